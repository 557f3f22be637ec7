/*
 * Each nested class makes one VideoTrackModel row type also a TrackModel, passing every argument
 * unchanged to its parent, so a when over TrackModel covers exactly these three kinds.
 */
package player

import com.drariza.anten.armoury.player.data.VideoTrackModel

/** The video, audio and subtitle tracks the player's pickers offer; each is a VideoTrackModel row. */
sealed interface TrackModel {

    /**
     * Open, and built by the selection helper's buildQualityRows for the live player's quality
     * list.
     */
    open class Video(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        height: Int,
        bitrate: Int,
    ) : VideoTrackModel.Quality(id, label, groupIndex, trackIndices, height, bitrate), TrackModel

    open class Audio(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        language: String?,
        isSelected: Boolean,
    ) : VideoTrackModel.Audio(id, label, groupIndex, trackIndices, language, isSelected), TrackModel

    open class Subtitle(
        id: String?,
        label: String?,
        groupIndex: Int,
        trackIndices: IntArray,
        language: String?,
    ) : VideoTrackModel.Subtitle(id, label, groupIndex, trackIndices, language), TrackModel
}
