/*
 * Serves match detail and prediction requests through the PaymentApi contract. Each method
 * forwards its call unchanged to MatchDetailRemoteDataSource inside a flowResult block and returns
 * the ApiCall that block yields. The class keeps no state beyond that source, so its calls need no
 * set order.
 */
package com.drariza.anten.model.repository

import app.api.PaymentApi
import app.domain.usecase.PredictMatchUseCaseParams
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.MatchDetailRemoteDataSource
import network.ApiCall

class MatchDetailRepositoryImpl(private val matchDetailRemoteDataSource: MatchDetailRemoteDataSource) :
    PaymentApi {
    override fun getPredictResult(url: String): ApiCall<*> {
        return flowResult {
            matchDetailRemoteDataSource.getPredictResult(url)
        }
    }

    /**
     * Parameters go to the remote source as given, and nothing here checks them.
     */
    override fun predictMatch(params: PredictMatchUseCaseParams): ApiCall<*> {
        return flowResult {
            matchDetailRemoteDataSource.predictMatch(params)
        }
    }

    override fun getPredictUserRank(url: String): ApiCall<*> {
        return flowResult {
            matchDetailRemoteDataSource.getPredictUserRank(url)
        }
    }

    override fun getPredictMatchStatus(url: String): ApiCall<*> {
        return flowResult {
            matchDetailRemoteDataSource.getPredictMatchStatus(url)
        }
    }

    /**
     * Unlike the other lookups, this one is keyed by a numeric id instead of a URL.
     */
    override fun getMatchDetailStatus(id: Long): ApiCall<*> {
        return flowResult {
            matchDetailRemoteDataSource.getMatchDetailStatus(id)
        }
    }

    override fun getMatchDetailConfig(): ApiCall<*> {
        return flowResult {
            matchDetailRemoteDataSource.getMatchDetailConfig()
        }
    }
}
