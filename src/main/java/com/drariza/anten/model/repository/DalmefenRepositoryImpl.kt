package com.drariza.anten.model.repository

import com.drariza.anten.data.send.dalmefen.DalmefenReq
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.DalmefenRemoteDataSource
import repository.DalmefenRepository

/**
 * Adapts the remote data source to DalmefenRepository; every call is wrapped in flowResult so callers get
 * the outcome as a flow instead of a direct value.
 */
class DalmefenRepositoryImpl(
    private val dalmefenRemoteDataSource: DalmefenRemoteDataSource
) : DalmefenRepository {

    override fun getSetting(url: String) = flowResult { dalmefenRemoteDataSource.getSetting(url) }

    override fun validateCards(url: String, dalmefenReq: DalmefenReq) =
        flowResult { dalmefenRemoteDataSource.validateCards(url,dalmefenReq) }

    override fun getCards(url: String) = flowResult { dalmefenRemoteDataSource.getCards(url) }

    override fun getAnswers(url: String) = flowResult { dalmefenRemoteDataSource.getAnswers(url) }

    override fun getUsersScore(url: String) = flowResult { dalmefenRemoteDataSource.getUsersScore(url) }

    /**
     * The timer value is forwarded to the data source unchanged, together with the url.
     */
    override fun getUsersCardMax(url: String, timer: Long) = flowResult { dalmefenRemoteDataSource.getUsersCardMax(url,timer) }
}
