/*
 * Gson parses the answers reply into integer answers, winner entries and a status; both the
 * winners list and its entries may be null, and Parcelize lets the reply travel between Android
 * components.
 */
package com.drariza.anten.data.response.dalmefen.answers

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AnswerResponse(
    @SerializedName("answers") val answers: List<Int>?,
    @SerializedName("winners") val winners: List<Winner?>?,
    @SerializedName("status") val status: String?
) : Parcelable
