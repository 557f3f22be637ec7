/*
 * Request body carrying a predicted final score, host and guest goal counts, for one match.
 */
package com.drariza.anten.data.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PredictReq(
  @SerializedName("guestGoalCount")
  val guestGoalCount: Int,
  @SerializedName("hostGoalCount")
  val hostGoalCount: Int,
  @SerializedName("matchId")
  val matchId: String
)
