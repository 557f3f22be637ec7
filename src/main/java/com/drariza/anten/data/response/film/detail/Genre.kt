/*
 * A genre that Gson parses from either capitalized or lower-case keys, such as "Id" or "id", and
 * that is made Parcelable by hand.
 */
package com.drariza.anten.data.response.film.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Genre(
    @SerializedName(value = "Id", alternate = ["id"])
    val id: Int,
    @SerializedName(value = "Title", alternate = ["title"])
    val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {
            // Reads in the order writeToParcel wrote, id then title, and forces the title
            // non-null.
            return Genre(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }
}
