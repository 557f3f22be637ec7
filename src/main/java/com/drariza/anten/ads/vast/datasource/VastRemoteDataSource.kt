/*
 * Wraps the remote API calls in safeCall, so fetching VAST XML and pinging a tracking URL both
 * come back as an ApiResult.
 */
package com.drariza.anten.ads.vast.datasource

import result.NetworkResult as ApiResult
import com.drariza.anten.model.call.safeCall
import network.vast.RemoteApi

class VastRemoteDataSource(
    private val vastApi: RemoteApi,
) {
    suspend fun getVastXml(vastUrl: String): ApiResult<String> =
        safeCall {
            vastApi.fetchVastXml(vastUrl).string()
        }

    /**
     * The expected Unit type makes the lambda discard whatever fetchVastTag returns, so callers
     * only see success or error.
     */
    suspend fun fireTrackingUrl(trackingUrl: String): ApiResult<Unit> =
        safeCall {
            vastApi.fetchVastTag(trackingUrl)
        }
}
