/*
 * Fetches the detail status of one match by its numeric id through PaymentApi.getMatchDetailStatus
 * and returns the api's result unchanged.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.MatchDetailStatus;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.PaymentApi;
import base.UseCase;

public final class GetMatchByIdUseCase extends UseCase {
    @NonNull
    private final PaymentApi matchDetailRepository;

    public GetMatchByIdUseCase(@NonNull PaymentApi matchDetailRepository) {
        this.matchDetailRepository = matchDetailRepository;
    }

    public Object invoke(long matchId, Continuation<? super Flow<Resource<MatchDetailStatus>>> $completion) {
        // The long id is passed on unchanged; the same PaymentApi type backs the other match use
        // cases.
        return matchDetailRepository.getMatchDetailStatus(matchId);
    }


}
