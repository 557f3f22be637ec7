/*
 * Retrofit turns each suspend method into a GET and returns the parsed body, throwing when the
 * request fails. Every call except getArchiveEvents takes its full address through @Url. Each
 * filter list takes the ids of the choices before it: competitions a sport, teams a competition
 * and sport, seasons all three.
 */
package api

import com.drariza.anten.data.response.Competitions
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.Seasons
import com.drariza.anten.data.response.Sports
import com.drariza.anten.data.response.Teams
import com.drariza.anten.data.response.archive.ArchiveEvent
import net.brarizo.Surface
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The sports archive: its search (filtered and paged) and the four filter lists, at addresses
 * from the init configuration, plus the events of one archived match. The query names follow
 * the values the use cases pass, which the repository and data source hand on by position; the
 * events path is not given anywhere in the app.
 */
interface ArchiveApi {
    /**
     * Its relative path is resolved against the Retrofit base URL, with matchId filled into the
     * path.
     */
    @Surface("archive")
    @GET("archive/{matchId}/events")
    suspend fun getArchiveEvents(@Path("matchId") matchId: Long): List<ArchiveEvent>

    /**
     * Retrofit leaves out any query whose value is null, so unset filters and text are absent from
     * the URL; the page values are always sent.
     */
    @Surface("archive")
    @GET
    suspend fun getArchives(
        @Url url: String?,
        @Query("sportId") sportId: Int?,
        @Query("competitionId") competitionId: Int?,
        @Query("teamId") teamId: Int?,
        @Query("seasonId") seasonId: Int?,
        @Query("text") text: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
    ): Response.ProgramWhitPromotionListResponse

    @Surface("archive")
    @GET
    suspend fun getSportsFilter(@Url url: String?): Sports

    @Surface("archive")
    @GET
    suspend fun getCompetitionFilter(
        @Url url: String?,
        @Query("sportId") sportId: Int,
    ): Competitions

    @Surface("archive")
    @GET
    suspend fun getSeasonFilter(
        @Url url: String?,
        @Query("competitionId") competitionId: Int,
        @Query("sportId") sportId: Int,
        @Query("teamId") teamId: Int,
    ): Seasons

    @Surface("archive")
    @GET
    suspend fun getTeamsFilter(
        @Url url: String?,
        @Query("competitionId") competitionId: Int,
        @Query("sportId") sportId: Int,
    ): Teams
}
