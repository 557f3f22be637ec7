/*
 * Submits a TV verification to TvVerificationApi with the caller's bearer value and user code,
 * inside safeCall.
 */
package com.drariza.anten.model.datasource

import app.network.api.TvVerificationApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class TvRemoteDataSource(private val tvApi: TvVerificationApi) {
    /**
     * Both arguments go to the API unchanged, and nothing is checked here.
     */
    suspend fun verificationUriComplete(
        bearer: String,
        userCode: Send.VerificationUriComplete,
    ) = safeCall {
        tvApi.submitTvVerification(bearer, userCode)
    }
}
