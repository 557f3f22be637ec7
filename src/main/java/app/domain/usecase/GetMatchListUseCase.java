package app.domain.usecase;

import androidx.annotation.NonNull;

import E8.g_2;
import I8.a_2;
import app.api.PaymentApi;
import domain.UseCase;

/**
 * Fetches payment history; the unit argument is ignored.
 */
public final class GetMatchListUseCase extends UseCase {
    @NonNull
    private final PaymentApi matchDetailRepository;

    public GetMatchListUseCase(@NonNull PaymentApi matchDetailRepository) {
        this.matchDetailRepository = matchDetailRepository;
    }

    public Object invoke(@NonNull g_2 unit, a_2 $completion) {
        // There are no parameters, so the whole history is returned.
        return matchDetailRepository.getPaymentHistory();
    }


}
