/*
 * Wraps two PasswordApi calls for one-time codes, each inside safeCall. The first sends a code
 * using a request body, and the second calls getPasswordOtp with only the bearer value.
 */
package com.drariza.anten.model.datasource.password

import app.network.api.PasswordApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class OtpRemoteDataSource(
    private val passwordApi: PasswordApi,
) {

    suspend fun sentOtpRequest(
        bearer: String,
        request: Send.SendOtpRequest,
    ) = safeCall {
        passwordApi.sendOtp(bearer, request)
    }

    /**
     * Takes no code argument, so the bearer value is the only input forwarded to getPasswordOtp.
     */
    suspend fun validateOtpCode(bearer: String) = safeCall {
        passwordApi.getPasswordOtp(bearer)
    }
}
