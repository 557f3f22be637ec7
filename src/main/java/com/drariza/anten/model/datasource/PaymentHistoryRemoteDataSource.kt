/*
 * Fetches the payment history for one id from PaymentHistoryApi and wraps the suspend request in
 * safeCall.
 */
package com.drariza.anten.model.datasource

import app.network.api.PaymentHistoryApi
import com.drariza.anten.model.call.safeCall

class PaymentHistoryRemoteDataSource(
    private val paymentApi: PaymentHistoryApi
) {
    suspend fun getPaymentHistory(id: String) = safeCall {
        paymentApi.getPaymentHistory(id)
    }

}
