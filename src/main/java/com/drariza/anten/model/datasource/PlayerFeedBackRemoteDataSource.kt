/*
 * Sends a rating and comment for one match to ProgramFeedbackApi, building the request body inside
 * safeCall.
 */
package com.drariza.anten.model.datasource

import app.network.api.ProgramFeedbackApi
import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.safeCall

class PlayerFeedBackRemoteDataSource(private val playerFeedBackApi: ProgramFeedbackApi) {
    suspend fun submitPlayerFeedBack(
        matchId: String,
        rate: Int?,
        comment: String?
    ) = safeCall {
        // Rate and comment are both nullable and go into the body as given, so either one may be
        // sent as null.
        val sendPlayerFeedbackBody = Send.SendPlayerFeedbackBody(rate, comment)
        playerFeedBackApi.sendPlayerFeedback(
            matchId,
            sendPlayerFeedbackBody
        )
    }
}
