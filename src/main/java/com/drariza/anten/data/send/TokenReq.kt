/*
 * Builds the token request body that Gson serializes. The client id and device info fall back to
 * defaults, and the device info default is JSON built from the application context each time an
 * instance is made without one.
 */
package com.drariza.anten.data.send

import com.google.gson.annotations.SerializedName
import com.drariza.anten.MyApplication
import app.image.JsonMapper

data class TokenReq(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String?,
    @SerializedName("otpCode") val otpCode: String?,
    @SerializedName("loginType") val loginType: String?,
    @SerializedName("client_id") val clientId: String = CLIENT_ID,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("deviceInfo") val deviceInfo: String? =
        JsonMapper.INSTANCE.gson.toJson(DeviceInfoModel(MyApplication.appContext)),
) {
    companion object {
        const val GRANT_TYPE = "password"
        /**
         * The secondary constructor always uses GRANT_TYPE, so a refresh request must pass
         * grantType through the primary constructor.
         */
        const val REFRESH_TOKEN_GRANT_TYPE = "refresh_token"
        const val CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER"
        const val CLIENT_ID = "Anten-Web"
        /**
         * These match the server codes that VerificationType.getApiVerificationType returns.
         */
        const val OTP_TYPE_LOGIN = 1
        const val OTP_TYPE_RESET_PASSWORD = 2
        const val OTP_TYPE_CHANGE_PASSWORD = 3
        /**
         * Candidate loginType values.
         */
        const val PASSWORD = "Password"
        const val OTP = "OTP"
    }

    /**
     * Takes a non-null password and otpCode and fills the grant type, client id and client secret
     * from the constants, while deviceInfo keeps its default.
     */
    constructor(username: String, password: String, otpCode: String, loginType: String) :
            this(
                username = username,
                password = password,
                otpCode = otpCode,
                loginType = loginType,
                grantType = GRANT_TYPE,
                clientId = CLIENT_ID,
                clientSecret = CLIENT_SECRET
            )
}
