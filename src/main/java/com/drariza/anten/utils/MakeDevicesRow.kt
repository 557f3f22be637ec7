package com.drariza.anten.utils

import app.image.DynamicTextProvider
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response

/**
 * The disconnect-all button is always the first row, even when the device list is empty.
 */
internal suspend fun makeDevicesRow(loginDeviceModel: Response.DevicesResponse): Pair<ArrayList<Any>, SubscriptionModel?> {
    val list = ArrayList<Any>()
    list.add(
        AppListRowModel.DisconnectAllDevicesButton(
            DynamicTextProvider.killAllDevicesSessionButton
        )
    )

    loginDeviceModel.list.forEach {
        list.add(
            AppListRowModel.DeviceModel(
                DynamicTextProvider.deviceOsNameText,
                DynamicTextProvider.firstDateNameText,
                it.platform,
                it.registerDate,
                DynamicTextProvider.currentDeviceText,
                DynamicTextProvider.connectCurrentDeviceText,
                DynamicTextProvider.situationText,
                if (it.hasAccess) DynamicTextProvider.situationEnableText else DynamicTextProvider.situationDisableText,
                it.hasAccess,
                it.current)
        )
    }

    // No subscription is derived here; the second value is always null.
    return Pair(list, null)
}
