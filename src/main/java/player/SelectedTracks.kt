package player

import com.drariza.anten.armoury.player.data.VideoTrackModel

/**
 * The tracks the player is playing; the quality option rows mark the row of the selected quality.
 */
class SelectedTracks(private val quality: VideoTrackModel.Quality?) {
    fun quality(): VideoTrackModel.Quality? = quality
}
