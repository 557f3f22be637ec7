/*
 * Holds a validation reply parsed by Gson: a success flag, optional message text and a numeric
 * status code.
 */
package com.drariza.anten.data.response.dalmefen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DalmefenValidateRes(
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("statusCode") val statusCode: Int
)
