/*
 * Declares a single Retrofit POST to a URL the caller builds. The suspend function returns Unit,
 * so the reply body is discarded, and failure arrives as a thrown exception.
 */
package app.network.api

import com.drariza.anten.data.send.Send
import net.brarizo.Surface
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Sends the contact-us form to ApiEndpoints' feedbacks URL; only success or failure is read.
 */
interface ContactUsApi {
    @Surface("contactus")
    @POST
    suspend fun submitContactUs(@Url url: String, @Body body: Send.SendFeedbackBody)
}
