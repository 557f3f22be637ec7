/*
 * The code travels inside the URL, so this single GET has no query or body parameters.
 */
package api

import com.drariza.anten.data.response.UseGiftCodeResponseModel
import net.brarizo.Surface
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Redeems a gift code; the URL is ApiEndpoints.buildGiftCodeUrl(code).
 */
interface GiftCodeApi {
    @Surface("giftcode")
    @GET
    suspend fun getGiftCode(@Url url: String?): UseGiftCodeResponseModel
}
