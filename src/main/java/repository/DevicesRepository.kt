package repository

import network.ApiCall

/**
 * What the Devices use cases ask of DevicesRepositoryImpl.
 */
interface DevicesRepository {
    fun getDevicesList(url: String): ApiCall<*>

    fun getCutAllSendCode(url: String): ApiCall<*>

    fun getCutAllConfirmCode(url: String, code: String, score: Long): ApiCall<*>
}
