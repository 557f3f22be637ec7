/*
 * Builds the navigation action from the subscription duration sheet to the payment screen. It
 * packs the created order, the chosen payment method and the collapse flag into a Bundle. The
 * companion's factory is the only way to get the private data class, and the fragment hands the
 * result to the navigator.
 */
package com.drariza.anten.ui.subcriptionduration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drariza.anten.R
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.data.response.PaymentMethod
import java.io.Serializable

public class SubscriptionDurationDirections private constructor() {
  private data class ActionSubscriptionDurationToPayment(
    private val orderModel: OrderModel?,
    private val paymentMethod: PaymentMethod,
    private val isCollapsable: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigateToPayment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The order goes under "orderModel" as a Parcelable if its class implements that
        // interface, and as a Serializable otherwise. The nullable casts let a null orderModel be
        // stored as null. If neither interface applies, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
          result.putParcelable("orderModel", this.orderModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
          result.putSerializable("orderModel", this.orderModel as Serializable?)
        } else {
          throw UnsupportedOperationException(OrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same check for the payment method, but with non-null casts, because
        // paymentMethod is never null here.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isCollapsable", this.isCollapsable)
        return result
      }
  }

  public companion object {
    public fun toPaymentAction(
      orderModel: OrderModel?,
      paymentMethod: PaymentMethod,
      isCollapsable: Boolean,
    ): NavDirections = ActionSubscriptionDurationToPayment(orderModel, paymentMethod, isCollapsable)
  }
}
