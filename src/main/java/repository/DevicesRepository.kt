package repository

import network.ApiCall

/**
 * What the Devices use cases ask of DevicesRepositoryImpl.
 */
interface DevicesRepository : app.api.GameApi {
    override fun getDevicesList(url: String): ApiCall<*>

    override fun getCutAllSendCode(url: String): ApiCall<*>

    override fun getCutAllConfirmCode(url: String, code: String, score: Long): ApiCall<*>
}
