package app.api;

import network.ApiCall;

import com.drariza.anten.data.send.Send;

/**
 * Sends the verification request for a link.
 */
public interface VerifyLinkApi {
    ApiCall verifyLink(String spec, Send.VerificationUriComplete request);
}
