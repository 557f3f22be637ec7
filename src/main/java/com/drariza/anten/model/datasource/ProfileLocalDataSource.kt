/*
 * Builds profile rows from an optional user info model through DataProviderUtils.instance inside
 * safeCall. A null model is passed on unchanged.
 */
package com.drariza.anten.model.datasource

import com.drariza.anten.data.response.Response
import com.drariza.anten.model.call.safeCall
import com.drariza.anten.utils.DataProviderUtils

class ProfileLocalDataSource {
    suspend fun getProfileRows(model: Response.UserInfoModel?) = safeCall {
        DataProviderUtils.instance.createProfileRows(model)
    }

}
