package player

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/**
 * Plays the inline videos of a list (the news body's video blocks) through one shared player:
 * at most one video plays, in the view it was last bound to.
 */
interface VideoPresenter {
    /** True while the video with this id is the one bound to the player. */
    fun isPlayingFor(videoId: String): Boolean

    /** Shows the player in this view and starts the video at url, unless it is already the one playing. */
    fun bindPlayer(playerView: PlayerView, videoId: String, url: String, callback: VideoPlayerCallback)

    /** The shared player, or null before the first video is bound. */
    fun currentPlayer(): Player?

    /** Takes the player out of this view and stops its video. */
    fun unbindPlayer(playerView: PlayerView)
}
