package com.drariza.anten.model.repository.password

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.password.RegisterRemoteDataSource
import passwordrepository.RegisterRepository

/**
 * Implements RegisterRepository; the phone value arrives as a plain String in params, not a Send request
 * type.
 */
class RegisterRepositoryImpl(private val registerRemoteDataSource: RegisterRemoteDataSource) :
    RegisterRepository {
    override fun getRegisterPhone(
        url: String, params: String
    ) = flowResult { registerRemoteDataSource.getRegisterPhone(url, params) }
}
