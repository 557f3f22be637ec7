/*
 * Describes one row of a film listing read by Gson; itemType holds the row kind, which the
 * companion constants name.
 */
package com.drariza.anten.data.response.film

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MovieItem(
    @SerializedName("filterData") val filterData: FilterData?,
    @SerializedName("id") val id: Long,
    @SerializedName("itemType") val itemType: Int,
    @SerializedName("items") val films: Any,
    @SerializedName("title") val title: String?,
    @SerializedName("isOnlineCinema") val isOnlineCinema: Boolean?,
    @SerializedName("isTitleHidden") val isTitleHidden: Boolean?
) {
    companion object {
        const val SINGLE_TYPE_MOVIE = 0
        const val LIST_TYPE_WITHOUT_LINK = 1
        const val LIST_TYPE_TAG = 2
        const val LIST_TYPE_CATEGORY = 3
        const val LIST_TYPE_TAG_GENRE = 4

        const val CATEGORY_TYPE = 5
        const val GENRE_TYPE = 6
    }
}
