package app.api;

import network.ApiCall;
import app.domain.usecase.PredictMatchUseCaseParams;

/**
 * Payment status, submission and history.
 */
public interface PaymentApi {
    ApiCall getPaymentStatus(String orderId);

    /**
     * The body type is the PredictMatchUseCaseParams class.
     */
    ApiCall submitPayment(PredictMatchUseCaseParams parameters);

    ApiCall getPaymentMethods(String spec);

    ApiCall cancelPayment(String orderId);

    /**
     * Looks up a payment by its numeric transaction id.
     */
    ApiCall getPaymentById(long transactionId);

    ApiCall getPaymentHistory();
}
