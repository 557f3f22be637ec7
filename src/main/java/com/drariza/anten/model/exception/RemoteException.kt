/*
 * Models the errors a server can return as a sealed exception with two variants that Gson fills
 * through their SerializedName keys. Each variant also hand-writes its Parcelable form, so it can
 * be put into a Parcel and rebuilt. The read code in each CREATOR must consume values in exactly
 * the order writeToParcel wrote them; otherwise every later field is misaligned.
 */
package com.drariza.anten.model.exception

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The base message field is transient, so Gson skips it by default. Each subclass declares its own
 * serialized message and passes it up to this constructor.
 */
@Keep
sealed class RemoteException(@Transient override val message: String?) : Exception(), Parcelable {

    /**
     * Parcels message, status, then startAt, in that fixed order; startAt goes through
     * writeSerializable because Date is Serializable, and a null date round-trips as null.
     */
    @Keep
    data class ProgramErrorModel(
        @SerializedName("message") override val message: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("startAt") val startAt: Date?,
    ) : RemoteException(message) {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            dest.writeString(status)
            dest.writeSerializable(startAt)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProgramErrorModel> = object : Parcelable.Creator<ProgramErrorModel> {
                // Mirrors writeToParcel, and the cast restores the Date type that readSerializable
                // loses.
                override fun createFromParcel(parcel: Parcel): ProgramErrorModel = ProgramErrorModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                )

                override fun newArray(size: Int) = arrayOfNulls<ProgramErrorModel?>(size)
            }
        }
    }

    /**
     * Gson fills message from either "message" or "error_description". Unlike its String fields,
     * its nullable Int fields and its link need explicit presence markers in a Parcel.
     */
    @Keep
    data class ErrorModel(
        @SerializedName(value = "message", alternate = ["error_description"])
        override val message: String?,
        @SerializedName("code")
        val code: Int?,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("messageRes")
        val messageRes: Int? = null,
        @SerializedName("button")
        val button: String? = null,
        @SerializedName("_links")
        val links: LinkModel? = null,
    ) : RemoteException(message) {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            // A Parcel has no nullable int, so a flag precedes the value: a null code writes only
            // 0, while code 404 writes 1 and then 404.
            if (code == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(code)
            }
            dest.writeString(title)
            if (messageRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(messageRes)
            }
            dest.writeString(button)
            // The link is written inline through its own writeToParcel rather than by
            // writeParcelable, so the reader must call LinkModel.CREATOR directly at this
            // position.
            if (links == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                links.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorModel> = object : Parcelable.Creator<ErrorModel> {
                // Kotlin evaluates arguments left to right, so each flag readInt runs before the
                // value readInt it guards, matching the write sequence.
                override fun createFromParcel(parcel: Parcel): ErrorModel = ErrorModel(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) LinkModel.CREATOR.createFromParcel(parcel) else null,
                )

                override fun newArray(size: Int) = arrayOfNulls<ErrorModel?>(size)
            }
        }

        /**
         * Holds three strings that are written and read in relation, href, method order;
         * writeString and readString carry nulls themselves, so no flags are needed here.
         */
        @Keep
        data class LinkModel(
            @SerializedName("rel") val relation: String?,
            @SerializedName("href") val href: String?,
            @SerializedName("method") val method: String?,
        ) : Parcelable {

            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(relation)
                dest.writeString(href)
                dest.writeString(method)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LinkModel> = object : Parcelable.Creator<LinkModel> {
                    override fun createFromParcel(parcel: Parcel): LinkModel = LinkModel(
                        relation = parcel.readString(),
                        href = parcel.readString(),
                        method = parcel.readString(),
                    )

                    override fun newArray(size: Int) = arrayOfNulls<LinkModel?>(size)
                }
            }
        }
    }
}
