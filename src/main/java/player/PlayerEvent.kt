/*
 * Each subclass carries only the data its command needs; Fullscreen and Ended carry none and are
 * single shared objects. Picker events pass the full track list with the current choice, which may
 * be null when nothing is chosen.
 */
package player

import androidx.media3.common.PlaybackParameters
import track.TrackSelectionModel

/**
 * One-off commands the movie player's view model hands to its screen: start playback, open a
 * picker, change the speed, go full screen, or report the end of the content.
 */
sealed class PlayerEvent {

    class Play(val url: String, val position: Long?) : PlayerEvent()

    class Audio(
        val tracks: List<TrackSelectionModel.AudioTrack>,
        val selected: TrackSelectionModel.AudioTrack?,
    ) : PlayerEvent()

    class Quality(
        val tracks: List<TrackSelectionModel.TrackOption>,
        val selected: TrackSelectionModel.TrackOption?,
    ) : PlayerEvent()

    class Subtitle(
        val tracks: List<TrackSelectionModel.SubtitleTrack>,
        val selected: TrackSelectionModel.SubtitleTrack?,
    ) : PlayerEvent()

    class Speed(val speed: VideoSpeedModel) : PlayerEvent()

    /**
     * Speed carries the choice to show in the picker, while SetSpeed carries the parameters to
     * apply.
     */
    class SetSpeed(val parameters: PlaybackParameters) : PlayerEvent()

    object Fullscreen : PlayerEvent()

    object Ended : PlayerEvent()
}
