/*
 * Wraps each ArchiveApi call in safeCall, so every method runs on the IO dispatcher and returns a
 * NetworkResult whose value type is inferred from the API call; a thrown exception is mapped into
 * an Error instead of propagating. Nullable filter arguments are handed to the API unchanged.
 */
package com.drariza.anten.model.datasource

import api.ArchiveApi
import com.drariza.anten.model.call.safeCall

class ArchiveRemoteDataSource(private val archiveApi: ArchiveApi) {

    suspend fun getArchiveEvents(matchId: Long) = safeCall {
        archiveApi.getArchiveEvents(matchId)
    }

    suspend fun getArchives(
        keyword: String?,
        seasonId: Int?,
        competitionId: Int?,
        teamId: Int?,
        sportId: Int?,
        dateRangeId: String?,
        pageSize: Int,
        pageIndex: Int,
    ) = safeCall {
        // Arguments are positional, so their order must match ArchiveApi.getArchives; pageIndex
        // goes before pageSize here, the reverse of this method's own parameters.
        archiveApi.getArchives(
            keyword,
            seasonId,
            competitionId,
            teamId,
            sportId,
            dateRangeId,
            pageIndex,
            pageSize,
        )
    }

    suspend fun getSportsFilter(sportsId: String?) = safeCall {
        archiveApi.getSportsFilter(sportsId)
    }

    suspend fun getCompetitionFilter(
        competitionId: String?,
        sportsId: Int,
    ) = safeCall {
        archiveApi.getCompetitionFilter(competitionId, sportsId)
    }

    suspend fun getSeasonFilter(
        seasonId: String?,
        sportsId: Int,
        competitionId: Int,
        pageSize: Int,
    ) = safeCall {
        archiveApi.getSeasonFilter(seasonId, sportsId, competitionId, pageSize)
    }

    suspend fun getTeamsFilter(
        teamId: String?,
        sportsId: Int,
        competitionId: Int,
    ) = safeCall {
        archiveApi.getTeamsFilter(teamId, sportsId, competitionId)
    }
}
