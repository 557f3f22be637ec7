package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Channel details and program schedule.
 */
public interface ChannelApi {
    Flow getSubscriptionHistory(String channelId);

    Flow getSubscriptionList(String channelId);
}
