/*
 * Holds a message model, several integer codes and an optional reason, and writes them into an
 * Android Parcel by hand so the object can be passed in Bundles or Intents. Writing and reading
 * must follow the same field order.
 */
package com.drariza.anten.armoury.uiarmoury.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.drariza.anten.armoury.messageview.data.MessageModel

@Keep
data class ErrorModel(
    val messageModel: MessageModel,
    val responseCode: Int,
    val code: Int? = null,
    val serverCode: Int? = null,
    val requestCode: Int,
    val reason: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        messageModel.writeToParcel(parcel, flags)
        parcel.writeInt(responseCode)
        // Nullable ints are written with a presence flag first: code = 42 writes 1 and then 42,
        // while null writes only 0.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (serverCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serverCode)
        }
        parcel.writeInt(requestCode)
        parcel.writeString(reason)
    }

    companion object CREATOR : Parcelable.Creator<ErrorModel> {
        override fun createFromParcel(parcel: Parcel): ErrorModel {
            // Constructor arguments are evaluated left to right, so the reads take values from the
            // parcel in the order writeToParcel wrote them.
            return ErrorModel(
                MessageModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
