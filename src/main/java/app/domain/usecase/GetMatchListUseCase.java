/*
 * Gets the match detail configuration from PaymentApi.getMatchDetailConfig. The input is Unit, and
 * the api call takes no parameters.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.MatchDetailConfig;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.api.PaymentApi;
import base.UseCase;

public final class GetMatchListUseCase extends UseCase {
    @NonNull
    private final PaymentApi matchDetailRepository;

    public GetMatchListUseCase(@NonNull PaymentApi matchDetailRepository) {
        this.matchDetailRepository = matchDetailRepository;
    }

    public Object invoke(@NonNull Unit unit, Continuation<? super Flow<Resource<MatchDetailConfig>>> $completion) {
        // The api's result is returned as is, with no caching, so each call makes a new request
        // through the api.
        return matchDetailRepository.getMatchDetailConfig();
    }


}
