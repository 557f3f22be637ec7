/*
 * Gson parses an item of a category row into this class from capitalized JSON keys. itemType is
 * transient, so Gson neither reads nor writes it.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryTypeDataItem(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Image")
    val image: String?,
    @Transient
    var itemType: Int? = -1
) {
    override fun equals(other: Any?): Boolean {
        if (other is CategoryTypeDataItem) {
            if (id == other.id && title == other.title && image == other.image) {
                return true
            }
        }
        return false
    }

    /**
     * itemType stays out of the hash as well as out of equals, so changing it does not move an
     * item within a hashed set.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }
}
