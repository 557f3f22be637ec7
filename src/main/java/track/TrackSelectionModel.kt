/*
 * Ties the player's video, audio and subtitle track classes to one sealed interface, so code can
 * branch over every selectable track with an exhaustive when. Each class only forwards its
 * constructor arguments to the matching TrackModel class and adds no state.
 */
package track

import player.TrackModel

/**
 * The tracks the movie player lets the user choose: video qualities, audio tracks and subtitles,
 * each placed by its group and track indices in the renderer's track groups (group -1 is "auto"
 * for a quality and "off" for a subtitle).
 */
sealed interface TrackSelectionModel {

    class TrackOption(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        height: Int,
        bitrate: Int,
    ) : TrackModel.Video(id, label, groupIndex, trackIndices, height, bitrate), TrackSelectionModel

    /**
     * isSelected is passed through exactly as given; this class does not compute it.
     */
    class AudioTrack(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        language: String?,
        isSelected: Boolean,
    ) : TrackModel.Audio(id, label, groupIndex, trackIndices, language, isSelected), TrackSelectionModel

    class SubtitleTrack(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        language: String?,
    ) : TrackModel.Subtitle(id, label, groupIndex, trackIndices, language), TrackSelectionModel
}
