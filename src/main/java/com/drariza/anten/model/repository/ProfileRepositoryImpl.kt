/*
 * Produces profile rows only from the local data source and wraps that call in flowResult, so
 * callers receive an ApiCall.
 */
package com.drariza.anten.model.repository

import repository.ProfileRepository
import com.drariza.anten.data.response.Response
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.ProfileLocalDataSource
import network.ApiCall

class ProfileRepositoryImpl(
    private val localProfileDataSource: ProfileLocalDataSource
) : ProfileRepository {

    /**
     * A null model is forwarded to the local source unchanged.
     */
    override fun getProfileRows(model: Response.UserInfoModel?): ApiCall<*> {
        return flowResult {
            localProfileDataSource.getProfileRows(model)
        }
    }
}
