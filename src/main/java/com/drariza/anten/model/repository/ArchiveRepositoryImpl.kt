/*
 * Serves the ContentApi by forwarding each archive request to the archive remote data source.
 * Every method passes its arguments through unchanged and in the same order, with the remote call
 * placed inside a flowResult block, so flowResult decides when it runs.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.ArchiveRemoteDataSource
import app.api.ContentApi

class ArchiveRepositoryImpl(
    private val remoteDataSource: ArchiveRemoteDataSource,
) : ContentApi {

    override fun getArchiveEvents(eventId: Long) = flowResult {
        remoteDataSource.getArchiveEvents(eventId)
    }

    override fun getSeasonFilter(url: String, sportId: Int, teamId: Int, competitionId: Int) = flowResult {
        remoteDataSource.getSeasonFilter(url, sportId, teamId, competitionId)
    }

    /**
     * The nullable filters (season, appBuildVersion, teamId, competitionId, start) are forwarded
     * as given, null included. No default is filled in here.
     */
    override fun getArchives(url: String, season: Int?, appBuildVersion: Int?, teamId: Int?, competitionId: Int?, start: String?, page: Int, pageSize:Int) =
        flowResult {
            remoteDataSource.getArchives(url, season, appBuildVersion, teamId, competitionId, start, page,pageSize)
        }

    override fun getTeamsFilter(url: String, teamId: Int, competitionId: Int) = flowResult {
        remoteDataSource.getTeamsFilter(url, teamId, competitionId)
    }

    override fun getCompetitionFilter(url: String, competitionId: Int) = flowResult {
        remoteDataSource.getCompetitionFilter(url, competitionId)
    }

    override fun getSportsFilter(url: String) = flowResult {
        remoteDataSource.getSportsFilter(url)

    }

}
