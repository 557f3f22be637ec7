/*
 * Holds the service endpoint URLs that Gson reads from JSON, each under its @SerializedName key,
 * and passes them between Android components as a Parcelable. writeToParcel writes the seven
 * strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Services(
    @SerializedName("matchStatsUrl")
    val matchStatsUrl: String,
    @SerializedName("predictScoreTableUrl")
    val predictScoreTableUrl: String,
    @SerializedName("predictStatsUrl")
    val predictStatsUrl: String,
    @SerializedName("predictStatusUrl")
    val predictStatusUrl: String,
    @SerializedName("predictUrl")
    val predictUrl: String,
    @SerializedName("tokenUrl")
    val tokenUrl: String,
    @SerializedName("userRankUrl")
    val userRankUrl: String
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel exactly; reading a null string here
     * throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchStatsUrl)
        dest.writeString(predictScoreTableUrl)
        dest.writeString(predictStatsUrl)
        dest.writeString(predictStatusUrl)
        dest.writeString(predictUrl)
        dest.writeString(tokenUrl)
        dest.writeString(userRankUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Services> {
        override fun createFromParcel(parcel: Parcel): Services {
            return Services(parcel)
        }

        override fun newArray(size: Int): Array<Services?> {
            return arrayOfNulls(size)
        }
    }
}
