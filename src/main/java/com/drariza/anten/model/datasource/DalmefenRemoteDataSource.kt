/*
 * Exposes six DalmefenApi calls. Each takes its endpoint URL from the caller and runs inside
 * safeCall, so each method returns whatever safeCall yields for that call.
 */
package com.drariza.anten.model.datasource

import app.network.api.DalmefenApi
import com.drariza.anten.data.send.dalmefen.DalmefenReq
import com.drariza.anten.model.call.safeCall

class DalmefenRemoteDataSource(
    private val dalmefenApi: DalmefenApi
) {
    suspend fun getSetting(url: String) = safeCall { dalmefenApi.getSetting(url) }

    /**
     * The caller's request object is passed through unchanged as the body, alongside the URL.
     */
    suspend fun validateCards(url: String, req: DalmefenReq) = safeCall { dalmefenApi.validateCards(url, req) }

    suspend fun getAnswers(url: String) = safeCall { dalmefenApi.getAnswers(url) }

    suspend fun getCards(url: String) = safeCall { dalmefenApi.getCards(url) }

    suspend fun getUsersScore(url: String) = safeCall { dalmefenApi.getUsersScore(url) }

    /**
     * cardMax is forwarded as is, with no range check here.
     */
    suspend fun getUsersCardMax(url: String, cardMax: Long) = safeCall { dalmefenApi.getUsersCardMax(url, cardMax) }
}
