/*
 * Registers a phone number through PasswordApi, wrapping the raw string in a request body first.
 */
package com.drariza.anten.model.datasource.password

import app.network.api.PasswordApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class RegisterRemoteDataSource(
    private val passwordApi: PasswordApi,
) {

    suspend fun getRegisterPhone(
        bearer: String,
        phoneNumber: String,
    ) = safeCall {
        // The body is built inside the safeCall block together with the request, and the number is
        // not checked or reformatted.
        val registerPhone = Send.RegisterPhone(phoneNumber)
        passwordApi.registerPhone(bearer, registerPhone)
    }
}
