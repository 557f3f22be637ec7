/*
 * Wraps match-detail and prediction network requests as suspend functions, each passed through
 * safeCall, so callers get whatever safeCall returns instead of the raw API response. Config and
 * status requests go to matchDetailApi, while prediction results, user rank and prediction
 * submission go to predictionVarzesh3Api.
 */
package com.drariza.anten.model.datasource

import app.network.api.MatchDetailApi
import app.network.api.PredictionApi
import com.drariza.anten.model.call.safeCall
import app.domain.usecase.PredictMatchUseCaseParams

class MatchDetailRemoteDataSource(
    private val matchDetailApi: MatchDetailApi,
    private val predictionVarzesh3Api: PredictionApi
) {
    /**
     * The platform and number arguments are fixed here, so callers cannot change them.
     */
    suspend fun getMatchDetailConfig() = safeCall {
        matchDetailApi.getMatchDetailConfig(
            "Android",
            "610"
        )
    }

    suspend fun getMatchDetailStatus(id: Long) = safeCall {
        matchDetailApi.getMatchDetailStatus(id = id)
    }

    suspend fun getPredictMatchStatus(matchId: String) = safeCall {
        matchDetailApi.getPredictMatchStatus(matchId = matchId)
    }

    suspend fun getPredictResult(matchId: String) = safeCall {
        predictionVarzesh3Api.getPredictResult(matchId)
    }

    suspend fun getPredictUserRank(matchId: String) = safeCall {
        predictionVarzesh3Api.getPredictUserRank(matchId)
    }

    /**
     * The submission target URL is taken from the params, so each prediction can be posted to a
     * different address.
     */
    suspend fun predictMatch(matchDetailUseCaseParams: PredictMatchUseCaseParams) = safeCall {
        predictionVarzesh3Api.submitPrediction(
            matchDetailUseCaseParams.url,
            matchDetailUseCaseParams.predictReq
        )
    }
}
