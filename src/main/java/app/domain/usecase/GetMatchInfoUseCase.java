/*
 * Fetches a match's prediction status by string id from PaymentApi.getPredictMatchStatus and
 * returns the api's result unchanged.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.PredictMatchStatusRes;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.PaymentApi;
import base.UseCase;

/**
 * Calls getPredictMatchStatus with the given id.
 */
public final class GetMatchInfoUseCase extends UseCase {
    @NonNull
    private final PaymentApi matchDetailRepository;

    public GetMatchInfoUseCase(@NonNull PaymentApi matchDetailRepository) {
        this.matchDetailRepository = matchDetailRepository;
    }

    /**
     * The id goes to the api unchanged, with no mapping or caching in between.
     */
    public Object invoke(@NonNull String id, Continuation<? super Flow<Resource<PredictMatchStatusRes>>> $completion) {
        return matchDetailRepository.getPredictMatchStatus(id);
    }


}
