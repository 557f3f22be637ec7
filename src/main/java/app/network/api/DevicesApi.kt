/*
 * Declares three Retrofit calls on URLs the caller builds. getDevicesList reads the device list.
 * getCutAllSendCode (a GET) and getCutAllConfirmCode (a POST with a CutConfirmCode body) both
 * parse a CodeVerifyResponse.
 */
package app.network.api

import com.drariza.anten.data.response.Response
import com.drariza.anten.data.send.Send
import net.brarizo.Surface
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Device list and "cut all devices" endpoints; the callers pass ApiEndpoints' full device URLs.
 */
interface DevicesApi {
    @Surface("devices")
    @GET
    suspend fun getDevicesList(@Url url: String): Response.DevicesResponse

    @Surface("devices")
    @GET
    suspend fun getCutAllSendCode(@Url url: String): Response.CodeVerifyResponse

    @Surface("devices")
    @POST
    suspend fun getCutAllConfirmCode(@Url url: String, @Body body: Send.CutConfirmCode): Response.CodeVerifyResponse
}
