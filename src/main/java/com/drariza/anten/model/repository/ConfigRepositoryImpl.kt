package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.ConfigRemoteDataSource
import app.api.HistoryApi

/**
 * The initial config is always read from the remote source for the given url.
 */
class ConfigRepositoryImpl(
    private val remoteDataSource: ConfigRemoteDataSource,
) : HistoryApi {

    override fun getInitialConfig(url: String) = flowResult {
        remoteDataSource.getInitialConfig(url)
    }

}
