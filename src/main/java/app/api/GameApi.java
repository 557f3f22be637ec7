package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Game detail and score endpoints.
 */
public interface GameApi {
    Flow getDevicesList(String spec);

    Flow getCutAllSendCode(String spec);

    /**
     * Submits the played time for a profile.
     */
    Flow getCutAllConfirmCode(String uid, String profileCode, long gameSeconds);
}
