/*
 * Request body holding only the password, written under the capitalized key Password.
 */
package com.drariza.anten.data.response.password

import com.google.gson.annotations.SerializedName

data class ResetPasswordReq(
    @SerializedName("Password")
    val password: String
)
