/*
 * Parcelable filter choice that maps itself to search-use-case parameters. The dataType string
 * picks which single filter field of GetSearchMovieUseCaseParams is filled. Paging, online-cinema
 * and ordering values always pass through from the caller.
 */
package com.drariza.anten.data.response.film

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.domain.usecase.GetSearchMovieUseCaseParams

@Keep
@Parcelize
data class FilterData(
    @SerializedName("dataType")
    val dataType: String, // category genre tag
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other is FilterData) {
            return this.id == other.id && this.title == other.title && this.dataType == other.dataType
        }
        return false
    }

    /**
     * Builds the search parameters for a given page; only one of category, genreId or tagId is
     * set, and the rest stay at their constructor defaults.
     */
    fun getSearchMovieParamsByType(
        orderType: Int?,
        isOnlineCinema: Boolean?,
        pageIndex: Int
    ): GetSearchMovieUseCaseParams {
        // Category filters by title text, while genre and tag filter by numeric id; for example
        // dataType "genre" with id 12 yields genreId = 12.
        return when (dataType) {
            "category" ->
                GetSearchMovieUseCaseParams(
                    pageIndex = pageIndex,
                    category = title,
                    isOnlineCinema = isOnlineCinema,
                    orderType = orderType
                )

            "genre" ->
                GetSearchMovieUseCaseParams(
                    pageIndex = pageIndex,
                    genreId = id,
                    isOnlineCinema = isOnlineCinema,
                    orderType = orderType
                )

            "tag" ->
                GetSearchMovieUseCaseParams(
                    pageIndex = pageIndex,
                    tagId = id,
                    isOnlineCinema = isOnlineCinema,
                    orderType = orderType
                )

            else -> {
                // An unrecognised dataType gives parameters with no category, genre or tag filter,
                // so only paging, online-cinema and order apply.
                GetSearchMovieUseCaseParams(
                    pageIndex = pageIndex,
                    isOnlineCinema = isOnlineCinema,
                    orderType = orderType
                )
            }
        }
    }

    /**
     * Mixes dataType, id and title with a multiplier of 31; a null id adds 0 and a null title also
     * adds 0, keeping the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + dataType.hashCode()
        result = 31 * result + (id ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
