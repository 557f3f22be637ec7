package app.domain.usecase;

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

    public Object invoke(@NonNull String id, Continuation $completion) {
        // The result is returned directly.
        return matchDetailRepository.getPredictUserRank(id);
    }


}
