/*
 * Gson reads one integer score from the JSON reply here.
 */
package com.drariza.anten.data.response.dalmefen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UsersScoreRes(
    @SerializedName("score") val score: Int
)
