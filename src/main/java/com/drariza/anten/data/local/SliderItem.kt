/*
 * A slider entry that Gson builds from JSON and that acts as a CardActionHandler, supplying
 * programId, target, applicationPackageName and url. applicationPackageName has no SerializedName,
 * so Gson matches it by its field name.
 */
package com.drariza.anten.data.local

import com.drariza.anten.data.LinkModel
import com.google.gson.annotations.SerializedName

data class SliderItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("link")
    val link: LinkModel?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("path")
    val path: String,
    @SerializedName("programId")
    override val programId: Int?,
    @SerializedName("programStartAt")
    val programStartAt: String?,
    @SerializedName("showTimer")
    val showTimer: Boolean?,
    @SerializedName("target")
    override val target: String,
    override val applicationPackageName: String?
) : CardActionHandler {
    /**
     * Read from link on every access, so it is null whenever link is null.
     */
    override val url: String?
        get() = link?.url
}
