/*
 * Declares one multipart POST and parses the reply into UserInfoModel. Retrofit writes each
 * RequestBody as a form part under its given name, and leaves out any part whose argument is null.
 */
package app.network.api

import com.drariza.anten.data.response.Response
import net.brarizo.Surface
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Sends the edited profile as a multipart form (name, birth date, gender and the picture) and reads
 * back the updated user.
 */
interface EditProfileApi {
    /**
     * The image parameter takes no part name because a MultipartBody.Part carries its own
     * Content-Disposition. The caller must build it with the field name and file name.
     */
    @Surface("profile")
    @Multipart
    @POST
    suspend fun updateUserInfo(
        @Url url: String?,
        @Part("fullName") fullName: RequestBody?,
        @Part("birthDate") birthDate: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part image: MultipartBody.Part?,
    ): Response.UserInfoModel
}
