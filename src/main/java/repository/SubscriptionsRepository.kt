package repository

import network.ApiCall

/**
 * What the Subscriptions use cases ask of SubscriptionsRepositoryImpl.
 */
interface SubscriptionsRepository {
    fun getSubscriptionHistory(url: String): ApiCall<*>

    fun getSubscriptionList(url: String): ApiCall<*>
}
