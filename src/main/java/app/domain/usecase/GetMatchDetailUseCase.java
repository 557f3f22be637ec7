/*
 * Submits a match prediction: invoke passes the whole PredictMatchUseCaseParams, holding the url
 * and request body, to PaymentApi.predictMatch and returns its Flow of Resource of Unit.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import kotlin.Unit;

import app.api.PaymentApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetMatchDetailUseCase extends UseCase {
    private final PaymentApi matchDetailRepository;

    public GetMatchDetailUseCase(PaymentApi matchDetailRepository) {
        Intrinsics.checkNotNullParameter(matchDetailRepository, "matchDetailRepository");
        this.matchDetailRepository = matchDetailRepository;
    }

    public Object invoke(PredictMatchUseCaseParams params, Continuation<? super Flow<Resource<Unit>>> continuation) {
        // The params object is forwarded whole rather than unpacked, so the repository reads the
        // url and body itself.
        return this.matchDetailRepository.predictMatch(params);
    }
}
