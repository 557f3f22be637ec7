/*
 * Gson-mapped record for one episode or title entry returned by the API, with every field nullable
 * because any key may be absent from the JSON. Equality is narrowed to four fields, so two
 * instances that differ only in genres, ratings or counts still compare equal; hashCode hashes the
 * same four fields so that equal instances always produce equal hashes.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.drariza.anten.data.response.film.detail.Genre
import com.google.gson.annotations.SerializedName

@Keep
data class Episode(
    @SerializedName("EpisodeId")
    val episodeId: Long?,
    @SerializedName("EpisodeTitle")
    val episodeTitle: String?,
    @SerializedName("Id")
    val id: Long?,
    @SerializedName("IsDubbed")
    val isDubbed: Boolean?,
    @SerializedName("ThumbImage")
    val thumbImage: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("IsOnlineCinema")
    val isOnlineCinema: Boolean?,
    @SerializedName("PortraitImage")
    val portraitImage: String?,
    @SerializedName("EnglishBody")
    val englishBody: String?,
    @SerializedName("Duration")
    val duration: String?,
    @SerializedName("ImdbLink")
    val imdbLink: String?,
    @SerializedName("LikePercent")
    val likePercent: String?,
    @SerializedName("AgeRange")
    val ageRange: String?,
    @SerializedName("Country")
    val country: String?,
    @SerializedName("Imdb")
    val imdb: Float?,
    @SerializedName("Year")
    val year: String?,
    @SerializedName("ContentType")
    val contentType: Int?,
    @SerializedName("SeasonsCount")
    val seasonsCount: Int?,
    @SerializedName("EpisodesCount")
    val episodesCount: Int?,
    @SerializedName("Genres")
    val genres: List<Genre>?,
) {
    /**
     * Only id, title, thumbImage and duration decide equality; fields such as imdb, genres or
     * episodesCount are ignored, and two instances with all four of these null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Episode) {
            return id == other.id && title == other.title && thumbImage == other.thumbImage && duration == other.duration
        }
        return false
    }

    /**
     * Uses the same four fields as equals in a 31-multiplier chain where null counts as 0; for
     * example id=5 with the rest null gives 5, 155, 4805, 148955.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (thumbImage?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }
}
