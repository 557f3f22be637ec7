/*
 * Each subclass carries only what its command needs; Back carries nothing and is one shared
 * object. Picker events pass the full track list together with the current choice.
 */
package model

import androidx.media3.common.PlaybackParameters
import player.TrackModel
import player.VideoSpeedModel

/**
 * One-off commands the movie player's view model hands to its screen around ad and content
 * playback: start the content, seek, go back, open the quality, subtitle, audio or speed picker, or
 * set the playback speed.
 */
sealed class AdPlaybackEvent {

    /**
     * position is nullable, so a Start may carry no resume point.
     */
    class Start(val url: String, val position: Long?) : AdPlaybackEvent()

    class Seek(val position: Long) : AdPlaybackEvent()

    object Back : AdPlaybackEvent()

    class Options(val tracks: List<TrackModel.Video>, val selected: TrackModel.Video) : AdPlaybackEvent()

    /**
     * Unlike Options, the subtitle and audio lists and their current choice may be null.
     */
    class Subtitle(val tracks: List<TrackModel.Subtitle>?, val selected: TrackModel.Subtitle?) : AdPlaybackEvent()

    class Audio(val tracks: List<TrackModel.Audio>?, val selected: TrackModel.Audio?) : AdPlaybackEvent()

    class Speed(val selected: VideoSpeedModel) : AdPlaybackEvent()

    class SetSpeed(val parameters: PlaybackParameters) : AdPlaybackEvent()
}
