/*
 * Holds the detail response for a movie or series as Gson fills it from the JSON key named on each
 * field. Episodes come grouped in a map under string keys, while trailers reuse the same item type
 * as a flat list. People appear both as a flat persons list and grouped by personRoles. The
 * companion defines the two contentType codes.
 */
package com.drariza.anten.data.response.film.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MovieDetail(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("englishBody")
    val englishBody: String?,
    @SerializedName("categories")
    val categories: List<Genre>,
    @SerializedName("genres")
    val genres: List<Genre>?,
    @SerializedName("thumbImage")
    val thumbImage: String?,
    @SerializedName("contentType")
    val contentType: Int,
    @SerializedName("properties")
    val properties: Properties?,
    @SerializedName("seasons")
    val seasons: List<String>?,
    @SerializedName("episodes")
    val episodes: Map<String, List<EpisodeItem>>,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("episodesCount")
    val episodesCount: Int,
    @SerializedName("images")
    val images: Images?,
    @SerializedName("likePercent")
    val likePercent: String,
    @SerializedName("persons")
    val persons: List<Person>?,
    @SerializedName("personRoles")
    val personRoles: List<PersonRoles>?,
    @SerializedName("seasonsCount")
    val seasonsCount: Int?,
    @SerializedName("isOnlineCinema")
    val isOnlineCinema: Boolean,
    @SerializedName("trailers")
    val trailers: List<EpisodeItem>?,
) {
    /**
     * These are the codes expected in contentType; any value other than 1 or 2 matches neither
     * constant.
     */
    companion object {
        const val MOVIE_TYPE = 1
        const val SERIES_TYPE = 2
    }
}
