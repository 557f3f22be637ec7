package app.api;

import network.ApiCall;

import com.drariza.anten.data.response.Response;

/**
 * Sends the edited user info model.
 */
public interface ProfileUpdateApi {
    ApiCall updateProfile(Response.UserInfoModel userInfoModel);
}
