/*
 * Declares the game's Retrofit calls. Each takes the whole URL from the caller through @Url, so
 * this interface fixes only the HTTP method and the reply type the converter parses into.
 * validateCards sends its request object as the body, and the reads are plain GETs. Nothing here
 * builds paths; the callers must assemble them.
 */
package app.network.api

import com.drariza.anten.data.response.dalmefen.DalmefenModel
import com.drariza.anten.data.response.dalmefen.DalmefenValidateRes
import com.drariza.anten.data.response.dalmefen.UsersCardMaxRes
import com.drariza.anten.data.response.dalmefen.UsersScoreRes
import com.drariza.anten.data.response.dalmefen.answers.AnswerResponse
import com.drariza.anten.data.response.dalmefen.setting.DalmefenSetting
import com.drariza.anten.data.send.dalmefen.DalmefenReq
import net.brarizo.Surface
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The daberna game; the URLs are built on the init configuration's dalmefenUrl and dalmefenCdnUrl.
 */
interface DalmefenApi {
    @Surface("dalmefen")
    @GET
    suspend fun getSetting(@Url url: String): DalmefenSetting

    @Surface("dalmefen")
    @POST
    suspend fun validateCards(@Url url: String, @Body req: DalmefenReq): DalmefenValidateRes

    @Surface("dalmefen")
    @GET
    suspend fun getAnswers(@Url url: String): AnswerResponse

    @Surface("dalmefen")
    @GET
    suspend fun getCards(@Url url: String): DalmefenModel

    @Surface("dalmefen")
    @GET
    suspend fun getUsersScore(@Url url: String): UsersScoreRes

    @Surface("dalmefen")
    @GET
    suspend fun getUsersCardMax(@Url url: String, @Query("cardMax") cardMax: Long): UsersCardMaxRes
}
