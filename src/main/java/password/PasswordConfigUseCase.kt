/*
 * Fetches the sign-in rules by building the "password/config" address and asking the repository
 * for it. The repository's flow has an open element type, so the result is cast to the config
 * type, and the file-level suppression silences that unchecked cast.
 */
@file:Suppress("UNCHECKED_CAST")

package password

import com.drariza.anten.data.response.PasswordConfig
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints as endpoints
import network.ApiCall
import passwordrepository.PasswordConfigRepository

/** The endpoint builder (a Java singleton). */

/**
 * The sign-in rules (whether a password is mandatory, the OTP length and lifetime). The argument is
 * not used.
 */
class PasswordConfigUseCase(private val passwordConfigRepository: PasswordConfigRepository) {
    operator fun invoke(params: Unit?): ApiCall<PasswordConfig> =
        passwordConfigRepository.getPasswordConfig(endpoints.buildAuthUrl("password/config")) as ApiCall<PasswordConfig>
}
