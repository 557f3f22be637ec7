/*
 * Parcelable, Gson-mapped slider entry holding an image, link, title and content id, all nullable.
 * Equality and hashing cover all four fields.
 */
package com.drariza.anten.data.response.film

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FilmSlidersItem(
    @SerializedName("image")
    val image: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("contentId")
    val contentId: Long?,
) : Parcelable {
    /**
     * All four fields must match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FilmSlidersItem) {
            return this.image == other.image && this.link == other.link && this.title == other.title && this.contentId == other.contentId
        }
        return false
    }

    /**
     * Folds image, link, title and contentId in equals order, multiplying by 31 at each step and
     * treating null as 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (contentId?.hashCode() ?: 0)
        return result
    }
}
