/*
 * Copies a stored continue-watching entity field by field into the screens' item, renaming
 * lastPositionMs, totalDurationMs and lastUpdatedAt to positionMs, durationMs and updatedAt.
 */
package mapper

import entity.ContinueWatchingEntity
import model.ContinueWatchingItem

/**
 * Turns a stored continue_watching row into the item the screens use.
 */
object ContinueWatchingMapper {
    /**
     * trailer and subtitles are never set here, so every mapped item keeps their defaults of false
     * and null.
     */
    fun toDomain(entity: ContinueWatchingEntity): ContinueWatchingItem = ContinueWatchingItem(
        contentId = entity.id,
        episodeId = entity.episodeId,
        contentType = entity.contentType,
        title = entity.title,
        episodeTitle = entity.episodeTitle,
        episodeThumbImage = entity.episodeThumbImage,
        episodeGroupTitle = entity.episodeGroupTitle,
        positionMs = entity.lastPositionMs,
        durationMs = entity.totalDurationMs,
        updatedAt = entity.lastUpdatedAt,
    )
}
