package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The init configuration the server sends at start: the app settings and the logos. AppPreferences
 * keeps it as JSON.
 */
@Keep
data class AppInitConfiguration(
    @SerializedName("appSetting")
    val appSetting: AppConfigModel?,
    @SerializedName("logos")
    val logos: AppLogosModel?,
)
