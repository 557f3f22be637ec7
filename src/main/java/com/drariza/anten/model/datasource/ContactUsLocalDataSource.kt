/*
 * Builds contact-us rows for the given UserStates on the IO dispatcher via safeCall, returning
 * failures as NetworkResult.Error.
 */
package com.drariza.anten.model.datasource

import com.drariza.anten.data.local.UserStates
import com.drariza.anten.model.call.safeCall
import com.drariza.anten.utils.DataProviderUtils

class ContactUsLocalDataSource {

    suspend fun getContactUsRows(userStates: UserStates) = safeCall {
        DataProviderUtils.instance.createContactUsRows(userStates)
    }
}
