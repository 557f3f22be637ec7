package com.drariza.anten.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The quality settings of a program: whether it starts in the economical (low quality) mode,
 * and whether (and with which texts) the eco setting is offered.
 */
@Keep
@Parcelize
data class QualityConfigModel(
    @SerializedName("ecoEnabled")
    val ecoEnabled: Boolean,
    @SerializedName("ecoSettingVisible")
    val isEcoSettingVisible: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
) : Parcelable
