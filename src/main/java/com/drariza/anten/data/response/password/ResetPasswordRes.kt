/*
 * Response wrapper holding the message string that Gson reads from key message.
 */
package com.drariza.anten.data.response.password

import com.google.gson.annotations.SerializedName

data class ResetPasswordRes(
    @SerializedName("message")
    val message: String
)
