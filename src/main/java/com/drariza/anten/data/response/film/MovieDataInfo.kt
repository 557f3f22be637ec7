/*
 * Holds one film or series entry parsed by Gson from capitalised JSON keys, with most fields
 * nullable for when the payload omits them. equals and hashCode are replaced so that identity
 * rests on id, title and thumbImage alone.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.drariza.anten.data.response.film.detail.Genre
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming this class, which Gson fills by reflection.
 */
@Keep
data class MovieDataInfo(
    @SerializedName("Categories") val categories: List<String>,
    @SerializedName("EnglishBody") val englishBody: String?,
    @SerializedName("EpisodeId") val episodeId: Long?,
    @SerializedName("EpisodeTitle") val episodeTitle: String?,
    @SerializedName("Id") val id: Long?,
    @SerializedName("Genres") val genres: List<Genre>?,
    @SerializedName("Imdb") val imdb: String?,
    @SerializedName("ImdbLink") val imdbLink: String?,
    @SerializedName("AgeRange") val ageRange: String?,
    @SerializedName("LikePercent") val likePercent: String?,
    @SerializedName("Year") val year: String?,
    @SerializedName("ContentType") val contentType: Int,
    @SerializedName("SeasonsCount") val seasonsCount: Int?,
    @SerializedName("EpisodesCount") val episodesCount: Int?,
    @SerializedName("IsOnlineCinema") val isOnlineCinema: Boolean?,
    @SerializedName("Duration") val duration: String?,
    @SerializedName("IsDubbed") val isDubbed: Boolean?,
    @SerializedName("Landscape") val landscape: String?,
    @SerializedName("Country") val country: String?,
    @SerializedName("Portrait") val portrait: String?,
    @SerializedName("Summary") val summary: String?,
    @SerializedName("ThumbImage") val thumbImage: String?,
    @SerializedName("Title") val title: String?,
) {
    /**
     * Entries that differ only in genres, summary or counts compare equal, and two null ids count
     * as matching.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MovieDataInfo) {
            id == other.id && title == other.title && thumbImage == other.thumbImage
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = 0
        // Uses the same three fields as equals; for example, a null id and thumbImage with title
        // "A" give 0, then 0, then 65.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (thumbImage?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
