/*
 * Pairs a numeric id with a title, read from lowercase JSON keys.
 */
package com.drariza.anten.data.response.film.detail

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Category(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String
)
