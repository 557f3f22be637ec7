package com.drariza.anten.model.repository.password

import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.password.ResetPasswordRemoteDataSource
import passwordrepository.ResetPasswordRepository

/**
 * Wraps resetPasswordRequest in flowResult so callers get the result as a flow rather than calling
 * the data source directly.
 */
class ResetPasswordRepositoryImpl(private val resetPasswordRemoteDataSource: ResetPasswordRemoteDataSource) :
    ResetPasswordRepository {
    override fun resetPasswordRequest(
        url: String,
        params: Send.ResetPasswordRequest
    ) = flowResult {
        resetPasswordRemoteDataSource.resetPasswordRequest(
            url = url, params = params
        )
    }
}
