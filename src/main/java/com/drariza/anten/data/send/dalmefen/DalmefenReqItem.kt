/*
 * One numbered entry and its selected flag, placed inside a card request's nested item lists.
 */
package com.drariza.anten.data.send.dalmefen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DalmefenReqItem(
  @SerializedName("number")
  val number: Int,
  @SerializedName("selected")
  val selected: Boolean
)
