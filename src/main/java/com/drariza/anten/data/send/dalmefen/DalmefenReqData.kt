/*
 * Request body pairing a card id with a grid of numbered items, sent as nested lists.
 */
package com.drariza.anten.data.send.dalmefen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DalmefenReqData(
  @SerializedName("cardId")
  val cardId: String,
  @SerializedName("items")
  val dalmefenReqItems: List<List<DalmefenReqItem>>
)
