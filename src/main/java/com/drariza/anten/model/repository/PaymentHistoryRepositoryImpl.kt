package com.drariza.anten.model.repository

import repository.PaymentHistoryRepository
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.PaymentHistoryRemoteDataSource
import network.ApiCall

/**
 * Implements PaymentHistoryRepository to expose payment history, which is fetched remotely by URL.
 */
class PaymentHistoryRepositoryImpl(private val paymentHistoryRemoteDataSource: PaymentHistoryRemoteDataSource) :
    PaymentHistoryRepository {
    override fun getPaymentHistory(url: String): ApiCall<*> {
        return flowResult {
            paymentHistoryRemoteDataSource.getPaymentHistory(url)
        }
    }
}
