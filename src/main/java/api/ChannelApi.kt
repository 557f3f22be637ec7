/*
 * A single Retrofit GET: the caller supplies the whole URL and gets the parsed channel list, or an
 * exception.
 */
package api

import com.drariza.anten.data.response.Response
import net.brarizo.Surface
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The live channel list, from ApiEndpoints' channels URL.
 */
interface ChannelApi {
    @Surface("channels")
    @GET
    suspend fun getChannels(@Url url: String?): Response.ChannelListResponse
}
