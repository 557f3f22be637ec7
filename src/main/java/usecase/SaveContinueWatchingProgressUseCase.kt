/*
 * Forwards all nine values, in the same order, to the repository's upsertProgress and does no
 * checking of its own.
 */
package usecase

import com.drariza.anten.database.model.ContinueWatchingContentType
import com.drariza.anten.model.repository.ContinueWatchingRepositoryImpl

/**
 * Stores how far the player got in one content and episode, with the titles and image the
 * continue-watching row shows.
 */
class SaveContinueWatchingProgressUseCase(
    private val repository: ContinueWatchingRepositoryImpl,
) {
    /**
     * Positions are in milliseconds; the nullable texts and content type are passed on as null
     * when unknown, and nothing here checks that currentPositionMs stays within durationMs.
     */
    suspend fun execute(
        contentId: Long,
        episodeId: Long,
        contentType: ContinueWatchingContentType?,
        title: String?,
        episodeTitle: String?,
        episodeThumbImage: String?,
        episodeGroupTitle: String?,
        currentPositionMs: Long,
        durationMs: Long,
    ) = repository.upsertProgress(
        contentId,
        episodeId,
        contentType,
        title,
        episodeTitle,
        episodeThumbImage,
        episodeGroupTitle,
        currentPositionMs,
        durationMs,
    )
}
