/*
 * Forwards both ids unchanged to the repository's removal call and returns its result. As a
 * suspend operator, it is called like a function inside a coroutine.
 */
package continuewatching

import com.drariza.anten.model.repository.ContinueWatchingRepositoryImpl

/**
 * Removes the stored position of one content and episode.
 */
class DeleteContinueWatchingProgressUseCase(
    private val repository: ContinueWatchingRepositoryImpl,
) {
    suspend operator fun invoke(contentId: Long, episodeId: Long) =
        repository.removeContinueWatching(contentId, episodeId)
}
