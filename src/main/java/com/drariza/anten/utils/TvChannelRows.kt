/*
 * Turns the channel list response into TV channel rows in the response's own order. Each row
 * carries the lock flag, images and title, plus a program-details URL built from the channel id
 * widened to Long.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response

fun Response.ChannelListResponse.makeTvChannelsList(): List<AppListRowModel> {
    val rows = mutableListOf<AppListRowModel>()
    // The response is iterated directly, so the loop walks the receiver's own channels.
    forEach { channel ->
        rows.add(
            AppListRowModel.TvChannelModel(
                isLock = channel.lock,
                channelLogo = channel.logo,
                channelImage = channel.thumbnail,
                channelName = channel.title,
                apiUrl = MediaUrlHelper.ApiEndpoints.buildProgramDetailsUrl(channel.id.toLong())
            )
        )
    }
    return rows
}
