package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The init configuration the server sends at start: the app settings, the logos,
 * the application (update) info and the UI texts. AppPreferences
 * keeps it as JSON.
 */
@Keep
data class AppInitConfiguration(
    @SerializedName("appSetting")
    val appSetting: AppConfigModel?,
    @SerializedName("logos")
    val logos: AppLogosModel?,
    @SerializedName("applicationInfo")
    val applicationInfo: com.drariza.anten.data.ApplicationInfoModel? = null,
    @SerializedName("dynamicTexts")
    val dynamicTexts: DynamicTextModel? = null,
)
