package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A department the contact form can be sent to: the name shown and the id sent.
 */
@Keep
data class DepartmentModel(
    @SerializedName("text") val text: String?,
    @SerializedName("value") val value: String?,
)
