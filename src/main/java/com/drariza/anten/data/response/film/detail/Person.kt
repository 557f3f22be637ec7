/*
 * Gson-mapped person with an avatarUrl and a persianName, used in both MovieDetail and
 * PersonRoles.
 */
package com.drariza.anten.data.response.film.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Person(
    @SerializedName("avatarUrl")
    val avatarUrl: String,
    @SerializedName("persianName")
    val persianName: String
)
