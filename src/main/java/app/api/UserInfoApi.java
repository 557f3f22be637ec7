package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.response.Response;

import java.io.File;

/**
 * What the edit profile use cases ask of EditProfileRepositoryImpl.
 */
public interface UserInfoApi {
    Flow updateUserInfo(String name, String spec, String spec2, String spec3, File file);

    Flow getEditProfileRows(Response.UserInfoModel userInfoModel);
}
