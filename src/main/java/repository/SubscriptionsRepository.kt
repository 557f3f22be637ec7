/*
 * Restates two ChannelApi calls, subscription history and subscription list, each taking the
 * endpoint URL.
 */
package repository

import network.ApiCall

/**
 * What the Subscriptions use cases ask of SubscriptionsRepositoryImpl.
 */
interface SubscriptionsRepository : app.api.ChannelApi {
    override fun getSubscriptionHistory(url: String): ApiCall<*>

    override fun getSubscriptionList(url: String): ApiCall<*>
}
