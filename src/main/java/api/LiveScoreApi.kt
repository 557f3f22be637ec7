/*
 * Three suspend GETs, each taking a full URL and throwing if the request fails.
 */
package api

import com.drariza.anten.data.response.livescore.LiveScoreLeagueDto
import com.drariza.anten.data.response.livescore.LiveScoreMatchEventDto
import com.drariza.anten.data.response.livescore.LiveScoreTabsResponse
import net.brarizo.Surface
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Live scores: the tabs, each tab's leagues with their matches, and one match's events, all at
 * addresses the server hands out (the init configuration, then the tabs' links).
 */
interface LiveScoreApi {
    @Surface("livescore")
    @GET
    suspend fun getTabs(@Url url: String?): LiveScoreTabsResponse

    /**
     * Leagues and match events come as bare JSON arrays parsed straight into lists, while the tabs
     * come wrapped in a response object.
     */
    @Surface("livescore")
    @GET
    suspend fun getLeagues(@Url url: String?): List<LiveScoreLeagueDto>

    @Surface("livescore")
    @GET
    suspend fun getMatchEvents(@Url url: String?): List<LiveScoreMatchEventDto>
}
