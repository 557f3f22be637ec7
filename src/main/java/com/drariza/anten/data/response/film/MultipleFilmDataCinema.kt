/*
 * Holds one Gson-parsed cinema block in which every field is nullable and the JSON "items" array
 * becomes a list of episodes. Its equality and hash are hand-written over only id, episodes and
 * isTitleHidden. As a result, two parsed copies that differ only in title or filter data still
 * count as the same block.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import extensions.contentEquals

@Keep
data class MultipleFilmDataCinema(
    @SerializedName("filterData")
    val filterData: FilterData?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("itemType")
    val itemType: Int?,
    @SerializedName("items")
    val episodes: List<Episode?>?,
    @SerializedName("isOnlineCinema")
    val isOnlineCinema: Boolean?,
    @SerializedName("isTitleHidden")
    val isTitleHidden: Boolean?,
    @SerializedName("title")
    val title: String?
) {
    override fun equals(other: Any?): Boolean {
        // Equal only when ids match, both episode lists match (or are both null) and
        // isTitleHidden matches. Title, itemType, filterData and isOnlineCinema are ignored.
        if (other is MultipleFilmDataCinema) {
            if (id == other.id) {
                // Two null lists count as a match at once, so the result then depends only on
                // isTitleHidden.
                if (episodes == null && other.episodes == null) return isTitleHidden == other.isTitleHidden
                episodes?.let { oldItems ->
                    // Episodes are compared item by item
                    if (oldItems.contentEquals(other.episodes) { first, second -> first == second } &&
                        isTitleHidden == other.isTitleHidden
                    ) {
                        return true
                    }
                }
                // Reached when this list is null but the other is not, or when the item-by-item
                // check or the flag check fails.
                return false
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        // Uses the same three fields as equals, folded together with the usual 31 multiplier; a
        // null field adds 0.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (episodes?.hashCode() ?: 0)
        result = 31 * result + (isTitleHidden?.hashCode() ?: 0)
        return result
    }
}
