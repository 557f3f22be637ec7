/*
 * Maps the JSON key id to userId, and the boolean under key password to isPassword.
 */
package com.drariza.anten.data.response.password

import com.google.gson.annotations.SerializedName

data class RegisterRes(
    @SerializedName("id")
    val userId: String,
    @SerializedName("password")
    val isPassword: Boolean
)
