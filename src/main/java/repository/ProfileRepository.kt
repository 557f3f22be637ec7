package repository

import com.drariza.anten.data.response.Response
import network.ApiCall

/**
 * What the Profile use cases ask of ProfileRepositoryImpl.
 */
interface ProfileRepository {
    fun getProfileRows(model: Response.UserInfoModel?): ApiCall<*>
}
