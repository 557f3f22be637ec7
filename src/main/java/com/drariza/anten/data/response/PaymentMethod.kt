/*
 * Bundles the order, discount and payment URLs with the payment method and its title, and writes
 * them to a Parcel for passing between Android components; createFromParcel reads the six values
 * back in the same order.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PaymentMethod(
    val createOrderUrl: String,
    val updateOrderDiscountUrl: String,
    val removeDiscountUrl: String,
    val paymentUrl: String? = null,
    val method: Methods,
    val paymentTitle: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createOrderUrl)
        dest.writeString(updateOrderDiscountUrl)
        dest.writeString(removeDiscountUrl)
        // paymentUrl may be null, and it is the only value read back without !!.
        dest.writeString(paymentUrl)
        // Stored by enum name and restored with Methods.valueOf.
        dest.writeString(method.name)
        dest.writeString(paymentTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                Methods.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
