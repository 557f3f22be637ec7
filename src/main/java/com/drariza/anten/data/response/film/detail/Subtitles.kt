/*
 * Subtitle track parsed from JSON by Gson and passed between Android components as a Parcelable.
 * The three strings are written to a Parcel and read back in the same order by CREATOR.
 */
package com.drariza.anten.data.response.film.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subtitles(
    @field:SerializedName("src")
    val src: String,
    @field:SerializedName("srcLang")
    val srcLang: String,
    @field:SerializedName("label")
    val label: String
) : Parcelable {
    /**
     * This order must match the order of the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeString(srcLang)
        parcel.writeString(label)
    }

    /**
     * Zero flags that no file descriptors are packed into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field called CREATOR, which this named companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<Subtitles> {
        override fun createFromParcel(parcel: Parcel): Subtitles {
            // Arguments are read in the order they were written: src, srcLang, label.
            return Subtitles(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Subtitles?> {
            return arrayOfNulls(size)
        }
    }

}
