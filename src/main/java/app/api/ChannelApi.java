package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the subscription use cases ask of SubscriptionsRepositoryImpl.
 */
public interface ChannelApi {
    Flow getSubscriptionHistory(String channelId);

    Flow getSubscriptionList(String channelId);
}
