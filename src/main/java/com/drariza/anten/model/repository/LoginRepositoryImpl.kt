package com.drariza.anten.model.repository

import local.LoginLocalDataSource
import repository.LoginRepository
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.LoginRemoteDataSource
import network.ApiCall

/**
 * Implements LoginRepository by delegating to the remote source; the local source is held but no method
 * shown here reads it.
 */
class LoginRepositoryImpl(
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val loginLocalDataSource: LoginLocalDataSource
) :
    LoginRepository {
    override fun getUserInfo(url: String): ApiCall<*> {
        // The remote call runs inside flowResult, so callers get an ApiCall wrapper rather than
        // the raw response.
        return flowResult {
            loginRemoteDataSource.getUserInfo(url)
        }
    }
}
