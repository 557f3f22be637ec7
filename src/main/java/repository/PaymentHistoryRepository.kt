package repository

import network.ApiCall

/**
 * What the PaymentHistory use cases ask of PaymentHistoryRepositoryImpl.
 */
interface PaymentHistoryRepository {
    fun getPaymentHistory(url: String): ApiCall<*>
}
