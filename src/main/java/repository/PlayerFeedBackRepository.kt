package repository

import network.ApiCall

/**
 * What the PlayerFeedBack use cases ask of PlayerFeedBackRepositoryImpl.
 */
interface PlayerFeedBackRepository {
    fun submitPlayerFeedBack(url: String, id: Int?, comment: String?): ApiCall<*>

    fun getPlayerFeedBackRows(): ApiCall<*>
}
