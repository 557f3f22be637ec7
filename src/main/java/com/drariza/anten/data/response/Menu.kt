/*
 * A single menu entry that Gson parses and that can be sent through an Android Parcel.
 * createFromParcel reads the fields in the exact order writeToParcel writes them. Booleans are
 * stored as 1 or 0 ints, and services sit behind a 0/1 presence flag.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Menu(
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("code")
    val code: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("services")
    val services: Services?,
    @SerializedName("showImage")
    val showImage: Boolean,
    @SerializedName("title")
    val title: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Services.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(badge)
        parcel.writeString(code)
        parcel.writeString(image)
        parcel.writeInt(if (selected) 1 else 0)
        // Services is written only when present, after a 1 flag, so the reader checks the flag
        // before calling Services.CREATOR.
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            services.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showImage) 1 else 0)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }
}
