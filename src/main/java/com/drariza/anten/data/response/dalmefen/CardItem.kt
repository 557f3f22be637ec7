/*
 * Wraps a two-dimensional grid of numbered items read from the JSON key items, and writes it into
 * a parcel as nested lists that each start with their count.
 */
package com.drariza.anten.data.response.dalmefen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardItem(
    @SerializedName("items") val dalmefenItems: List<List<DalmefenItem>>
) : Parcelable {
    // Each row is stored as its size followed by its items
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) {
            // Each row's count is read just before that row's items, so rows of different lengths
            // come back intact.
            List(parcel.readInt()) { DalmefenItem.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For rows [[1,2],[3]] the stream is 2, 2, 1, 2, 1, 3: the outer count, then each row's
        // count followed by its numbers. An empty grid writes only 0.
        dest.writeInt(dalmefenItems.size)
        for (itemList in dalmefenItems) {
            dest.writeInt(itemList.size)
            for (dalmefenItem in itemList) {
                dalmefenItem.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel): CardItem {
            return CardItem(parcel)
        }

        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }
}
