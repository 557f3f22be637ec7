package com.drariza.anten.ads.vast.datasource

import a4.ApiResult
import com.drariza.anten.model.call.safeCall
import l3.RemoteApi

class VastRemoteDataSource(
    private val vastApi: RemoteApi,
) {
    suspend fun getVastXml(vastUrl: String): ApiResult<String> =
        safeCall {
            // The body is read fully into a string here, inside safeCall, so read failures also
            // become an ApiResult.
            vastApi.getVast(vastUrl).string()
        }

    suspend fun fireTrackingUrl(trackingUrl: String): ApiResult<Unit> =
        safeCall {
            vastApi.fireTracking(trackingUrl)
        }
}
