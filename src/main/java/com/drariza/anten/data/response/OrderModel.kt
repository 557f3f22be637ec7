/*
 * Carries one order returned by the server, deserialized by Gson from the JSON keys in its
 * annotations, and passes it between Android components as a Parcelable. writeToParcel writes
 * every field in a fixed order, and the nested Creator reads them back in that same order to
 * rebuild the object. Nullable nested objects and the bank list are preceded by an int flag, so
 * the reader knows whether a value follows. payloadData builds a string from the order and the
 * current login state in ConfigFlags.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.image.ConfigFlags

/**
 * The JSON key "orderStatus" fills the boolean successful. partnerModel and subscriptionEndedOn
 * default to null when the constructor is called without them.
 */
@Keep
data class OrderModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("sku")
    var sku: String?,
    @SerializedName("color")
    val color: String,
    @SerializedName("crossedAmount")
    val crossedAmount: Long,
    @SerializedName("discountPercent")
    val discountPercent: Long,
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("packageDescription")
    val packageDescription: String,
    @SerializedName("packageTitle")
    val packageTitle: String,
    @SerializedName("payableAmount")
    val payableAmount: Long,
    @SerializedName("durationType")
    val durationType: String,
    @SerializedName("packageLogo")
    val packageLogo: String?,
    @SerializedName("durationLogo")
    val durationLogo: String?,
    @SerializedName("discountCode")
    val discountCode: String,
    @SerializedName("discount")
    val discount: Long,
    @SerializedName("programId")
    val programId: Long,
    @SerializedName("orderStatus")
    val successful: Boolean,
    @SerializedName("tax")
    val tax: Int,
    @SerializedName("payableTaxAmount")
    val payableTaxAmount: Long,
    @SerializedName("taxAmount")
    val taxAmount: Long,
    @SerializedName("gift")
    val gift: GiftModel?,
    @SerializedName("partner")
    val partnerModel: PackagePartnerModel? = null,
    @SerializedName("subscriptionEndedOn")
    val subscriptionEndedOn: String? = null,

    @SerializedName("banks")
    val banks: List<BankPaymentOptionModel>?
) : Response(), Parcelable {
    // Recomputed on every read: it is null when ConfigFlags reports no login, and otherwise joins
    // redirectUrl and the user id with a comma, e.g. redirectUrl "abc" and userId 7 give "abc,7".
    val payloadData: String? get() {
        var result: String? = null
        if (ConfigFlags.isLoggedIn()) {
            result = redirectUrl + "," + ConfigFlags.getUserInfo()?.userId
        }
        return result
    }

    // The write order must match the argument order read in Creator.createFromParcel, because a
    // Parcel has no field names; adding or moving a field means changing both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(redirectUrl)
        parcel.writeString(sku)
        parcel.writeString(color)
        parcel.writeLong(crossedAmount)
        parcel.writeLong(discountPercent)
        parcel.writeString(orderNumber)
        parcel.writeInt(amount)
        parcel.writeString(packageDescription)
        parcel.writeString(packageTitle)
        parcel.writeLong(payableAmount)
        parcel.writeString(durationType)
        parcel.writeString(packageLogo)
        parcel.writeString(durationLogo)
        parcel.writeString(discountCode)
        parcel.writeLong(discount)
        parcel.writeLong(programId)
        // Parcel has no boolean writer used here, so true is stored as 1 and false as 0, and the
        // reader treats any non-zero value as true.
        parcel.writeInt(if (successful) 1 else 0)
        parcel.writeInt(tax)
        parcel.writeLong(payableTaxAmount)
        parcel.writeLong(taxAmount)
        // A 0 flag stands for a null gift; a 1 flag is followed by the gift's own fields.
        if (gift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gift.writeToParcel(parcel, flags)
        }
        if (partnerModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partnerModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(subscriptionEndedOn)
        // For a non-null list of two banks the layout is 1, 2, bank, bank; a null list writes only
        // 0.
        if (banks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banks.size)
            banks.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    // Reads fields in exactly the order writeToParcel wrote them; the string fields that are
    // non-null in the constructor use !!, so a null read there throws.
    class Creator : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            return OrderModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() != 0) {
                    GiftModel.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    PackagePartnerModel.CREATOR.createFromParcel(parcel)
                } else null,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The count written before the items sizes the list and sets how many banks
                    // are read.
                    val count = parcel.readInt()
                    ArrayList<BankPaymentOptionModel>(count).run {
                        repeat(count) {
                            add(BankPaymentOptionModel.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field, which is where Android looks up a Parcelable's
    // creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderModel> = Creator()
    }
}
