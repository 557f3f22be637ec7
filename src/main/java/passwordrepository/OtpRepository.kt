/*
 * validateOtpCode takes only an address, sentOtpRequest also a body; both return flows of open
 * type.
 */
package passwordrepository

import com.drariza.anten.data.send.Send
import network.ApiCall

/**
 * What the Otp use cases ask of OtpRepositoryImpl.
 */
interface OtpRepository {
    fun validateOtpCode(url: String): ApiCall<*>

    fun sentOtpRequest(url: String, params: Send.SendOtpRequest): ApiCall<*>
}
