/*
 * Fetches the initial config through ConfigApi inside safeCall, returning a NetworkResult instead
 * of throwing.
 */
package com.drariza.anten.model.datasource

import api.ConfigApi
import com.drariza.anten.model.call.safeCall

class ConfigRemoteDataSource(private val configApi: ConfigApi) {
    suspend fun getInitialConfig(id: String) = safeCall {
        configApi.getInitialConfig(id)
    }
}
