package com.drariza.anten.model.repository.password

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.password.PasswordConfigRemoteDataSource
import passwordrepository.PasswordConfigRepository

/**
 * Serves the password config lookup for PasswordConfigRepository, handing the url straight to the data
 * source inside flowResult.
 */
class PasswordConfigRepositoryImpl(private val passwordConfigRemoteDataSource: PasswordConfigRemoteDataSource) :
    PasswordConfigRepository {
    override fun getPasswordConfig(url: String) =
        flowResult { passwordConfigRemoteDataSource.getPasswordConfig(url) }
}
