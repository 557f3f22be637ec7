package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.send.Send;

/**
 * Sends the verification request for a link.
 */
public interface VerifyLinkApi {
    Flow verificationUriComplete(String spec, Send.VerificationUriComplete request);
}
