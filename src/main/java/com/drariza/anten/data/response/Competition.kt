/*
 * Gson fills id, title and logoUrl straight into the filter interface's members. isChecked lives
 * in the class body, so copy() resets it to false and equals ignores it.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One competition of the archive filter, named like sports and teams (nameFa is the title shown).
 */
@Keep
data class Competition(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("logoUrl")
    override val logoUrl: String?,
    @SerializedName("nameEn")
    val nameEn: String?,
    @SerializedName("nameFa")
    override val title: String
) : ArchiveFilterInterface {
    /**
     * Not in the JSON; the filter sheet toggles it.
     */
    override var isChecked: Boolean = false

    /** The checked state under the name the archive screen uses. */
    var checked: Boolean
        get() = isChecked
        /**
         * The distinct JVM name stops this setter from clashing with isChecked's setter, which
         * Kotlin also names setChecked.
         */
        @JvmName("setCheckedState")
        set(value) {
            isChecked = value
        }
}
