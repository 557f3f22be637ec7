/*
 * One suspend GET; the caller supplies the full URL and receives the parsed user info model.
 */
package api

import com.drariza.anten.data.response.Response
import net.brarizo.Surface
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The signed-in user's info.
 */
interface LoginApi {
    @Surface("login")
    @GET
    suspend fun getUserInfo(@Url url: String?): Response.UserInfoModel
}
