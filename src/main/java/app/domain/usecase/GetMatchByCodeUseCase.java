/*
 * Looks up prediction results for a reference id through PaymentApi.getPredictResult and returns
 * that call's result.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.PredictResultRes;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.PaymentApi;
import base.UseCase;

public final class GetMatchByCodeUseCase extends UseCase {
    @NonNull
    private final PaymentApi matchDetailRepository;

    public GetMatchByCodeUseCase(@NonNull PaymentApi matchDetailRepository) {
        this.matchDetailRepository = matchDetailRepository;
    }

    public Object invoke(String refId, Continuation<? super Flow<Resource<PredictResultRes>>> $completion) {
        return matchDetailRepository.getPredictResult(refId);
    }


}
