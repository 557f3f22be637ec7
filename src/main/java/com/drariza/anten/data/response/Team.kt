/*
 * Represents one team from the API as an archive filter entry, with a checked flag held only in
 * memory and exposed under two property names.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Team(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("logoUrl")
    override val logoUrl: String,
    @SerializedName("nameEn")
    val nameEn: String,
    @SerializedName("nameFa")
    override val title: String
) : ArchiveFilterInterface {
    override var isChecked: Boolean = false

    /** The checked state under the name the archive screen uses. */
    var checked: Boolean
        get() = isChecked
        /**
         * Both properties would otherwise compile to a JVM setter named setChecked, so this setter
         * gets a different name.
         */
        @JvmName("setCheckedState")
        set(value) {
            isChecked = value
        }
}
