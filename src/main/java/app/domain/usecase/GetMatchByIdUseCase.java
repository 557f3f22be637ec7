package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.PaymentApi;
import base.UseCase;

/**
 * Fetches the payment with the given id.
 */
public final class GetMatchByIdUseCase extends UseCase {
    @NonNull
    private final PaymentApi matchDetailRepository;

    public GetMatchByIdUseCase(@NonNull PaymentApi matchDetailRepository) {
        this.matchDetailRepository = matchDetailRepository;
    }

    public Object invoke(long matchId, Continuation $completion) {
        // The long id is passed as is.
        return matchDetailRepository.getMatchDetailStatus(matchId);
    }


}
