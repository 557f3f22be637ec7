package com.drariza.anten.data.response.password

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is otpId but the field is named tokenId; the SerializedName keeps them linked.
 */
data class ValidateOTPRes(
    @SerializedName("otpId") val tokenId: String,
) {
    /** The id under its JSON name, as the verification screen reads it. */
    val otpId: String get() = tokenId
}
