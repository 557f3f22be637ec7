/*
 * Holds total and weekly rank and score, all kept as strings from JSON, so numeric use needs
 * parsing first.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PredictUserRankRes(
    @SerializedName("totalRank") val totalRank: String,
    @SerializedName("totalScore") val totalScore: String,
    @SerializedName("weeklyRank") val weeklyRank: String,
    @SerializedName("weeklyScore") val weeklyScore: String
)
