package com.drariza.anten.data.socket

import com.google.gson.annotations.SerializedName

/**
 * Carries a match id and its live clock text. Gson fills liveTime from either JSON key.
 */
data class SocketMatchTimeEvent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("sport")
    val sport: Int?,
    /** Read from `time`, or from `liveTime` as an alternate name. */
    @SerializedName(
        value = "time",
        alternate = ["liveTime"],
    )
    val liveTime: String?,
)
