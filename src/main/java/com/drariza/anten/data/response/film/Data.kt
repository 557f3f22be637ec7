/*
 * Holds one item of a JSON response as Gson reads it, with each property bound to its capitalised
 * JSON key through @SerializedName.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("Categories")
    val categories: List<String>,

    @SerializedName("EnglishBody")
    val englishBody: String,

    @SerializedName("EpisodeId")
    val episodeId: Int,

    @SerializedName("EpisodeTitle")
    val episodeTitle: String,

    @SerializedName("Id")
    val id: Int,

    @SerializedName("Imdb")
    val imdb: String,

    @SerializedName("IsDubbed")
    val isDubbed: Boolean,

    @SerializedName("Landscape")
    val landscape: String,

    @SerializedName("Order")
    val order: Int,

    @SerializedName("Portrait")
    val portrait: String,

    @SerializedName("Summary")
    val summary: String,

    @SerializedName("ThumbImage")
    val thumbImage: String,

    @SerializedName("Title")
    val title: String
)
