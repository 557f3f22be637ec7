package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.local.UserStates;

/**
 * Sends device and event details for one user state update.
 */
public interface UserStateApi {
    Flow submitContactUs(String uid, String profileCode, String deviceId, String deviceType, String eventHash, String eventTime, String extra);

    /**
     * Saves a batch of states in one call.
     */
    Flow getContactUsRows(UserStates userStates);
}
