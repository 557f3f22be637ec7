package repository

import network.ApiCall

/**
 * What the Config use cases ask of ConfigRepositoryImpl.
 */
interface ConfigRepository {
    fun getInitialConfig(url: String): ApiCall<*>
}
