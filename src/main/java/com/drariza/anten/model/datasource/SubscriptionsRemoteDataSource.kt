/*
 * Fetches subscription history and the package list from SubscriptionApi. The caller's token is
 * passed unchanged, and each request runs inside safeCall.
 */
package com.drariza.anten.model.datasource

import app.network.api.SubscriptionApi
import com.drariza.anten.model.call.safeCall

class SubscriptionsRemoteDataSource(private val paymentApi: SubscriptionApi) {

    suspend fun getSubscriptionHistory(
        token: String,
    ) = safeCall {
        paymentApi.getSubscriptionsHistory(token)
    }

    /**
     * Backed by getPackageList on the API.
     */
    suspend fun getSubscriptionList(
        token: String,
    ) = safeCall { paymentApi.getPackageList(token) }
}
