package model

import player.TrackModel

/**
 * One-off commands the movie player's view model hands to its screen around ad and content
 * playback: start the content, seek, go back, or open the quality, subtitle or audio picker.
 */
sealed class AdPlaybackEvent {

    class Start(val url: String, val position: Long?) : AdPlaybackEvent()

    class Seek(val position: Long) : AdPlaybackEvent()

    object Back : AdPlaybackEvent()

    class Options(val tracks: List<TrackModel.Video>, val selected: TrackModel.Video) : AdPlaybackEvent()

    class Subtitle(val tracks: List<TrackModel.Subtitle>?, val selected: TrackModel.Subtitle?) : AdPlaybackEvent()

    class Audio(val tracks: List<TrackModel.Audio>?, val selected: TrackModel.Audio?) : AdPlaybackEvent()
}
