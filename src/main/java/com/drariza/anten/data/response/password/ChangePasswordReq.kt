/*
 * Request body that Gson writes with the capitalized keys Password, TokenId and Code; all three
 * are non-null strings.
 */
package com.drariza.anten.data.response.password

import com.google.gson.annotations.SerializedName

data class ChangePasswordReq(
    @SerializedName("Password")
    val password: String,
    @SerializedName("TokenId")
    val tokenId: String,
    @SerializedName("Code")
    val Code: String,
)
