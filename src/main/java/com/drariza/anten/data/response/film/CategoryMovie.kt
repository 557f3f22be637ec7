/*
 * Gson parses a movie entry shown in a category into this class. Its equals and hashCode use only
 * id, thumbImage and title, so two entries that differ just in isDubbed are equal and hash alike.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryMovie(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("isDubbed")
    val isDubbed: Boolean?,
    @SerializedName("thumbImage")
    val thumbImage: String?,
    @SerializedName("title")
    val title: String?
) {
    override fun equals(other: Any?): Boolean {
        if (other is CategoryMovie) {
            if (title == other.title && id == other.id && thumbImage == other.thumbImage) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // With all three fields null the hash is 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (thumbImage?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
