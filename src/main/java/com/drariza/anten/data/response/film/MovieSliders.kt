/*
 * Wraps a slider list as a Parcelable and compares instances by the list's contents.
 */
package com.drariza.anten.data.response.film

import android.os.Parcelable
import androidx.annotation.Keep
import extensions.contentEquals
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MovieSliders(
    val sliders: List<FilmSlidersItem>?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // Equal when both lists are null or contentEquals holds; a null list against a non-null
        // one yields false through the == true check.
        return other is MovieSliders &&
                (sliders == null && other.sliders == null ||
                    sliders?.contentEquals(other.sliders) { item, item1 -> item == item1 } == true)
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (sliders?.hashCode() ?: 0)
        return result
    }
}
