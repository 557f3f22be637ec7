package com.drariza.anten.model.repository.password

import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.password.OtpRemoteDataSource
import passwordrepository.OtpRepository

/**
 * Adapts OtpRemoteDataSource to OtpRepository, each call passing url and params through unchanged
 * inside flowResult.
 */
class OtpRepositoryImpl(private val otpRemoteDataSource: OtpRemoteDataSource) : OtpRepository {
    override fun validateOtpCode(url: String) = flowResult {
        otpRemoteDataSource.validateOtpCode(
            url = url,
        )
    }

    /**
     * The request body goes with the url, whereas validateOtpCode sends the url alone.
     */
    override fun sentOtpRequest(url: String, params: Send.SendOtpRequest) =
        flowResult { otpRemoteDataSource.sentOtpRequest(url = url, params = params) }
}
