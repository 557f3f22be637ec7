/*
 * Gives Java callers a static api() that returns ApiServiceProvider's service.
 */
package com.drariza.anten.network

import network.api.ApiService
import network.api.ApiServiceProvider

/**
 * The app's main API service, as the payment screens reach it.
 */
object AppApi {
    @JvmStatic
    fun api(): ApiService = ApiServiceProvider.getService()
}
