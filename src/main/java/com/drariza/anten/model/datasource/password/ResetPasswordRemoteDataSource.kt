/*
 * Sends a reset-password request through PasswordApi with the bearer value and body unchanged,
 * inside safeCall.
 */
package com.drariza.anten.model.datasource.password

import app.network.api.PasswordApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class ResetPasswordRemoteDataSource(
    private val passwordApi: PasswordApi,
) {

    /**
     * Callers build the request body, and this method adds nothing to it.
     */
    suspend fun resetPasswordRequest(
        bearer: String,
        request: Send.ResetPasswordRequest,
    ) = safeCall {
        passwordApi.resetPassword(bearer, request)
    }
}
