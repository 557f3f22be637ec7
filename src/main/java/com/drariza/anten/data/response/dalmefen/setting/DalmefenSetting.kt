/*
 * Gson maps the response envelope onto this class, placing the JSON data object in setting next to
 * the isSuccess flag, message and statusCode.
 */
package com.drariza.anten.data.response.dalmefen.setting

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DalmefenSetting(
    @SerializedName("data")
    val setting: Setting,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
