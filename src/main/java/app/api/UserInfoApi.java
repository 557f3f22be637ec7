package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.response.Response;

import java.io.File;

/**
 * User info and avatar endpoints.
 */
public interface UserInfoApi {
    /**
     * Sends the avatar file together with three text fields.
     */
    Flow updateUserInfo(String name, String spec, String spec2, String spec3, File file);

    Flow getEditProfileRows(Response.UserInfoModel userInfoModel);
}
