/*
 * Loads the user's score: invoke builds the "Users/score" path on the dalmefen base and asks
 * DalmefenRepository.getUsersScore for it, returning the Flow of Resource of UsersScoreRes.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.dalmefen.UsersScoreRes;

import repository.DalmefenRepository;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserScoreUseCase extends UseCase {
    private final DalmefenRepository dalmefenRepository;

    public GetUserScoreUseCase(DalmefenRepository dalmefenRepository) {
        Intrinsics.checkNotNullParameter(dalmefenRepository, "dalmefenRepository");
        this.dalmefenRepository = dalmefenRepository;
    }

    /**
     * The Unit argument carries nothing, and the request is fixed entirely by the path.
     */
    public Object invoke(Unit params, Continuation<? super Flow<Resource<UsersScoreRes>>> continuation) {
        // Uses buildDalmefenUrl, not the CDN builder used for games.
        return this.dalmefenRepository.getUsersScore(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildDalmefenUrl("Users/score"));
    }
}
