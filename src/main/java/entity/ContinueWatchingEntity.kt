package entity

import androidx.room.Entity
import com.drariza.anten.database.model.ContinueWatchingContentType

/**
 * One row of the continue_watching table: how far one episode (or film, episode 0) was watched.
 * The key is (id, episodeId); the accessors carry the column names.
 */
@Entity(tableName = "continue_watching", primaryKeys = ["id", "episodeId"])
data class ContinueWatchingEntity(
    @get:JvmName("id") val id: Long,
    @get:JvmName("episodeId") val episodeId: Long,
    @get:JvmName("contentType") val contentType: ContinueWatchingContentType?,
    @get:JvmName("title") val title: String?,
    @get:JvmName("episodeTitle") val episodeTitle: String?,
    @get:JvmName("episodeThumbImage") val episodeThumbImage: String?,
    @get:JvmName("episodeGroupTitle") val episodeGroupTitle: String?,
    @get:JvmName("totalDurationMs") val totalDurationMs: Long,
    @get:JvmName("lastPositionMs") val lastPositionMs: Long,
    @get:JvmName("shouldDisplay") val shouldDisplay: Boolean,
    @get:JvmName("lastUpdatedAt") val lastUpdatedAt: Long,
)
