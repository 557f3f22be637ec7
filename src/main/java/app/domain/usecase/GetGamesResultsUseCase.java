package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.dalmefen.answers.AnswerResponse;

import repository.DalmefenRepository;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches game results from the "Games/get-results" path on the CDN base url; takes no input.
 */
public final class GetGamesResultsUseCase extends UseCase {
    private final DalmefenRepository dalmefenRepository;

    public GetGamesResultsUseCase(DalmefenRepository dalmefenRepository) {
        Intrinsics.checkNotNullParameter(dalmefenRepository, "dalmefenRepository");
        this.dalmefenRepository = dalmefenRepository;
    }

    public Object invoke(Unit params, Continuation<? super Flow<Resource<AnswerResponse>>> continuation) {
        // The CDN builder is used here, not buildDalmefenUrl, so the request goes to a different
        // base than the user calls.
        return this.dalmefenRepository.getAnswers(MediaUrlHelper.ApiEndpoints.INSTANCE
                .buildDalmefenCdnUrl("Games/get-results"));
    }
}
