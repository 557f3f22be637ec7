/*
 * Restates ProfileUpdateApi's getProfileRows, which builds rows from a user model that may be
 * null.
 */
package repository

import com.drariza.anten.data.response.Response
import network.ApiCall

/**
 * What the Profile use cases ask of ProfileRepositoryImpl.
 */
interface ProfileRepository : app.api.ProfileUpdateApi {
    override fun getProfileRows(model: Response.UserInfoModel?): ApiCall<*>
}
