/*
 * Gson maps this response to one nullable origin string, which stays null when the key is absent.
 */
package com.drariza.anten.data

import com.google.gson.annotations.SerializedName

data class GenerateTokenRes(
    @SerializedName("origin")
    val origin: String?
)
