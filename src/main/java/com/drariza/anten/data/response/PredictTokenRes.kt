/*
 * Holds a token and its expiry time, which Gson parses from JSON into a Date.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class PredictTokenRes(
    @SerializedName("expiry") val expiry: Date,
    @SerializedName("token") val token: String
)
