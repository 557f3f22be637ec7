/*
 * Fetches featured content and issue items by id from ContentApi. Each request is wrapped in
 * safeCall, so both return whatever safeCall returns.
 */
package com.drariza.anten.model.datasource

import app.network.api.ContentApi
import com.drariza.anten.model.call.safeCall

class ProgramRemoteDataSource(private val programApi: ContentApi) {
    suspend fun getFeaturedContent(id: String) = safeCall {
        programApi.getFeaturedContent(id)
    }

    suspend fun getIssueItems(id: String) = safeCall {
        programApi.getIssueItems(id)
    }
}
