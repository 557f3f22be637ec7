/*
 * Builds the validation URL by appending the typed code to "otp/validate/" through the endpoint
 * builder, and passes it to the repository. It then casts the returned call to
 * ApiCall<ValidateOTPRes>; the file-level suppression covers that unchecked cast.
 */
@file:Suppress("UNCHECKED_CAST")

package auth

import com.drariza.anten.data.response.password.ValidateOTPRes
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints as endpoints
import network.ApiCall
import passwordrepository.OtpRepository

/** The endpoint builder (a Java singleton). */

/**
 * Checks an OTP code typed by the user; the answer carries the id the password change needs.
 */
class ValidateOtpUseCase(private val otpRepository: OtpRepository) {
    /**
     * Example: otp "123456" gives buildAuthUrl("otp/validate/123456"). The code is inserted as
     * given, with no encoding.
     */
    operator fun invoke(otp: String): ApiCall<ValidateOTPRes> =
        otpRepository.validateOtpCode(endpoints.buildAuthUrl("otp/validate/$otp")) as ApiCall<ValidateOTPRes>
}
