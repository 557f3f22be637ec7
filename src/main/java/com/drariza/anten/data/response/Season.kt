/*
 * A season filter entry read from JSON, with a checked flag kept only in memory.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Season(
    @SerializedName("id") override val id: Int,
    @SerializedName("title") override val title: String
) : ArchiveFilterInterface {
    /**
     * As a body property, it is ignored by equals, hashCode and copy.
     */
    override var isChecked: Boolean = false

    /** The checked state under the name the archive screen uses. */
    var checked: Boolean
        get() = isChecked
        /**
         * Avoids a clash with the setChecked setter generated for isChecked.
         */
        @JvmName("setCheckedState")
        set(value) {
            isChecked = value
        }
    override val logoUrl: String? = null
}
