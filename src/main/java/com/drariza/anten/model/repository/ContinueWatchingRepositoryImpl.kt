/*
 * Saves and reads playback progress through the DAO. Each write clamps the position to the
 * duration and derives a flag for whether the item was partly watched. It first tries to update an
 * existing row, and only when none matched does it insert one with a cap of 100 items. Reads map
 * entities to domain objects, either once or as flows.
 */
package com.drariza.anten.model.repository

import com.drariza.anten.database.dao.ContinueWatchingDao
import com.drariza.anten.database.model.ContinueWatchingContentType
import entity.ContinueWatchingEntity
import kotlinx.coroutines.flow.map
import mapper.ContinueWatchingMapper
import app.api.ContinueWatchingApi

class ContinueWatchingRepositoryImpl(private val dao: ContinueWatchingDao) : ContinueWatchingApi {

    override suspend fun upsertProgress(
        movieId: Long,
        episodeId: Long,
        contentType: ContinueWatchingContentType?,
        title: String?,
        posterUrl: String?,
        backdropUrl: String?,
        subtitle: String?,
        positionMs: Long,
        durationMs: Long
    ) {
        // A zero or negative duration skips the write entirely, which also keeps the division
        // below from dividing by zero.
        if (durationMs <= 0L) return
        // A position of 120000 in a 60000 ms item clamps to 60000, giving progress 1.0 and a false
        // partial flag; a negative position becomes 0.
        val position = positionMs.coerceIn(0L, durationMs)
        val progress = position.toFloat() / durationMs.toFloat()
        val now = System.currentTimeMillis()
        // Try to update an existing row first; insert a new one only when nothing was updated.
        val rowsUpdated = dao.saveProgress(
            movieId = movieId,
            episodeId = episodeId,
            positionMs = position,
            durationMs = durationMs,
            isPartial = isPartiallyWatched(progress),
            updatedAt = now,
        )

        if (rowsUpdated > 0) {
            return
        }

        // Reached only when the update touched no rows; the same clamped position and flag are
        // stored, and maxItems is passed on to the DAO.
        dao.upsertAndTrim(
            item = ContinueWatchingEntity(
                id = movieId,
                episodeId = episodeId,
                contentType = contentType,
                title = title,
                episodeTitle = posterUrl,
                episodeThumbImage = backdropUrl,
                episodeGroupTitle = subtitle,
                totalDurationMs = durationMs,
                lastPositionMs = position,
                shouldDisplay = isPartiallyWatched(progress),
                lastUpdatedAt = now,
            ),
            maxItems = 100,
        )
    }

    override suspend fun removeContinueWatching(movieId: Long, episodeId: Long) {
        dao.deleteByIds(movieId, episodeId)
    }

    /**
     * Yields null when no row matches both ids.
     */
    override suspend fun getProgress(
        movieId: Long,
        episodeId: Long
    ) = dao.findByIdAndEpisode(movieId, episodeId)?.let { ContinueWatchingMapper.toDomain(it) }

    override fun observeProgressForMovie(movieId: Long) =
        dao.observeContinueWatching(movieId).map { list -> list.map { ContinueWatchingMapper.toDomain(it) } }

    /**
     * A negative limit is raised to 0 before the query.
     */
    override fun observeContinueWatchingPerMovieLimited(limit: Int) =
        dao.observeRecent(limit.coerceAtLeast(0))
            .map { list -> list.map { ContinueWatchingMapper.toDomain(it) } }

    // Watched between 1% and 95% of the duration.
    private fun isPartiallyWatched(progress: Float): Boolean = progress in 0.01f..0.95f
}
