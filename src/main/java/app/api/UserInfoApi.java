package app.api;

import network.ApiCall;

import com.drariza.anten.data.response.Response;

import java.io.File;

/**
 * User info and avatar endpoints.
 */
public interface UserInfoApi {
    /**
     * Sends the avatar file together with three text fields.
     */
    ApiCall uploadUserAvatar(String name, String spec, String spec2, String spec3, File file);

    ApiCall saveUserInfo(Response.UserInfoModel userInfoModel);
}
