package app.domain.usecase;

import app.api.DalmefenApi;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the user's score from the "Users/score" path; takes no input.
 */
public final class GetUserScoreUseCase extends UseCase {
    private final DalmefenApi dalmefenRepository;

    public GetUserScoreUseCase(DalmefenApi dalmefenRepository) {
        Intrinsics.checkNotNullParameter(dalmefenRepository, "dalmefenRepository");
        this.dalmefenRepository = dalmefenRepository;
    }

    public Object invoke(Unit params, Continuation continuation) {
        // Uses buildDalmefenUrl, not the CDN builder used for games.
        return this.dalmefenRepository.cancelDalmefenGame(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildDalmefenUrl("Users/score"));
    }
}
