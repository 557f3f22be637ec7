/*
 * Restates HistoryApi's getInitialConfig as this repository's call, taking the endpoint URL.
 */
package repository

import network.ApiCall

/**
 * What the Config use cases ask of ConfigRepositoryImpl.
 */
interface ConfigRepository : app.api.HistoryApi {
    override fun getInitialConfig(url: String): ApiCall<*>
}
