/*
 * A winner holds only a nullable phone number; Parcelize makes it Parcelable inside
 * AnswerResponse.
 */
package com.drariza.anten.data.response.dalmefen.answers

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Winner(
    @SerializedName("phoneNumber") val phoneNumber: String?
): Parcelable
