package com.drariza.anten.model.repository

import repository.SettingRepository
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.SettingLocalDataSource

/**
 * Adapts the local setting source to SettingRepository, wrapping each read in flowResult instead of
 * returning rows directly.
 */
class SettingRepositoryImpl(
    private val localDataSource: SettingLocalDataSource,
) : SettingRepository {
    override fun getSettingRows() = flowResult {
        localDataSource.getSettingRows()
    }

    /**
     * The enabled flag passes through unchanged to the local source.
     */
    override fun getSettingNotificationRows(enabled: Boolean) = flowResult {
        localDataSource.getSettingNotificationRows(enabled)
    }
}
