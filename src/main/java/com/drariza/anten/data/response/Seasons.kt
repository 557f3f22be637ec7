/*
 * Gson wrapper that pairs a count with the seasons from the items array.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Seasons(
    @SerializedName("count") val count: Int,
    @SerializedName("items") val seasons: List<Season>
)
