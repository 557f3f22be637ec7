package com.drariza.anten.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The quality settings of a program: whether it starts in the economical (low quality) mode.
 */
@Keep
@Parcelize
data class QualityConfigModel(
    @SerializedName("ecoEnabled")
    val ecoEnabled: Boolean,
) : Parcelable
