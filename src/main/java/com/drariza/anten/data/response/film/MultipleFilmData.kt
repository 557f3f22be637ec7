/*
 * Holds a Gson-read group of episodes with its id and display flags, treating two groups as the
 * same when id, episode contents and isTitleHidden agree.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import extensions.contentEquals

@Keep
data class MultipleFilmData(
    @SerializedName("filterData") val filterData: FilterData?,
    @SerializedName("id") val id: Long?,
    @SerializedName("itemType") val itemType: Int?,
    @SerializedName("items") val episodes: List<Episode>?,
    @SerializedName("isOnlineCinema") val isOnlineCinema: Boolean?,
    @SerializedName("isTitleHidden") val isTitleHidden: Boolean?,
    @SerializedName("title") val title: String?,
) {
    override fun equals(other: Any?): Boolean {
        // title, itemType, filterData and isOnlineCinema are ignored, so a renamed group still
        // equals the old one.
        return other is MultipleFilmData && id == other.id &&
                (episodes == null && other.episodes == null ||
                    episodes?.contentEquals(other.episodes) { episode, episode1 -> episode == episode1 } == true) &&
                isTitleHidden == other.isTitleHidden
    }

    override fun hashCode(): Int {
        var result = 0
        // Mixes id, episodes and isTitleHidden with the factor 31; a group whose fields are all
        // null hashes to 0.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (episodes?.hashCode() ?: 0)
        result = 31 * result + (isTitleHidden?.hashCode() ?: 0)
        return result
    }
}
