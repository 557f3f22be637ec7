/*
 * Response that Gson reads from JSON, pairing an integer duration with a message.
 */
package com.drariza.anten.data.response.password

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in Bundles or Intents.
 */
@Parcelize
data class SendOTPRes(
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("message")
    val message: String
): Parcelable
