package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.local.UserStates;

/**
 * What the contact us use cases ask of ContactUsRepositoryImpl.
 */
public interface UserStateApi {
    Flow submitContactUs(String uid, String profileCode, String deviceId, String deviceType, String eventHash, String eventTime, String extra);

    Flow getContactUsRows(UserStates userStates);
}
