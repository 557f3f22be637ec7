/*
 * Groups Person entries under one role string; the companion keeps a fixed role text, ACTORS_KEY,
 * that equals role only on an exact match.
 */
package com.drariza.anten.data.response.film.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonRoles(
    @SerializedName("role")
    val role: String,
    @SerializedName("persons")
    val persons: List<Person>
) {
    companion object {
        const val ACTORS_KEY: String = "بازیگران"
    }
}
