/*
 * Holds four image strings that Gson parses from capitalized JSON keys, one per landscape or
 * portrait shape; the class is marked @Keep so shrinking does not strip it.
 */
package com.drariza.anten.data.response.film.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Images(
    @SerializedName("Landscape")
    val landscape: String,
    @SerializedName("Landscape9X4")
    val landscape9X4: String,
    @SerializedName("Portrait")
    val portrait: String,
    @SerializedName("Portrait9X11")
    val portrait9X11: String
)
