/*
 * participated is a plain Boolean, while score, both goal counts and matchStatus are nullable, so
 * the JSON may omit them.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PredictResultRes(
    @SerializedName("participated") val participated: Boolean,
    @SerializedName("score") val score: Int?,
    @SerializedName("guestGoalCount") val guestGoalCount: Int?,
    @SerializedName("matchStatus") val matchStatus: Int?,
    @SerializedName("hostGoalCount") val hostGoalCount: Int?
)
