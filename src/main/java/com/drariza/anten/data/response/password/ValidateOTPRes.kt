package com.drariza.anten.data.response.password

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is otpId but the field is named tokenId; the SerializedName keeps them linked.
 */
data class ValidateOTPRes(
    @SerializedName("otpId") val tokenId: String,
)
