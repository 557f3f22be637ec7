/*
 * Holds one card entry from a JSON response and lets it be passed between Android components as a
 * Parcelable. The nested CardItem is written first, then the two strings and two ints, and the
 * parcel constructor reads them back in that same order.
 */
package com.drariza.anten.data.response.dalmefen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Card(
    @SerializedName("card") val card: CardItem,
    @SerializedName("cardId") val cardId: String,
    @SerializedName("id") val id: String,
    @SerializedName("programId") val programId: Int,
    @SerializedName("userId") val userId: Int
) : Parcelable {
    /**
     * readString()!! throws if a null string was written, so cardId and id must be non-null when
     * parcelled.
     */
    constructor(parcel: Parcel) : this(
        CardItem.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing CardItem first puts its count-prefixed rows at the start of the stream, and
        // reordering any write without changing the constructor to match would misalign every
        // later read.
        card.writeToParcel(dest, flags)
        dest.writeString(cardId)
        dest.writeString(id)
        dest.writeInt(programId)
        dest.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds Card instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
