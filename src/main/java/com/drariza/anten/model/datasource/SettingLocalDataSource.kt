/*
 * Builds the settings screen's row lists locally through the shared DataProviderUtils instance.
 * Each build runs inside safeCall, which also sets the result type.
 */
package com.drariza.anten.model.datasource

import com.drariza.anten.model.call.safeCall
import com.drariza.anten.utils.DataProviderUtils

class SettingLocalDataSource {

    /**
     * The return type is inferred from safeCall, so callers get whatever safeCall returns for the
     * row list.
     */
    suspend fun getSettingRows() = safeCall {
        DataProviderUtils.instance.createProfileSupportRows()
    }

    suspend fun getSettingNotificationRows(isNotificationEnabled: Boolean) = safeCall {
        DataProviderUtils.instance.createSettingNotificationRows(
            isNotificationEnabled
        )
    }
}
