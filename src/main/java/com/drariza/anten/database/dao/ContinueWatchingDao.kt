package com.drariza.anten.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.drariza.anten.model.call.ApiCall
import entity.ContinueWatchingEntity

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
     * Removes every row of this user whose license belongs to the given asset, which can be
     * several rows for one content.
     */
    @Query(
        """
        DELETE FROM continue_watching
        WHERE userId = :userId AND licenseId IN (
            SELECT id FROM licenses WHERE assetId = :contentId
        )
    """,
    )
    suspend fun deleteByIds(
        userId: Long,
        contentId: Long,
    )

    /**
     * Matches on licenseId alone, so it changes the position for every user holding that license.
     */
    @Query("UPDATE continue_watching SET currentPosition = :position WHERE licenseId = :id")
    suspend fun updatePosition(id: Long, position: Long)

    /**
     * Upsert and trim run in one transaction, so observers never see the list above maxSize.
     */
    @Transaction
    suspend fun upsertAndTrim(item: ContinueWatchingEntity, maxSize: Int) {
        upsert(item)
        // Trimming after the upsert keeps the newest item, since it has the latest updatedAt; a
        // maxSize of 3 with 3 rows drops the oldest one.
        trim(maxSize)
    }

    @Query(
        """
        INSERT OR REPLACE INTO continue_watching 
            (userId, contentId, episodeId, currentPosition, isCompleted, updatedAt)
        VALUES (:userId, :contentId, :episodeId, :position, :isCompleted, :updatedAt)
    """
    )
    suspend fun saveProgress(
        userId: Long,
        contentId: Long,
        episodeId: Long,
        position: Long,
        isCompleted: Boolean,
        updatedAt: Long
    )

    /**
     * Retrieves the most recently watched items.
     *
     * Logic:
     * - Fetches items from "yesterday" onwards (based on system time)
     * - Sorted by [ContinueWatchingEntity.updatedAt] descending (newest first).
     * - Limited to the specified count ([limit]).
     *
     * Observes changes in real-time.
     */
    @Query(
        """
        SELECT * 
        FROM continue_watching 
        WHERE updatedAt >= strftime('%s', 'now', '-1 day') * 1000
        ORDER BY updatedAt DESC 
        LIMIT :limit
    """,
    )
    fun observeRecent(limit: Int): ApiCall<List<ContinueWatchingEntity>>

    @Query(
        """
        SELECT * 
        FROM continue_watching 
        WHERE userId = :userId 
        ORDER BY updatedAt DESC
    """,
    )
    fun observeContinueWatching(userId: Long): ApiCall<List<ContinueWatchingEntity>>

    /**
     * Keeps only the maxSize most recent rows across all users, not per user.
     */
    @Query(
        """
        DELETE FROM continue_watching 
        WHERE licenseId NOT IN (
            SELECT licenseId FROM continue_watching 
            ORDER BY updatedAt DESC 
            LIMIT :maxSize
        )
    """,
    )
    suspend fun trim(maxSize: Int)
}
