/*
 * Holds one menu entry, mapped from JSON by Gson through the serialized field names and passed
 * between Android components as a Parcelable. writeToParcel writes the six fields in a fixed
 * order, and Creator reads them back in that same order, so the two must always change together.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MenuModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("showImage")
    val showImage: Boolean?,
    @SerializedName("selected")
    val selected: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(badge)
        parcel.writeString(image)
        // Nullable booleans: a presence flag (0 = null, 1 = set), then the value
        if (showImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showImage) 1 else 0)
        }
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MenuModel> {
        override fun createFromParcel(parcel: Parcel): MenuModel {
            // Reads follow the write order. Each nullable boolean reads a flag first, and only
            // reads a value if the flag is nonzero. For example, 1 then 0 gives false, while a
            // lone 0 gives null. A null code or title string throws here.
            return MenuModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<MenuModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuModel> = Creator()
    }
}
