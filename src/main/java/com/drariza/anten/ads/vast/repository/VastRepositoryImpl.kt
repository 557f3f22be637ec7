package com.drariza.anten.ads.vast.repository

import a4.ApiResult
import a4.Resource
import com.drariza.anten.ads.vast.datasource.VastRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ads.vast.VastResult
import vast.VastParser
import q3.VastRepository

class VastRepositoryImpl(
    private val remoteDataSource: VastRemoteDataSource,
    private val parser: VastParser,
) : VastRepository {
    override fun getAndParseVast(url: String): Flow<Resource<VastResult>> =
        flow {
            emit(Resource.Loading)

            when (val result = remoteDataSource.getVastXml(url)) {
                is ApiResult.Error -> {
                    // A network failure is a Resource.Error, while a parse failure below still
                    // emits Resource.Success carrying VastResult.Failure.
                    emit(Resource.Error(result.value))
                }

                is ApiResult.Success -> {
                    val xml = result.value
                    // Parser exceptions are caught so the flow completes normally instead of
                    // throwing to the collector.
                    val parsed =
                        runCatching { parser.parse(xml) }
                            .fold(
                                onSuccess = { document ->
                                    VastResult.Success(document = document, rawXml = xml)
                                },
                                onFailure = { throwable ->
                                    VastResult.Failure(
                                        message = throwable.message,
                                        cause = throwable,
                                    )
                                },
                            )

                    // The raw XML is kept next to the parsed document on success.
                    emit(Resource.Success(parsed))
                }
            }
        }

    override suspend fun fireTrackingUrl(trackingUrl: String) {
        // The ApiResult is dropped; a failed tracking call is not reported to the caller.
        remoteDataSource.fireTrackingUrl(trackingUrl)
    }
}
