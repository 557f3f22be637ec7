/*
 * Request body that opens a ticket order; movieId is sent under the JSON key contentId.
 */
package com.drariza.anten.data.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketCreateOrderReq(
  @SerializedName("contentId")
  val movieId: Long,
  @SerializedName("discountCode")
  val discountCode: String?
)
