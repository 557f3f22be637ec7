/*
 * Gson model for one sort order option, an id paired with its display title.
 */
package com.drariza.anten.data.response.film.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MovieOrderType(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("title")
    val title: String
)
