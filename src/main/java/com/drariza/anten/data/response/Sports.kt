/*
 * Gson wraps the API's sport list here, mapping its items array to sports.
 */
package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Sports(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val sports: List<Sport>
)
