/*
 * Models a featured block (a title, an image and an optional list of entries) that Gson parses
 * from the JSON keys in its annotations and that can be sent through an Android Parcel.
 * writeToParcel writes title, image, then the entry list, and createFromParcel has to read them
 * back in that same order.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedContentResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("entries")
    val entries: List<FeaturedContentItem>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image)
        // A 0/1 flag goes before the list so that a null list comes back as null rather than
        // empty; an empty list is written as flag 1 followed by size 0.
        if (entries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(entries.size)
            for (i in entries) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int =
        0

    companion object CREATOR : Parcelable.Creator<FeaturedContentResponse> {
        override fun createFromParcel(parcel: Parcel): FeaturedContentResponse =
            FeaturedContentResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val listOfEntries = ArrayList<FeaturedContentItem>(size)
                    // Each item reads itself from the shared parcel position, so the items come
                    // back in the order they were written.
                    for (i in 0 until size) {
                        listOfEntries.add(
                            FeaturedContentItem.CREATOR.createFromParcel(parcel)
                        )
                    }
                    listOfEntries
                }
            )

        override fun newArray(size: Int): Array<FeaturedContentResponse?> =
            arrayOfNulls(size)
    }
}
