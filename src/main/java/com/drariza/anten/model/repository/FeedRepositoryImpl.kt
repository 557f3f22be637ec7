/*
 * Implements CategoryApi by handing each URL to the matching FeedRemoteDataSource call inside
 * flowResult, so every method returns the Flow built from that call. The class keeps no state
 * besides the data source, so the methods can be called in any order.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.FeedRemoteDataSource
import app.api.CategoryApi
import kotlinx.coroutines.flow.Flow

class FeedRepositoryImpl(private val feedRemoteDataSource: FeedRemoteDataSource) : CategoryApi {
    /**
     * The url is passed through unchanged, so any checking or building of it is left to the caller
     * or the data source.
     */
    override fun getFeed(url: String): Flow<Any?> = flowResult {
        feedRemoteDataSource.getFeed(url)
    }

    override fun getNewsDetail(url: String): Flow<Any?> = flowResult {
        feedRemoteDataSource.getNewsDetail(url)
    }

    override fun searchFeed(url: String): Flow<Any?> = flowResult {
        feedRemoteDataSource.searchFeed(url)
    }

    override fun getNewsEvents(url: String): Flow<Any?> = flowResult {
        feedRemoteDataSource.getNewsEvents(url)
    }

    override fun getTabContents(url: String): Flow<Any?> = flowResult {
        feedRemoteDataSource.getTabContents(url)
    }

    override fun getVideoDetail(url: String): Flow<Any?> = flowResult {
        feedRemoteDataSource.getVideoDetail(url)
    }
}
