package app.api;

import network.ApiCall;
import app.domain.usecase.PredictMatchUseCaseParams;

/**
 * Match detail and prediction reads and the prediction submit (MatchDetailRepositoryImpl).
 */
public interface PaymentApi {
    ApiCall getPredictResult(String orderId);

    /**
     * The body type is the PredictMatchUseCaseParams class.
     */
    ApiCall predictMatch(PredictMatchUseCaseParams parameters);

    ApiCall getPredictUserRank(String spec);

    ApiCall getPredictMatchStatus(String orderId);

    /**
     * Looks up a payment by its numeric transaction id.
     */
    ApiCall getMatchDetailStatus(long transactionId);

    ApiCall getMatchDetailConfig();
}
