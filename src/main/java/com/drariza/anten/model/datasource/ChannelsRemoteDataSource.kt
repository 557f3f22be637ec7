/*
 * Fetches channels through ChannelApi inside safeCall, returning a NetworkResult instead of
 * throwing.
 */
package com.drariza.anten.model.datasource

import api.ChannelApi
import com.drariza.anten.model.call.safeCall

class ChannelsRemoteDataSource(private val channelApi: ChannelApi) {
    suspend fun getChannels(id: String?) = safeCall {
        channelApi.getChannels(id)
    }
}
