package app.api;

import network.ApiCall;

/**
 * Channel details and program schedule.
 */
public interface ChannelApi {
    ApiCall getChannel(String channelId);

    ApiCall getChannelSchedule(String channelId);
}
