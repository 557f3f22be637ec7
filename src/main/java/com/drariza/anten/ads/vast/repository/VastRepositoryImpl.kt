/*
 * Turns a VAST URL into a cold flow of states and forwards tracking pings to the remote data
 * source. A failed fetch becomes Resource.Error. A fetched document always becomes
 * Resource.Success, and its payload records whether parsing worked. Each collection of the
 * returned flow makes a new request.
 */
package com.drariza.anten.ads.vast.repository

import result.NetworkResult as ApiResult
import state.Resource
import com.drariza.anten.ads.vast.datasource.VastRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ads.vast.VastResult2 as VastResult
import vast.VastParser
import vastrepository.VastRepository

class VastRepositoryImpl(
    private val remoteDataSource: VastRemoteDataSource,
    private val parser: VastParser,
) : VastRepository {
    override fun getAndParseVast(url: String): Flow<Resource<VastResult>> =
        flow {
            emit(Resource.Loading)

            when (val result = remoteDataSource.getVastXml(url)) {
                is ApiResult.Error -> {
                    emit(Resource.Error(result.exception))
                }

                is ApiResult.Success -> {
                    val xml = result.value
                    // Parse exceptions are caught here, so malformed XML reaches the collector as
                    // Success wrapping VastResult.Failure, not as Resource.Error. A good parse
                    // keeps the raw XML beside the document.
                    val parsed =
                        runCatching { parser.parse(xml) }
                            .fold(
                                onSuccess = { document ->
                                    VastResult.Success(document, xml)
                                },
                                onFailure = { throwable ->
                                    VastResult.Failure(
                                        throwable.message,
                                        throwable,
                                    )
                                },
                            )

                    emit(Resource.Success(parsed))
                }
            }
        }

    /**
     * The ApiResult is dropped, so callers never see tracking failures.
     */
    override suspend fun fireTrackingUrl(trackingUrl: String) {
        remoteDataSource.fireTrackingUrl(trackingUrl)
    }
}
