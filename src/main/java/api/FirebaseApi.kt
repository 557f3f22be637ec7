/*
 * getFCMTopics parses a bare JSON array of topic models; updateNotificationToken sends the token
 * model as the converted POST body, returns nothing and throws if the request fails.
 */
package api

import com.drariza.anten.data.response.Response
import com.drariza.anten.data.send.Send
import net.brarizo.Surface
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The user's push topics, and the registration of the device's push token.
 */
interface FirebaseApi {
    @Surface("firebase")
    @GET
    suspend fun getFCMTopics(@Url url: String?): List<Response.FCMTopicModel>

    @Surface("firebase")
    @POST
    suspend fun updateNotificationToken(@Url url: String?, @Body body: Send.UpdateFcmTokenModel)
}
