/*
 * Sends a change-password request through PasswordApi. The bearer value and request body are
 * forwarded unchanged, and the call runs inside safeCall.
 */
package com.drariza.anten.model.datasource.password

import app.network.api.PasswordApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class ChangePasswordRemoteDataSource(
    private val passwordApi: PasswordApi,
) {

    /**
     * The caller builds the whole request, and no checks happen here.
     */
    suspend fun changePasswordRequest(
        bearer: String,
        request: Send.ChangePasswordRequest,
    ) = safeCall {
        passwordApi.changePassword(bearer, request)
    }
}
