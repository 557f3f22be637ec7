package repository

import network.ApiCall

/**
 * What the Program use cases ask of ProgramRepositoryImpl.
 */
interface ProgramRepository {
    fun getIssueItems(url: String): ApiCall<*>

    fun getFeaturedContent(sectionKey: String): ApiCall<*>
}
