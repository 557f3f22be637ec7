/*
 * Supplies edit-profile data by reading rows from the local data source and sending user updates,
 * converted to request bodies, through the remote one, with both paths wrapped by flowResult.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.data.response.Response
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.EditProfileLocalDataSource
import com.drariza.anten.model.datasource.EditProfileRemoteDataSource
import com.drariza.anten.utils.MediaUrlHelper
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import repository.EditProfileRepository

class EditProfileRepositoryImpl(
    private val localEditProfileDataSource: EditProfileLocalDataSource,
    private val remoteEditProfileDataSource: EditProfileRemoteDataSource
) : EditProfileRepository {

    override fun getEditProfileRows(model: Response.UserInfoModel?) = flowResult {
        localEditProfileDataSource.getEditProfileRows(model)
    }

    override fun updateUserInfo(
        url: String?,
        name: String?,
        family: String?,
        phone: String?,
        file: File?,
    ) = flowResult {
        // Each non-null text field becomes a request body through toRequestBody while a null one
        // stays null, and the file is handed to MediaUrlHelper to build the image part.
        remoteEditProfileDataSource.updateUserInfo(
            url = url,
            firstName = name?.toRequestBody(),
            lastName = family?.toRequestBody(),
            email = phone?.toRequestBody(),
            image = MediaUrlHelper.INSTANCE.createImagePart(file)
        )
    }
}
