/*
 * Holds one featured entry as Gson reads it and carries it between Android components through a
 * hand-written Parcel: writeToParcel writes image, title, badge and link in that order, and
 * CREATOR reads four strings back in the same order.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of a featured section: its picture, title, an optional badge and the link it opens.
 */
@Keep
data class FeaturedContentItem(
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("link")
    val link: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(badge)
        dest.writeString(link)
    }

    override fun describeContents(): Int =
        0

    companion object CREATOR : Parcelable.Creator<FeaturedContentItem> {
        /**
         * Each read takes the next string in turn, so the order must match writeToParcel; a field
         * added on one side only would shift values into the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): FeaturedContentItem =
            FeaturedContentItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<FeaturedContentItem?> =
            arrayOfNulls(size)
    }
}
