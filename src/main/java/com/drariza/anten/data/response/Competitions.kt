package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The archive's competitions of one sport; count comes from the response as given.
 */
@Keep
data class Competitions(
    @SerializedName("count") val count: Int,
    @SerializedName("items") val items: List<Competition>
)
