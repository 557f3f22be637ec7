package com.drariza.anten.model.repository

import app.api.VerifyLinkApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.TvRemoteDataSource

/**
 * Adapts the TV remote source to VerifyLinkApi, exposing verification as a flow.
 */
class TvRepositoryImpl(
    private val tvRemoteDataSource: TvRemoteDataSource
) : VerifyLinkApi {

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
