/*
 * Gson-mapped response holding a single payment url string.
 */
package com.drariza.anten.data.response.film.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketPaymentUrlRes(
    @SerializedName("url") val url: String
)
