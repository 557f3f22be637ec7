/*
 * Holds one archived event parsed from JSON: its timestamp, type title, icon, optional time text
 * and title.
 */
package com.drariza.anten.data.response.archive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no JSON key mapping and defaults to false when built in code.
 */
@Keep
data class ArchiveEvent(
    @SerializedName("eventTime") val eventTime: Long,
    @SerializedName("eventTypeTitle") val eventTypeTitle: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("time") val time: String?,
    @SerializedName("title") val title: String,
    var isSelected: Boolean = false
)
