/*
 * Gson-mapped pair of a hasAccess flag and a likeStatus code that may be absent.
 */
package com.drariza.anten.data.response.film.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MovieHasAccess(
    @SerializedName("hasAccess")
    val hasAccess: Boolean,
    @SerializedName("likeStatus")
    val likeStatus: Int?
)
