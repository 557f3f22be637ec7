/*
 * Forwards each devices request to the remote data source with its arguments unchanged and holds
 * no state, so calls need no particular order.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.DevicesRemoteDataSource
import repository.DevicesRepository

/**
 * Serves DevicesRepository from DevicesRemoteDataSource; each call is passed through flowResult.
 */
class DevicesRepositoryImpl(
    private val devicesRemoteDataSource: DevicesRemoteDataSource
) : DevicesRepository {

    override fun getDevicesList(url: String) =
        flowResult { devicesRemoteDataSource.getDevicesList(url) }

    override fun getCutAllSendCode(url: String) =
        flowResult { devicesRemoteDataSource.getCutAllSendCode(url) }

    /**
     * The code and score reach the data source exactly as given, with nothing checked or converted
     * here.
     */
    override fun getCutAllConfirmCode(url: String, code: String, score: Long) =
        flowResult { devicesRemoteDataSource.getCutAllConfirmCode(url, code, score) }
}
