/*
 * Restates two FavoriteApi calls: issue items by URL and featured content by section key.
 */
package repository

import network.ApiCall

/**
 * What the Program use cases ask of ProgramRepositoryImpl.
 */
interface ProgramRepository : app.api.FavoriteApi {
    override fun getIssueItems(url: String): ApiCall<*>

    override fun getFeaturedContent(sectionKey: String): ApiCall<*>
}
