/*
 * Restates two UserInfoApi calls: building the edit rows from a possibly null user model, and an
 * update whose URL, fields and file may all be null.
 */
package repository

import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.MediaUrlHelper
import java.io.File
import network.ApiCall

/**
 * What the EditProfile use cases ask of EditProfileRepositoryImpl.
 */
interface EditProfileRepository : app.api.UserInfoApi {
    override fun getEditProfileRows(model: Response.UserInfoModel?): ApiCall<*>

    override fun updateUserInfo(url: String?, name: String?, family: String?, phone: String?, file: File?): ApiCall<*>
}
