package com.drariza.anten.model.repository

import repository.ProgramRepository
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.ProgramRemoteDataSource

/**
 * Adapts the remote source to ProgramRepository; each call is wrapped by flowResult rather than run
 * directly.
 */
class ProgramRepositoryImpl(
    private val dataSource: ProgramRemoteDataSource,
) : ProgramRepository {
    override fun getIssueItems(url: String) = flowResult {
        dataSource.getIssueItems(url)
    }

    /**
     * Runs only when the returned flow is collected, not when this method is called.
     */
    override fun getFeaturedContent(sectionKey: String) = flowResult {
        dataSource.getFeaturedContent(sectionKey)
    }
}
