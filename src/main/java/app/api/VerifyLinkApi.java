package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.send.Send;

/**
 * What the TV activation use case asks of TvRepositoryImpl.
 */
public interface VerifyLinkApi {
    Flow verificationUriComplete(String spec, Send.VerificationUriComplete request);
}
