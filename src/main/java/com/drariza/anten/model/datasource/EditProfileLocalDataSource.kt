/*
 * Builds the edit-profile input rows locally from a user info model, running inside safeCall like
 * the remote data sources.
 */
package com.drariza.anten.model.datasource

import com.drariza.anten.data.response.Response
import com.drariza.anten.model.call.safeCall
import com.drariza.anten.utils.DataProviderUtils

class EditProfileLocalDataSource {
    suspend fun getEditProfileRows(model: Response.UserInfoModel?) =
        safeCall {
            DataProviderUtils.createUserInfoInputRows(
                model
            )
        }
}
