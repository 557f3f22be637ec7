/*
 * Represents the whole card response: the cards payload under data, a success flag, an optional
 * message and a status code. It writes the nested DalmefenCards first, then the flag as an int,
 * the message and the code, and the parcel constructor reads them back in that order.
 */
package com.drariza.anten.data.response.dalmefen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DalmefenModel(
    @SerializedName("data") val dalmefenCards: DalmefenCards,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("statusCode") val statusCode: Int
) : Parcelable {
    /**
     * message is read without !! because a null written by writeString comes back as null, unlike
     * the required strings in Card.
     */
    constructor(parcel: Parcel) : this(
        DalmefenCards.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dalmefenCards.writeToParcel(dest, flags)
        // The flag is written as 1 or 0, and the constructor treats any nonzero int as true.
        dest.writeInt(if (isSuccess) 1 else 0)
        dest.writeString(message)
        dest.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DalmefenModel> {
        override fun createFromParcel(parcel: Parcel): DalmefenModel {
            return DalmefenModel(parcel)
        }

        override fun newArray(size: Int): Array<DalmefenModel?> {
            return arrayOfNulls(size)
        }
    }
}
