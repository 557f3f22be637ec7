/*
 * Describes one episode that Gson parses and that is passed between Android components as a
 * Parcelable. Equality and hash look only at id, title, thumbnail and isDubbed, so equal items can
 * still differ in duration and subtitles. writeToParcel and the CREATOR must walk the fields in
 * the same order, and the subtitle list is sent as a count followed by each entry.
 */
package com.drariza.anten.data.response.film.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EpisodeItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("isDubbed")
    val isDubbed: Boolean,
    @SerializedName("subtitles")
    val subtitles: List<Subtitles>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other is EpisodeItem) {
            if (id == other.id && title == other.title && thumbnail == other.thumbnail && isDubbed == other.isDubbed) {
                return true
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id.hashCode())
        result = 31 * result + (title.hashCode())
        result = 31 * result + (thumbnail.hashCode())
        result = 31 * result + (isDubbed.hashCode())
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.run {
            writeLong(id)
            writeString(title)
            writeString(thumbnail)
            writeString(duration)
            // The flag travels as an int: true writes 1, and the reader turns any non-zero value
            // back into true.
            writeInt(isDubbed.toInt())
            // The size prefix tells the reader how many Subtitles to rebuild; for two subtitles it
            // writes 2, then both entries in list order.
            writeInt(subtitles.size)
            subtitles.forEach { it.writeToParcel(parcel, flag) }
        }
    }

    private fun Boolean.toInt(): Int = if (this) 1 else 0

    companion object CREATOR : Parcelable.Creator<EpisodeItem> {
        override fun createFromParcel(parcel: Parcel): EpisodeItem {
            return parcel.run {
                EpisodeItem(
                    id = readLong(),
                    title = readString()!!,
                    thumbnail = readString()!!,
                    duration = readString()!!,
                    isDubbed = readInt() != 0,
                    subtitles = mutableListOf<Subtitles>().apply {
                        repeat(readInt()) { add(Subtitles.CREATOR.createFromParcel(parcel)) }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<EpisodeItem?> {
            return arrayOfNulls(size)
        }
    }
}
