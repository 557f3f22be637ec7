package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The archive's competitions of one sport; count comes from the response as given.
 */
@Keep
data class Competitions(
    @SerializedName("count") val count: Int,
    @SerializedName("items") val items: List<Competition>
)

@Keep
data class Competition(
    @SerializedName("id") override val id: Int,
    @SerializedName("title") override val title: String,
    @SerializedName("logoUrl") override val logoUrl: String?,
) : ArchiveFilterInterface {
    /** Not in the JSON; the filter sheet toggles it. */
    override var isChecked: Boolean = false

    /** The checked state under the name the archive screen uses. */
    var checked: Boolean
        get() = isChecked
        @JvmName("setCheckedState")
        set(value) {
            isChecked = value
        }
}
