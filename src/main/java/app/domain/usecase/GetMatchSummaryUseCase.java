/*
 * Returns PaymentApi's user rank result for one id as a flow of PredictUserRankRes, with no
 * mapping or caching here.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.PredictUserRankRes;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.PaymentApi;
import base.UseCase;

/**
 * Calls getPredictUserRank for the given id.
 */
public final class GetMatchSummaryUseCase extends UseCase {
    @NonNull
    private final PaymentApi matchDetailRepository;

    public GetMatchSummaryUseCase(@NonNull PaymentApi matchDetailRepository) {
        this.matchDetailRepository = matchDetailRepository;
    }

    public Object invoke(@NonNull String id, Continuation<? super Flow<Resource<PredictUserRankRes>>> $completion) {
        return matchDetailRepository.getPredictUserRank(id);
    }


}
