/*
 * Restates VerifyLinkApi's verificationUriComplete, sending a Send.VerificationUriComplete model
 * to the given URL.
 */
package repository

import com.drariza.anten.data.send.Send
import network.ApiCall

/**
 * What the Tv use cases ask of TvRepositoryImpl.
 */
interface TvRepository : app.api.VerifyLinkApi {
    override fun verificationUriComplete(url: String, verificationUriComplete: Send.VerificationUriComplete): ApiCall<*>
}
