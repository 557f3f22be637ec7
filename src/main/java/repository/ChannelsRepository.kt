package repository

import network.ApiCall

/**
 * What the Channels use cases ask of ChannelsRepositoryImpl.
 */
interface ChannelsRepository : app.api.ProfileApi {
}
