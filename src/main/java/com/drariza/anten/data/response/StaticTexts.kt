/*
 * Carries one static text from JSON and passes it between Android components as a Parcelable,
 * writing and reading its single string through CREATOR.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StaticTexts(
    @SerializedName("testest")
    val testest: String
) : Parcelable {
    /**
     * Reads the one string that writeToParcel wrote; reading a null string throws at the !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(testest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticTexts> {
        override fun createFromParcel(parcel: Parcel): StaticTexts {
            return StaticTexts(parcel)
        }

        override fun newArray(size: Int): Array<StaticTexts?> {
            return arrayOfNulls(size)
        }
    }
}
