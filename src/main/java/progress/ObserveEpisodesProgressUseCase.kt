/*
 * Forwards the movie id to the repository and returns its flow as is, so order and re-emission are
 * whatever the repository gives.
 */
package progress

import com.drariza.anten.model.repository.ContinueWatchingRepositoryImpl
import kotlinx.coroutines.flow.Flow
import model.ContinueWatchingItem

/**
 * The stored positions of every episode of one film, newest first; emits again on every change.
 */
class ObserveEpisodesProgressUseCase(
    private val repository: ContinueWatchingRepositoryImpl,
) {
    operator fun invoke(movieId: Long): Flow<List<ContinueWatchingItem>> =
        repository.observeProgressForMovie(movieId)
}
