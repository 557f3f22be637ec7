/*
 * Implements SyncApi by handing each URL to LiveScoreRemoteDataSource inside flowResult.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.LiveScoreRemoteDataSource
import app.api.SyncApi

class LiveScoreRepositoryImpl(
    private val remote: LiveScoreRemoteDataSource
) : SyncApi {
    /**
     * Although suspend, each method returns the flowResult value typed as Any, so callers must
     * cast it.
     */
    override suspend fun getLeagues(url: String): Any = flowResult {
        remote.getLeagues(url)
    }

    override suspend fun getMatchEvents(url: String): Any = flowResult {
        remote.getMatchEvents(url)
    }
    override suspend fun getTabs(url: String): Any = flowResult {
        remote.getTabs(url)
    }
}
