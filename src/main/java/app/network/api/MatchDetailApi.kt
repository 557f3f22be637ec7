/*
 * Declares three Retrofit calls on the main API. The first two use relative paths resolved against
 * the Retrofit base URL, filled from their arguments. getPredictMatchStatus instead takes a
 * complete URL through @Url, so despite its parameter name the caller must pass a whole URL in
 * matchId, not a bare id.
 */
package app.network.api

import com.drariza.anten.data.response.MatchDetailConfig
import com.drariza.anten.data.response.MatchDetailStatus
import com.drariza.anten.data.response.PredictMatchStatusRes
import net.brarizo.Surface
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Match detail on the main API: the tab configuration (beside the init configuration, for the same
 * platform and version), a program's match status, and a match's prediction status (full URL).
 */
interface MatchDetailApi {
    /**
     * Retrofit percent-encodes the platform and version values, so a slash inside either becomes
     * %2F rather than a new path segment.
     */
    @Surface("matchdetail")
    @GET("apps/{platform}/Myket/{version}/data/matchDetailConfig")
    suspend fun getMatchDetailConfig(@Path("platform") platform: String, @Path("version") version: String): MatchDetailConfig

    /**
     * The Long id is written into the path in decimal; for example, 42 gives
     * programs/42/matchDetailStatus.
     */
    @Surface("matchdetail")
    @GET("programs/{id}/matchDetailStatus")
    suspend fun getMatchDetailStatus(@Path("id") id: Long): MatchDetailStatus

    @Surface("matchdetail")
    @GET
    suspend fun getPredictMatchStatus(@Url matchId: String): PredictMatchStatusRes
}
