/*
 * Holds Gson-mapped info about an online cinema purchase and makes it Parcelable by hand.
 * writeToParcel writes the seven fields in a fixed order, and the private parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.drariza.anten.data.response.film.ticket

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CinemaOnlineInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("contentId") val contentId: Long,
    @SerializedName("contentTitle") val contentTitle: String,
    @SerializedName("expirationDate") val expirationDate: String?,
    @SerializedName("expirationTime") val expirationTime: String?,
    @SerializedName("isPaymentSuccess") val isPaymentSuccess: Boolean,
    @SerializedName("paymentMessage") val paymentMessage: String?,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CinemaOnlineInfo> {
        override fun createFromParcel(parcel: Parcel): CinemaOnlineInfo {
            return CinemaOnlineInfo(parcel)
        }

        override fun newArray(size: Int): Array<CinemaOnlineInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side
     * misaligns every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(contentId)
        dest.writeString(contentTitle)
        dest.writeString(expirationDate)
        dest.writeString(expirationTime)
        dest.writeInt(if (isPaymentSuccess) 1 else 0)
        dest.writeString(paymentMessage)
    }
}
