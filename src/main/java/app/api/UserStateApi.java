package app.api;

import network.ApiCall;

import com.drariza.anten.data.local.UserStates;

/**
 * Sends device and event details for one user state update.
 */
public interface UserStateApi {
    ApiCall updateUserState(String uid, String profileCode, String deviceId, String deviceType, String eventHash, String eventTime, String extra);

    /**
     * Saves a batch of states in one call.
     */
    ApiCall saveUserStates(UserStates userStates);
}
