package app.model

/**
 * How far an episode has been watched: the last position and the episode's length, in ms.
 */
data class EpisodeProgress(val lastPositionMs: Long, val totalDurationMs: Long) {
    /** The watched share in percent (0..100); 0 while the length is unknown. */
    val percent: Int
        get() = if (totalDurationMs <= 0) 0 else (lastPositionMs * 100 / totalDurationMs).toInt().coerceIn(0, 100)
}
