/*
 * Restates two NotificationApi calls: the setting rows, and the notification rows for an enabled
 * flag.
 */
package repository

import network.ApiCall

/**
 * What the Setting use cases ask of SettingRepositoryImpl.
 */
interface SettingRepository : app.api.NotificationApi {
    override fun getSettingRows(): ApiCall<*>

    override fun getSettingNotificationRows(enabled: Boolean): ApiCall<*>
}
