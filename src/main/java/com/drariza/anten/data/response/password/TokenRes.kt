/*
 * Carries the Gson-mapped token response: the user model, whether the account has a password, and
 * the refresh token.
 */
package com.drariza.anten.data.response.password

import com.drariza.anten.data.response.Response.UserInfoModel as UserModel
import com.google.gson.annotations.SerializedName

data class TokenRes(
    @SerializedName("user") val userModel: UserModel,
    @SerializedName("hasPassword") val hasPassword: Boolean,
    @SerializedName("refresh_token") val refreshToken: String,
)
