@file:Suppress("UNCHECKED_CAST")

package usecase

import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.password.SendOTPRes
import com.drariza.anten.data.send.Send
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints
import network.ApiCall
import passwordrepository.ChangePasswordRepository
import passwordrepository.OtpRepository
import passwordrepository.RegisterRepository
import passwordrepository.ResetPasswordRepository
import passwordrepository.TokenRepository

/*
 * The sign-in use cases. Each builds its endpoint on the configured auth base
 * (ApiEndpoints.buildAuthUrl) and hands back the repository's call, typed for the screens.
 */

/** Registers a phone number; the answer says whether the user already has a password. */
class RegisterUseCase(private val registerRepository: RegisterRepository) {
    fun register(phone: String): ApiCall<Response.RegisterPhoneResponse> =
        registerRepository.getRegisterPhone(ApiEndpoints.buildAuthUrl("register"), phone) as ApiCall<Response.RegisterPhoneResponse>
}

/** Asks for the access and refresh tokens, by password or by OTP code. */
class TokenUseCase(private val tokenRepository: TokenRepository) {
    operator fun invoke(request: Send.TokenRequest): ApiCall<Response.TokenResponse> =
        tokenRepository.getToken(ApiEndpoints.buildAuthUrl("connect/token"), request) as ApiCall<Response.TokenResponse>
}

/** Sends an OTP code to the phone; the answer carries the code's lifetime in seconds. */
class SendOtpRequestUseCase(private val otpRepository: OtpRepository) {
    fun execute(request: Send.SendOtpRequest): ApiCall<SendOTPRes> =
        otpRepository.sentOtpRequest(ApiEndpoints.buildAuthUrl("otp/send"), request) as ApiCall<SendOTPRes>
}

/** Sets a new password for the signed-in user. */
class ResetPasswordUseCase(private val resetPasswordRepository: ResetPasswordRepository) {
    operator fun invoke(request: Send.ResetPasswordRequest): ApiCall<SendOTPRes> =
        resetPasswordRepository.resetPasswordRequest(ApiEndpoints.buildAuthUrl("password/reset"), request) as ApiCall<SendOTPRes>
}

/** Sets a new password after a forgotten one, with the validated OTP. */
class ChangePasswordUseCase(private val changePasswordRepository: ChangePasswordRepository) {
    operator fun invoke(request: Send.ChangePasswordRequest): ApiCall<SendOTPRes> =
        changePasswordRepository.changePasswordRequest(ApiEndpoints.buildAuthUrl("password/change"), request) as ApiCall<SendOTPRes>
}
