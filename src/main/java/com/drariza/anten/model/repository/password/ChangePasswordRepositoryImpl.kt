package com.drariza.anten.model.repository.password

import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.password.ChangePasswordRemoteDataSource
import passwordrepository.ChangePasswordRepository

/**
 * Implements ChangePasswordRepository by wrapping the remote data source call in flowResult; the
 * constructor name says reset but this sends a change request.
 */
class ChangePasswordRepositoryImpl(private val resetPasswordRemoteDataSource: ChangePasswordRemoteDataSource) :
    ChangePasswordRepository {
    override fun changePasswordRequest(
        url: String,
        params: Send.ChangePasswordRequest
    ) = flowResult {
        resetPasswordRemoteDataSource.changePasswordRequest(
            url = url, params = params
        )
    }


}
