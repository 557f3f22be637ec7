/*
 * Gson parses a category row into this class, holding an id, item type, title, title-hidden flag
 * and a list of CategoryTypeDataItem. equals and hashCode both look only at id, isTitleHidden and
 * items, leaving itemType and title out.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import extensions.contentEquals

@Keep
data class CategoryTypeData(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("itemType")
    val itemType: Int?,
    @SerializedName("items")
    val items: List<CategoryTypeDataItem>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("isTitleHidden")
    val isTitleHidden: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (other is CategoryTypeData) {
            if (id == other.id && isTitleHidden == other.isTitleHidden) {
                val items = this.items
                // When items is null, equals holds only if the other object's items are also null.
                if ((items == null && other.items == null) || (items != null &&
                    items.contentEquals(other.items) { first, second -> first == second })
                ) {
                    return true
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        // The hash treats a null items list as 0.
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (isTitleHidden?.hashCode() ?: 0)
        return result
    }
}
