/*
 * Describes one score option with its display color, score text, numeric value and label. Gson
 * reads it from JSON, and it travels between Android components as a Parcelable.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PredictScoreConfig(
    @SerializedName("color") val color: String,
    @SerializedName("score") val score: String,
    @SerializedName("scoreNum") val scoreNum: Int,
    @SerializedName("text") val text: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(score)
        // scoreNum is the only Int. writeInt here must line up with readInt in createFromParcel,
        // because Parcel values are read back purely by position.
        dest.writeInt(scoreNum)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictScoreConfig> {
        override fun createFromParcel(parcel: Parcel): PredictScoreConfig {
            return PredictScoreConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PredictScoreConfig?> {
            return arrayOfNulls(size)
        }
    }
}
