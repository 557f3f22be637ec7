/*
 * Gson wraps the API's team list here, mapping its items array to teams.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Teams(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val teams: List<Team>
)
