package app.api;

import kotlinx.coroutines.flow.Flow;
import com.drariza.anten.data.response.Response;
import state.Resource;

/**
 * What the channels use case asks of ChannelsRepositoryImpl.
 */
public interface ProfileApi {
    Flow<Resource<Response.ChannelListResponse>> getChannels(String spec);
}
