package app.domain.usecase;

import androidx.annotation.NonNull;

import I8.a_2;
import app.api.PaymentApi;
import domain.UseCase;

/**
 * Fetches the payment with the given id.
 */
public final class GetMatchByIdUseCase extends UseCase {
    @NonNull
    private final PaymentApi matchDetailRepository;

    public GetMatchByIdUseCase(@NonNull PaymentApi matchDetailRepository) {
        this.matchDetailRepository = matchDetailRepository;
    }

    public Object invoke(long matchId, a_2 $completion) {
        // The long id is passed as is.
        return matchDetailRepository.getPaymentById(matchId);
    }


}
