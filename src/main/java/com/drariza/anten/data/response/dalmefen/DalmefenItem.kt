/*
 * Holds a single number from the JSON and writes it to a parcel as one int, the smallest unit
 * inside CardItem rows.
 */
package com.drariza.anten.data.response.dalmefen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DalmefenItem(
    @SerializedName("number") val number: Int
) : Parcelable {
    /**
     * Reads exactly the one int that writeToParcel writes, so reading an item moves the parcel
     * forward by one int and leaves the next item ready to read.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DalmefenItem> {
        override fun createFromParcel(parcel: Parcel): DalmefenItem {
            return DalmefenItem(parcel)
        }

        override fun newArray(size: Int): Array<DalmefenItem?> {
            return arrayOfNulls(size)
        }
    }
}
