/*
 * Gson-mapped response with a url and a vastUrl alongside message, statusCode, trafficUsed and
 * type; every field is nullable, so any absent key reads as null.
 */
package com.drariza.anten.data.response.film.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MovieUrlAccess(
    @SerializedName("message")
    val message: String?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("trafficUsed")
    val trafficUsed: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("vastUrl")
    val vastUrl: String?
)
