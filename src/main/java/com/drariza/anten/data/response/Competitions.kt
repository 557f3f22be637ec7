package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The archive's competition filter list for one sport; count is taken as sent.
 */
@Keep
data class Competitions(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val items: List<Competition>
)
