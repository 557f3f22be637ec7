/*
 * Sends a profile update through EditProfileApi as multipart parts, with the call run inside
 * safeCall.
 */
package com.drariza.anten.model.datasource

import app.network.api.EditProfileApi
import com.drariza.anten.model.call.safeCall
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileRemoteDataSource(
    private val editProfileApi: EditProfileApi
) {
    /**
     * Every argument, url included, may be null and is forwarded unchanged. Callers must encode
     * the text fields as RequestBody and the image as a MultipartBody.Part before calling.
     */
    suspend fun updateUserInfo(
        url: String?,
        firstName: RequestBody?,
        lastName: RequestBody?,
        email: RequestBody?,
        image: MultipartBody.Part?
    ) =
        safeCall {
            editProfileApi.updateUserInfo(
                url,
                firstName,
                lastName,
                email,
                image
            )
        }
}
