/*
 * One call given the full address and a request body, returning a flow of open type.
 */
package passwordrepository

import com.drariza.anten.data.send.Send
import network.ApiCall

/**
 * What the ResetPassword use cases ask of ResetPasswordRepositoryImpl.
 */
interface ResetPasswordRepository {
    fun resetPasswordRequest(url: String, params: Send.ResetPasswordRequest): ApiCall<*>
}
