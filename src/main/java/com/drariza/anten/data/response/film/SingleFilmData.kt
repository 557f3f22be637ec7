/*
 * Holds one Gson-parsed film block in which the JSON "items" value maps to a single MovieDataInfo
 * rather than a list. Equality and hash use id, title, isTitleHidden and that MovieDataInfo, and
 * ignore itemType and isOnlineCinema.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SingleFilmData(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("itemType")
    val itemType: Int?,
    @SerializedName("items")
    val movieDataInfo: MovieDataInfo,
    @SerializedName("title")
    val title: String?,
    @SerializedName("isOnlineCinema")
    val isOnlineCinema: Boolean?,
    @SerializedName("isTitleHidden")
    val isTitleHidden: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (other is SingleFilmData) {
            // The scalar checks run first, and MovieDataInfo is compared with its own equals only
            // when all three match.
            if (id == other.id && title == other.title && isTitleHidden == other.isTitleHidden) {
                return movieDataInfo.let { oldItems ->
                    oldItems == other.movieDataInfo
                }
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (movieDataInfo.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (isTitleHidden?.hashCode() ?: 0)
        return result
    }
}
