/*
 * Implements SessionApi with two sources. Stored gift code rows come from GiftCodeLocalDataSource,
 * and a single gift code is fetched by URL from GiftCodeRemoteDataSource, each wrapped in
 * flowResult.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.GiftCodeLocalDataSource
import com.drariza.anten.model.datasource.GiftCodeRemoteDataSource
import app.api.SessionApi
import kotlinx.coroutines.flow.Flow

class GiftCodeRepositoryImpl(
    private val giftCodeRemoteDataSource: GiftCodeRemoteDataSource,
    private val giftCodeLocalDataSource: GiftCodeLocalDataSource
) : SessionApi {

    /**
     * Takes no url because it reads only local data.
     */
    override fun getGiftCodeRows(): Flow<Any?> = flowResult {
        giftCodeLocalDataSource.getGiftCode()
    }

    override fun getGiftCode(url: String): Flow<Any?> = flowResult {
        giftCodeRemoteDataSource.getGiftCode(url)
    }
}
