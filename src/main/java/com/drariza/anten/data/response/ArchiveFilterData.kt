/*
 * Holds one filter option (an id, a title, an optional logo URL and a checked flag) that can be
 * sent through an Android Parcel and compared by value. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, and CREATOR exposes the Creator to the Parcel
 * framework.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable

class ArchiveFilterData(
    val id: Int,
    val title: String,
    val logoUrl: String?,
    var isChecked: Boolean
) : Parcelable {
    /**
     * Equality covers all four fields, including the mutable isChecked, so two options with the
     * same id but different check states are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArchiveFilterData) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (logoUrl != other.logoUrl) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31 in the same order as equals; for id 2, a null logo
     * and checked true the result is ((2*31 + title hash)*31 + 0)*31 + 1, and toggling isChecked
     * changes it.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (if (isChecked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ArchiveFilterData(id=$id, title=$title, logoUrl=$logoUrl, isChecked=$isChecked)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The boolean is written as an int (1 or 0).
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(logoUrl)
        out.writeInt(if (isChecked) 1 else 0)
    }

    class Creator : Parcelable.Creator<ArchiveFilterData> {
        override fun createFromParcel(parcel: Parcel): ArchiveFilterData {
            // Reads in the exact write order, and any non-zero int becomes true; the title is
            // asserted non-null, so a parcel holding a null string there throws.
            return ArchiveFilterData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ArchiveFilterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArchiveFilterData> = Creator()
    }
}
