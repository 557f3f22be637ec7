/*
 * Password and one-time-code rules that Gson reads from JSON: length bounds, a regex string, the
 * code length, expiry in minutes and whether a password is mandatory.
 */
package com.drariza.anten.data.response.password

import com.google.gson.annotations.SerializedName

/**
 * The key otpExpiertionTimeMinutes must match the JSON spelling exactly for Gson to fill it.
 */
data class PasswordConfig(
    @SerializedName("infoMessage")
    val infoMessage: String,
    @SerializedName("maxPasswordLength")
    val maxPasswordLength: Int,
    @SerializedName("minPasswordLength")
    val minPasswordLength: Int,
    @SerializedName("otpExpiertionTimeMinutes")
    val otpExpiertionTimeMinutes: Int,
    @SerializedName("otpLength")
    val otpLength: Int,
    @SerializedName("passwordMandatory")
    val passwordMandatory: Boolean,
    @SerializedName("passwordRegex")
    val passwordRegex: String
)
