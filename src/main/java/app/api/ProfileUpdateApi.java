package app.api;

import kotlinx.coroutines.flow.Flow;

import com.drariza.anten.data.response.Response;

/**
 * What the profile use case asks of ProfileRepositoryImpl: the profile rows.
 */
public interface ProfileUpdateApi {
    Flow getProfileRows(Response.UserInfoModel userInfoModel);
}
