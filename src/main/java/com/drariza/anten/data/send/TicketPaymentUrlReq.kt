/*
 * Request body asking for the payment URL of an existing ticket order.
 */
package com.drariza.anten.data.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketPaymentUrlReq(
  @SerializedName("orderId")
  val orderId: Long
)
