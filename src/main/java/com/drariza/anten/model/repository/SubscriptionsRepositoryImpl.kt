/*
 * Exposes subscription history and subscription list lookups as flows by running each remote data
 * source call inside flowResult, so callers collect the flow rather than calling the source
 * directly.
 */
package com.drariza.anten.model.repository

import repository.SubscriptionsRepository
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.SubscriptionsRemoteDataSource

/**
 * Adapts the subscriptions remote source to SubscriptionsRepository; both calls forward the url unchanged.
 */
class SubscriptionsRepositoryImpl(
    private val subscriptionsRemoteDataSource: SubscriptionsRemoteDataSource,
) : SubscriptionsRepository {
    override fun getSubscriptionHistory(url: String) = flowResult {
        subscriptionsRemoteDataSource.getSubscriptionHistory(url)
    }

    /**
     * Same wrapping as getSubscriptionHistory; only the data source method called differs.
     */
    override fun getSubscriptionList(url: String) = flowResult {
        subscriptionsRemoteDataSource.getSubscriptionList(url)
    }
}
