/*
 * Takes the full request address and a request body; the returned flow's element type is left
 * open.
 */
package passwordrepository

import com.drariza.anten.data.send.Send
import network.ApiCall

/**
 * What the ChangePassword use cases ask of ChangePasswordRepositoryImpl.
 */
interface ChangePasswordRepository {
    fun changePasswordRequest(url: String, params: Send.ChangePasswordRequest): ApiCall<*>
}
