/*
 * Restates two ReportApi calls: submitting feedback with a nullable id and comment, and fetching
 * the feedback rows.
 */
package repository

import network.ApiCall

/**
 * What the PlayerFeedBack use cases ask of PlayerFeedBackRepositoryImpl.
 */
interface PlayerFeedBackRepository : app.api.ReportApi {
    override fun submitPlayerFeedBack(url: String, id: Int?, comment: String?): ApiCall<*>

    override fun getPlayerFeedBackRows(): ApiCall<*>
}
