/*
 * Serves gift-code rows built locally by DataProviderUtils, wrapped in safeCall like the remote
 * sources.
 */
package com.drariza.anten.model.datasource

import com.drariza.anten.model.call.safeCall
import com.drariza.anten.utils.DataProviderUtils

class GiftCodeLocalDataSource() {

    suspend fun getGiftCode() = safeCall {
        DataProviderUtils.createGiftCodeRows()
    }
}
