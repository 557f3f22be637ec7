/*
 * Requests a token by passing each field of a token request to the password API, and wraps the
 * call in safeCall.
 */
package com.drariza.anten.model.datasource.password

import app.network.api.PasswordApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall
import com.google.gson.Gson

class TokenRemoteDataSource(private val passwordApi: PasswordApi, private val gson: Gson) {
    suspend fun getToken(authorization: String, tokenRequest: Send.TokenRequest) = safeCall {
        // Arguments are positional, so their order must match requestToken's parameter list;
        // deviceInfo is the only field converted, into a JSON string by Gson.
        passwordApi.requestToken(authorization,
            tokenRequest.clientId,
            tokenRequest.clientSecret,
            tokenRequest.grantType,
            tokenRequest.username,
            tokenRequest.password,
            gson.toJson(tokenRequest.deviceInfo),
            tokenRequest.otpCode,
            tokenRequest.loginType)
    }
}
