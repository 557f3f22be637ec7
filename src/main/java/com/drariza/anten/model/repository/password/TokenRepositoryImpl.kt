package com.drariza.anten.model.repository.password

import com.drariza.anten.data.send.Send
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.password.TokenRemoteDataSource
import passwordrepository.TokenRepository

/**
 * Implements TokenRepository; despite its name, the constructor property holds a
 * TokenRemoteDataSource, and the call goes through flowResult.
 */
class TokenRepositoryImpl(private val registerRemoteDataSource: TokenRemoteDataSource) : TokenRepository {
    override fun getToken(
        url: String,
        params: Send.TokenRequest
    ) = flowResult {
        registerRemoteDataSource.getToken(
            url = url, params = params
        )
    }
}
