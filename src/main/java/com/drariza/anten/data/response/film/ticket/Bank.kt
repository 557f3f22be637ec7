/*
 * Gson-mapped bank entry with a logo string, a title and an integer type code.
 */
package com.drariza.anten.data.response.film.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Bank(
    @SerializedName("logo") val logo: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Int,
)
