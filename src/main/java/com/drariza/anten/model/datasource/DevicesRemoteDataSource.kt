/*
 * Wraps three DevicesApi calls in safeCall, each aimed at a URL the caller supplies.
 */
package com.drariza.anten.model.datasource

import app.network.api.DevicesApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class DevicesRemoteDataSource(
    private val devicesApi: DevicesApi
) {

    suspend fun getDevicesList(url: String) = safeCall { devicesApi.getDevicesList(url) }

    suspend fun getCutAllSendCode(url: String) = safeCall { devicesApi.getCutAllSendCode(url) }

    /**
     * The code and requestId are sent together in one CutConfirmCode body rather than as separate
     * parameters.
     */
    suspend fun getCutAllConfirmCode(url: String, code: String, requestId: Long) =
        safeCall {
            devicesApi.getCutAllConfirmCode(
                url,
                Send.CutConfirmCode(code, requestId)
            )
        }
}
