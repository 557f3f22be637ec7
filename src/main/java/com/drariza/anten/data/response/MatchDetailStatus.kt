/*
 * A Gson model of a match's detail status: whether detail and prediction are enabled, and an
 * optional detail id.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchDetailStatus(
    @SerializedName("matchDetailEnabled")
    val matchDetailEnabled: Boolean,
    @SerializedName("matchDetailId")
    val matchDetailId: String?,
    @SerializedName("predictEnabled")
    val predictEnabled: Boolean
)
