/*
 * Holds the integer matchStatus field that Gson reads from JSON.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PredictMatchStatusRes(
    @SerializedName("matchStatus") val matchStatus: Int
)
