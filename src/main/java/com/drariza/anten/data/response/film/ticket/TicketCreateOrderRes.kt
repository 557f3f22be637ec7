/*
 * Gson-mapped result of creating a ticket order. It carries amounts as whole numbers, an order id
 * and number, an optional payment URL and an optional list of Bank entries, and it has no behavior
 * of its own.
 */
package com.drariza.anten.data.response.film.ticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketCreateOrderRes(
    @SerializedName("amount") val amount: Long,
    @SerializedName("banks") val banks: List<Bank>?,
    @SerializedName("contentId") val contentId: Long,
    @SerializedName("discountAmount") val discountAmount: Long,
    @SerializedName("discountApplied") val discountApplied: Boolean,
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("orderStatus") val orderStatus: Boolean,
    @SerializedName("payUrl") val payUrl: String?,
    @SerializedName("payableAmount") val payableAmount: Long,
    @SerializedName("payableTaxAmount") val payableTaxAmount: Long,
    @SerializedName("tax") val tax: Long,
    @SerializedName("taxAmount") val taxAmount: Int?,
    @SerializedName("ticketTime") val ticketTime: Int,
)
