package app.api;

import kotlinx.coroutines.flow.Flow;
import app.domain.usecase.PredictMatchUseCaseParams;

/**
 * Match detail and prediction reads and the prediction submit (MatchDetailRepositoryImpl).
 */
public interface PaymentApi {
    Flow getPredictResult(String orderId);

    /**
     * The body type is the PredictMatchUseCaseParams class.
     */
    Flow predictMatch(PredictMatchUseCaseParams parameters);

    Flow getPredictUserRank(String spec);

    Flow getPredictMatchStatus(String orderId);

    /**
     * Looks up a payment by its numeric transaction id.
     */
    Flow getMatchDetailStatus(long transactionId);

    Flow getMatchDetailConfig();
}
