/*
 * Builds the devices screen rows: a disconnect-all button first, then one device row for each
 * entry in the response, filled with display texts from DynamicTextProvider. The second value of
 * the returned pair is always null.
 */
package com.drariza.anten.utils

import app.image.DynamicTextProvider
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppListRowModel.SubscriptionModel
import com.drariza.anten.data.response.Response

internal suspend fun makeDevicesRowState(loginDeviceModel: Response.DevicesResponse): Pair<ArrayList<Any>, SubscriptionModel?> {
    val list = ArrayList<Any>()
    list.add(
        AppListRowModel.DisconnectAllDevicesButton(
            DynamicTextProvider.instance.killAllDevicesSessionButton()
        )
    )

    loginDeviceModel.list.forEach {
        // hasAccess picks between the enable and disable status texts and is also passed on as a
        // flag, next to the entry's current value.
        list.add(
            AppListRowModel.DeviceModel(
                DynamicTextProvider.instance.deviceOsNameText(),
                DynamicTextProvider.instance.firstDateNameText(),
                it.platform,
                it.registerDate,
                DynamicTextProvider.instance.currentDeviceText(),
                DynamicTextProvider.instance.connectCurrentDeviceText(),
                DynamicTextProvider.instance.situationText(),
                if (it.hasAccess) DynamicTextProvider.instance.situationEnableText() else DynamicTextProvider.instance.situationDisableText(),
                it.hasAccess,
                it.current)
        )
    }

    return Pair(list, null)
}
