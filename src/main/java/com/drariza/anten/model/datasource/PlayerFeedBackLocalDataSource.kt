/*
 * Builds player feedback rows locally through DataProviderUtils.instance instead of a network
 * request, wrapped in safeCall.
 */
package com.drariza.anten.model.datasource

import com.drariza.anten.model.call.safeCall
import com.drariza.anten.utils.DataProviderUtils

class PlayerFeedBackLocalDataSource {
    suspend fun getPlayerFeedBackRows() = safeCall {
        DataProviderUtils.instance.createPlayerFeedbackRows()
    }
}
