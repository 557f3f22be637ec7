/*
 * Gson data model for a film's extra details, holding age range, country, rating, rating link and
 * year as text read from JSON.
 */
package com.drariza.anten.data.response.film.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Properties(
    @field:SerializedName("AgeRange")
    val ageRange: String?,
    @field:SerializedName("Country")
    val country: String?,
    @field:SerializedName("ImbdRate")
    val imbdRate: String?,
    @field:SerializedName("ImbdLink")
    val imbdLink: String?,
    @field:SerializedName("Year")
    val year: String?,
)
