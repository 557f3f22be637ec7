/*
 * Backs player feedback with two sources: submissions go to the remote data source, and feedback
 * rows come from the local one. Each call is wrapped in flowResult, so both methods return an
 * ApiCall.
 */
package com.drariza.anten.model.repository

import repository.PlayerFeedBackRepository
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.PlayerFeedBackLocalDataSource
import com.drariza.anten.model.datasource.PlayerFeedBackRemoteDataSource
import network.ApiCall

class PlayerFeedBackRepositoryImpl(
    private val remotePlayerFeedBackDataSource: PlayerFeedBackRemoteDataSource,
    private val localPlayerFeedBackDataSource: PlayerFeedBackLocalDataSource
) :
    PlayerFeedBackRepository {

    /**
     * A null id or comment is passed on as is.
     */
    override fun submitPlayerFeedBack(url: String, id: Int?, comment: String?): ApiCall<*> {
        return flowResult {
            remotePlayerFeedBackDataSource.submitPlayerFeedBack(url, id, comment)
        }
    }

    override fun getPlayerFeedBackRows(): ApiCall<*> {
        return flowResult {
            localPlayerFeedBackDataSource.getPlayerFeedBackRows()
        }
    }
}
