/*
 * Forwards live-score requests to LiveScoreApi, each wrapped in safeCall: tabs and leagues take an
 * access token, match events a match id.
 */
package com.drariza.anten.model.datasource

import api.LiveScoreApi
import com.drariza.anten.model.call.safeCall

class LiveScoreRemoteDataSource(private val api: LiveScoreApi) {
    suspend fun getTabs(accessToken: String?) = safeCall {
        api.getTabs(accessToken)
    }

    suspend fun getLeagues(accessToken: String?) = safeCall {
        api.getLeagues(accessToken)
    }

    suspend fun getMatchEvents(matchId: String?) = safeCall {
        api.getMatchEvents(matchId)
    }
}
