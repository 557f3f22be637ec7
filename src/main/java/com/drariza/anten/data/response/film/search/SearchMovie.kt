/*
 * Gson model for one search result item, covering title, thumbnail, dubbing and online flags,
 * ratings, counts and genres. Genres reuse the Genre type from the detail package. Ratings come in
 * mixed forms: Imdb is a Float, while LikePercent, Year and Duration stay text.
 */
package com.drariza.anten.data.response.film.search

import androidx.annotation.Keep
import com.drariza.anten.data.response.film.detail.Genre
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the JSON becomes null instead of failing the
 * parse, and callers must check each one.
 */
@Keep
data class SearchMovie(
    @field:SerializedName("Id")
    val id: Long?,
    @field:SerializedName("Title")
    val title: String?,
    @field:SerializedName("EnglishBody")
    val englishBody: String?,
    @field:SerializedName("ThumbImage")
    val thumbImage: String?,
    @field:SerializedName("IsDubbed")
    val isDubbed: Boolean?,
    @field:SerializedName("IsOnlineCinema")
    val isOnlineCinema: Boolean?,
    @field:SerializedName("Duration")
    val duration: String?,
    @field:SerializedName("ImdbLink")
    val imdbLink: String?,
    @field:SerializedName("LikePercent")
    val likePercent: String?,
    @field:SerializedName("AgeRange")
    val ageRange: String?,
    @field:SerializedName("Country")
    val country: String?,
    @field:SerializedName("Imdb")
    val imdb: Float?,
    @field:SerializedName("Year")
    val year: String?,
    @field:SerializedName("ContentType")
    val contentType: Int?,
    @field:SerializedName("SeasonsCount")
    val seasonsCount: Int?,
    @field:SerializedName("EpisodesCount")
    val episodesCount: Int?,
    @field:SerializedName("Genres")
    val genres: List<Genre>?
)
