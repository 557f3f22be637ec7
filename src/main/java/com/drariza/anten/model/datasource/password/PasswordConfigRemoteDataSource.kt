/*
 * Fetches the password configuration from PasswordApi with the caller's bearer value, running the
 * request inside safeCall.
 */
package com.drariza.anten.model.datasource.password

import app.network.api.PasswordApi
import com.drariza.anten.model.call.safeCall

class PasswordConfigRemoteDataSource(
    private val passwordApi: PasswordApi,
) {

    suspend fun getPasswordConfig(bearer: String) = safeCall {
        passwordApi.getPasswordConfig(bearer)
    }
}
