/*
 * Gson fills this reply with an integer data payload, plus a success flag, a nullable message and
 * a status code.
 */
package com.drariza.anten.data.response.dalmefen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UsersCardMaxRes(
    @SerializedName("data") val data: Int,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("statusCode") val statusCode: Int
)
