package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The logos of the init configuration: the one on the start screen and the one on the login screen.
 */
@Keep
data class AppLogosModel(
    @SerializedName("landing") val landing: String?,
    @SerializedName("login") val login: String?,
)
