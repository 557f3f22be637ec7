/*
 * Passes LIMIT to the repository's limited per-movie query and returns that flow unchanged, so
 * ordering and change emissions come from the repository.
 */
package continuewatching

import com.drariza.anten.model.repository.ContinueWatchingRepositoryImpl
import kotlinx.coroutines.flow.Flow
import model.ContinueWatchingItem

/**
 * The films row of "continue watching": of each content its latest partly watched episode, newest
 * first, at most [LIMIT] of them; emits again on every change.
 */
class ObserveTopContinueWatchingPerMovieUseCase(
    private val repository: ContinueWatchingRepositoryImpl,
) {
    operator fun invoke(): Flow<List<ContinueWatchingItem>> =
        repository.observeContinueWatchingPerMovieLimited(LIMIT)

    companion object {
        // Public, so callers can read the same cap of 20 that the query gets.
        const val LIMIT = 20
    }
}
