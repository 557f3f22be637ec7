package com.drariza.anten.model.repository

import repository.TvRepository
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.TvRemoteDataSource

/**
 * Adapts the TV remote source to TvRepository, exposing verification as a flow.
 */
class TvRepositoryImpl(
    private val tvRemoteDataSource: TvRemoteDataSource
) : TvRepository {

    /**
     * The request body and url reach the remote source unchanged; nothing runs until collection.
     */
    override fun verificationUriComplete(
        url: String,
        verificationUriComplete: Send.VerificationUriComplete
    ) =
        flowResult {
            tvRemoteDataSource.verificationUriComplete(url, verificationUriComplete)
        }
}
