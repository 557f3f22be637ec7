package com.drariza.anten.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import entity.ContinueWatchingEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the "Continue Watching" feature.
 */
@Dao
interface ContinueWatchingDao {
    /**
     * Inserts a new row or replaces the one with the same primary key, so saving an item already
     * in the list only moves it.
     */
    @Upsert
    suspend fun upsert(item: ContinueWatchingEntity)

    /**
     * Removes the row of this episode of the content.
     */
    @Query(
        """
    DELETE FROM continue_watching
    WHERE id = :movieId AND episodeId = :episodeId
    """,
    )
    suspend fun deleteByIds(
        movieId: Long,
        episodeId: Long,
    )

    /**
     * Upsert and trim run in one transaction, so observers never see the list above maxItems.
     */
    @Transaction
    suspend fun upsertAndTrim(item: ContinueWatchingEntity, maxItems: Int) {
        upsert(item)
        // Trimming after the upsert keeps the newest item, since it has the latest updatedAt; a
        // maxSize of 3 with 3 rows drops the oldest one.
        trim(maxItems)
    }

    /**
     * Updates the row of this episode only; returns how many rows changed (0 when there is none).
     */
    @Query(
        """
    UPDATE continue_watching
    SET
      lastPositionMs = :positionMs,
      totalDurationMs = :durationMs,
      shouldDisplay = :isPartial,
      lastUpdatedAt = :updatedAt
    WHERE id = :movieId AND episodeId = :episodeId
    """
    )
    suspend fun saveProgress(
        movieId: Long,
        episodeId: Long,
        positionMs: Long,
        durationMs: Long,
        isPartial: Boolean,
        updatedAt: Long
    ): Int

    @Query(
        """
    SELECT * FROM continue_watching
    WHERE id = :movieId AND episodeId = :episodeId
    LIMIT 1
    """,
    )
    suspend fun findByIdAndEpisode(movieId: Long, episodeId: Long): ContinueWatchingEntity?

    /**
     * Retrieves the most recently watched items.
     *
     * Logic:
     * - Only rows still shown, and of each content only its latest row.
     * - Sorted by [ContinueWatchingEntity.lastUpdatedAt] descending (newest first).
     * - Limited to the specified count ([limit]).
     *
     * Observes changes in real-time.
     */
    @Query(
        """
    SELECT *
    FROM continue_watching AS cw
    WHERE cw.shouldDisplay = 1
      AND cw.lastUpdatedAt = (
        SELECT MAX(cw2.lastUpdatedAt)
        FROM continue_watching AS cw2
        WHERE cw2.id = cw.id
          AND cw2.shouldDisplay = 1
      )
    ORDER BY cw.lastUpdatedAt DESC
    LIMIT :limit
    """,
    )
    fun observeRecent(limit: Int): Flow<List<ContinueWatchingEntity>>

    @Query(
        """
    SELECT * FROM continue_watching
    WHERE id = :movieId
    ORDER BY lastUpdatedAt DESC
    """,
    )
    fun observeContinueWatching(movieId: Long): Flow<List<ContinueWatchingEntity>>

    /**
     * Keeps only the maxSize most recent rows across all contents.
     */
    @Query(
        """
    DELETE FROM continue_watching
    WHERE lastUpdatedAt < (
      SELECT MIN(recent.lastUpdatedAt)
      FROM (
        SELECT lastUpdatedAt
        FROM continue_watching
        ORDER BY lastUpdatedAt DESC
        LIMIT :maxSize
      ) AS recent
    )
    """,
    )
    suspend fun trim(maxSize: Int)
}
