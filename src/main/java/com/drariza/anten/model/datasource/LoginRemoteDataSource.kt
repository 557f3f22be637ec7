/*
 * Fetches user info from LoginApi with a nullable access token, the request wrapped in safeCall.
 */
package com.drariza.anten.model.datasource

import api.LoginApi
import com.drariza.anten.model.call.safeCall

class LoginRemoteDataSource(private val loginApi: LoginApi) {

    suspend fun getUserInfo(accessToken: String?) =
        safeCall {
            loginApi.getUserInfo(accessToken)
        }
}
