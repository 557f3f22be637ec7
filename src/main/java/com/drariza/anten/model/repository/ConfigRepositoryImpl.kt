/*
 * Serves ConfigRepository by running the config remote data source's getInitialConfig inside
 * flowResult, with the url passed through unchanged.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.ConfigRemoteDataSource
import repository.ConfigRepository

class ConfigRepositoryImpl(
    private val remoteDataSource: ConfigRemoteDataSource,
) : ConfigRepository {

    override fun getInitialConfig(url: String) = flowResult {
        remoteDataSource.getInitialConfig(url)
    }

}
