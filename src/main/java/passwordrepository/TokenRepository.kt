/*
 * Gets a flow of open type from an address and a token request body.
 */
package passwordrepository

import com.drariza.anten.data.send.Send
import network.ApiCall

/**
 * What the Token use cases ask of TokenRepositoryImpl.
 */
interface TokenRepository {
    fun getToken(url: String, params: Send.TokenRequest): ApiCall<*>
}
