package repository

import network.ApiCall

/**
 * What the Setting use cases ask of SettingRepositoryImpl.
 */
interface SettingRepository {
    fun getSettingRows(): ApiCall<*>

    fun getSettingNotificationRows(enabled: Boolean): ApiCall<*>
}
