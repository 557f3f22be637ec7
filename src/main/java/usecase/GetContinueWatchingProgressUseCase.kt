/*
 * Looks up saved playback progress for one content and episode pair by delegating to the
 * continue-watching repository; being a suspend call, it must run inside a coroutine.
 */
package usecase

import com.drariza.anten.model.repository.ContinueWatchingRepositoryImpl
import model.ContinueWatchingItem

/**
 * The stored position of one content and episode, or null when none is stored.
 */
class GetContinueWatchingProgressUseCase(
    private val repository: ContinueWatchingRepositoryImpl,
) {
    suspend fun execute(contentId: Long, episodeId: Long): ContinueWatchingItem? =
        repository.getProgress(contentId, episodeId)
}
