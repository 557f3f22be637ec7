/*
 * Turns package items into purchasable subscription rows, one for each item. Each row has the
 * item's title, image, duration URL, a button label and a feature row for every description
 * string.
 */
package com.drariza.anten.utils

import app.image.DynamicTextProvider
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response

internal suspend fun makePacketListState(
    response: ArrayList<Response.PackageListResponse.PacketItem>
): ArrayList<Any> {
    val packetList = ArrayList<Any>()

    response.forEach { currentPacketItem ->
        val featureList = ArrayList<AppListRowModel.SubscriptionItemFeature>()

        currentPacketItem.description.forEach {
            featureList.add(
                AppListRowModel.SubscriptionItemFeature(it)
            )
        }

        // Only a purchaseType of exactly "renew" gets the extension label; any other value,
        // including a differently cased one, gets the rebuy label.
        packetList.add(
            AppListRowModel.SubscriptionPurchasable.SubscriptionNormal(
                currentPacketItem.title,
                currentPacketItem.image,
                currentPacketItem.getDurationUrl(),
                if (currentPacketItem.purchaseType == "renew") DynamicTextProvider.instance.packagesExtension() else DynamicTextProvider.instance.packagesRebuy(),
                featureList
            )
        )
    }

    return packetList
}
