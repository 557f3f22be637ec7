/*
 * Keeps the constructor values and exposes them again under the names the screens read: image and
 * imageUrl return episodeThumbImage, duration returns durationMs, position returns positionMs and
 * id returns contentId. These are getters with no backing field, so they always track the
 * constructor values.
 */
package model

import com.drariza.anten.data.response.film.detail.Subtitles
import com.drariza.anten.database.model.ContinueWatchingContentType

/**
 * One stored playback position, as the film screens show it: the content and episode, the titles and
 * image saved with it, and how far it was watched. A film is stored under episode 0.
 */
data class ContinueWatchingItem(
    val contentId: Long,
    val episodeId: Long,
    val contentType: ContinueWatchingContentType?,
    val title: String?,
    val episodeTitle: String?,
    val episodeThumbImage: String?,
    val episodeGroupTitle: String?,
    val positionMs: Long,
    val durationMs: Long,
    val updatedAt: Long,
    val trailer: Boolean = false,
    val subtitles: List<Subtitles>? = null,
) {
    /** The card's second line: the episode title. */
    val subtitle: String? get() = episodeTitle

    val image: String? get() = episodeThumbImage

    val imageUrl: String? get() = episodeThumbImage

    val duration: Long get() = durationMs

    val position: Long get() = positionMs

    /** What the row keys a card by: its content type and content id. */
    val kind: ContinueWatchingContentType? get() = contentType

    val id: Long get() = contentId

    /**
     * progress is the raw position in milliseconds, not a share of durationMs.
     */
    val progress: Long get() = positionMs
}
