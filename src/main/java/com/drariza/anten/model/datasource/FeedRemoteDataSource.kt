/*
 * Exposes six suspend methods that forward a nullable id or query unchanged to the matching
 * FeedApi call, each wrapped in safeCall.
 */
package com.drariza.anten.model.datasource

import api.FeedApi
import com.drariza.anten.model.call.safeCall

class FeedRemoteDataSource(private val feedApi: FeedApi) {

    /**
     * Return types are inferred from safeCall, so changing its signature changes every method
     * here.
     */
    suspend fun searchFeed(
        query: String?,
    ) = safeCall {
        feedApi.searchFeed(query)
    }

    suspend fun getTabContents(
        id: String?,
    ) = safeCall {
        feedApi.getTabContents(id)
    }

    suspend fun getNewsDetail(
        id: String?,
    ) = safeCall {
        feedApi.getNewsDetail(id)
    }

    suspend fun getVideoDetail(
        id: String?,
    ) = safeCall {
        feedApi.getVideoDetail(id)
    }

    suspend fun getFeed(id: String?) = safeCall {
        feedApi.getFeed(id)
    }

    suspend fun getNewsEvents(id: String?) = safeCall {
        feedApi.getNewsEvents(id)
    }
}
