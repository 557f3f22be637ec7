package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.response.Response;

/**
 * Sends the edited user info model.
 */
public interface ProfileUpdateApi {
    Flow getProfileRows(Response.UserInfoModel userInfoModel);
}
