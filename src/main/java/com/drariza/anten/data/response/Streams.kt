package com.drariza.anten.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One stream of a program (a camera or a reporter): its access URLs in high and low quality, its
 * quality variants, whether it plays first,
 * and the reporter's name and picture.
 */
@Keep
@Parcelize
data class Streams(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("hqUrlAccess")
    val hqUrlAccess: String?,
    @SerializedName("lqUrlAccess")
    val lqUrlAccess: String?,
    @SerializedName("subs")
    val subsHq: List<SubStreamModel>?,
    @SerializedName("subsLq")
    val subsLq: List<SubStreamModel>?,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("familyName")
    val familyName: String? = null,
    @SerializedName("image")
    val image: String? = null,
) : Parcelable {
    // Locked when the stream has no access URL for the quality asked for (low when eco is on).
    fun isLocked(lowQuality: Boolean): Boolean = (if (lowQuality) lqUrlAccess else hqUrlAccess) == null
}
