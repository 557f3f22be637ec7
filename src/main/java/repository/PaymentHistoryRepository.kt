/*
 * Restates ConfigApi's getPaymentHistory, taking the endpoint URL and returning an ApiCall.
 */
package repository

import network.ApiCall

/**
 * What the PaymentHistory use cases ask of PaymentHistoryRepositoryImpl.
 */
interface PaymentHistoryRepository : app.api.ConfigApi {
    override fun getPaymentHistory(url: String): ApiCall<*>
}
