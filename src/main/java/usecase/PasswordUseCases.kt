/*
 * Covers the sign-in flow's server calls: registering a phone, sending an OTP, fetching tokens and
 * setting a password in two ways. Each use case pairs one repository with one auth path and casts
 * the repository's untyped call to its response type. The request objects pass through unchanged,
 * so filling them correctly is the caller's job.
 */
@file:Suppress("UNCHECKED_CAST")

package usecase

import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.password.SendOTPRes
import com.drariza.anten.data.send.Send
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints as endpoints
import network.ApiCall
import passwordrepository.ChangePasswordRepository
import passwordrepository.OtpRepository
import passwordrepository.RegisterRepository
import passwordrepository.ResetPasswordRepository
import passwordrepository.TokenRepository

/** The endpoint builder (a Java singleton). */

/*
 * The sign-in use cases. Each builds its endpoint on the configured auth base
 * (endpoints.buildAuthUrl) and hands back the repository's call, typed for the screens.
 */

/** Registers a phone number; the answer says whether the user already has a password. */
class RegisterUseCase(private val registerRepository: RegisterRepository) {
    /**
     * The phone goes to the repository as a separate argument beside the address, not inside the
     * path.
     */
    fun register(phone: String): ApiCall<Response.RegisterPhoneResponse> =
        registerRepository.getRegisterPhone(endpoints.buildAuthUrl("register"), phone) as ApiCall<Response.RegisterPhoneResponse>
}

/** Asks for the access and refresh tokens, by password or by OTP code. */
class TokenUseCase(private val tokenRepository: TokenRepository) {
    /**
     * One path serves both the password and the OTP sign-in; which one the server sees depends
     * only on the request's fields.
     */
    operator fun invoke(request: Send.TokenRequest): ApiCall<Response.TokenResponse> =
        tokenRepository.getToken(endpoints.buildAuthUrl("connect/token"), request) as ApiCall<Response.TokenResponse>
}

/** Sends an OTP code to the phone; the answer carries the code's lifetime in seconds. */
class SendOtpRequestUseCase(private val otpRepository: OtpRepository) {
    /**
     * Named execute rather than invoke, so callers must call it by name instead of with
     * function-call syntax.
     */
    fun execute(request: Send.SendOtpRequest): ApiCall<SendOTPRes> =
        otpRepository.sentOtpRequest(endpoints.buildAuthUrl("otp/send"), request) as ApiCall<SendOTPRes>
}

/** Sets a new password for the signed-in user. */
class ResetPasswordUseCase(private val resetPasswordRepository: ResetPasswordRepository) {
    /**
     * Reset and change both answer with SendOTPRes, the same type as the OTP send, so callers read
     * all three results the same way.
     */
    operator fun invoke(request: Send.ResetPasswordRequest): ApiCall<SendOTPRes> =
        resetPasswordRepository.resetPasswordRequest(endpoints.buildAuthUrl("password/reset"), request) as ApiCall<SendOTPRes>
}

/** Sets a new password after a forgotten one, with the validated OTP. */
class ChangePasswordUseCase(private val changePasswordRepository: ChangePasswordRepository) {
    operator fun invoke(request: Send.ChangePasswordRequest): ApiCall<SendOTPRes> =
        changePasswordRepository.changePasswordRequest(endpoints.buildAuthUrl("password/change"), request) as ApiCall<SendOTPRes>
}
