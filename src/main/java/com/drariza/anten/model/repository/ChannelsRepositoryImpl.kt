/*
 * Serves ChannelsRepository by running the channels remote data source's getChannels inside
 * flowResult, with the url passed through unchanged.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.ChannelsRemoteDataSource
import repository.ChannelsRepository

class ChannelsRepositoryImpl(
    private val remoteDataSource: ChannelsRemoteDataSource,
) : ChannelsRepository {

    override fun getChannels(url: String) = flowResult {
        remoteDataSource.getChannels(url)
    }

}
