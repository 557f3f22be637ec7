package track

import com.drariza.anten.armoury.player.data.VideoTrackModel

/** What a chosen track stands for when it names no track group. */
object TrackOptionUtils {

    /** The "auto" quality: adaptive selection, no override. */
    fun isAuto(option: VideoTrackModel.Quality): Boolean = option.groupIndex < 0

    /** The "off" subtitle: the text renderer is disabled. */
    fun isOff(track: TrackSelectionModel.SubtitleTrack): Boolean = track.groupIndex < 0
}
