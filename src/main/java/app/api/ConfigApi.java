package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the payment history use case asks of PaymentHistoryRepositoryImpl.
 */
public interface ConfigApi {
    Flow getPaymentHistory(String spec);
}
