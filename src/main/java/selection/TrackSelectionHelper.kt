package selection

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import com.drariza.anten.R
import player.VideoSpeedModel
import track.TrackSelectionModel

/**
 * Reads the tracks a track selector has mapped into the options the movie player offers, and gives
 * the defaults that stand before anything is chosen: normal speed, auto quality, subtitles off.
 */
object TrackSelectionHelper {

    /** The audio and subtitle tracks of one mapping. */
    class TrackLists(
        val audioTracks: List<TrackSelectionModel.AudioTrack>,
        val subtitleTracks: List<TrackSelectionModel.SubtitleTrack>,
    )

    fun defaultSpeed(): VideoSpeedModel = VideoSpeedModel(R.string.speed_normal, 1f)

    /** Adaptive quality: no group and no label, so no override is set. */
    fun defaultQualityOption(): TrackSelectionModel.TrackOption =
        TrackSelectionModel.TrackOption(null, null, C.INDEX_UNSET, IntArray(0), 0, 0)

    /** Subtitles off: no group, the text renderer stays disabled. */
    fun defaultSubtitleTrack(): TrackSelectionModel.SubtitleTrack =
        TrackSelectionModel.SubtitleTrack(null, null, C.INDEX_UNSET, IntArray(0), null)

    /** The stream's own audio, when no audio track is marked as the default one. */
    fun defaultAudioTrack(): TrackSelectionModel.AudioTrack =
        TrackSelectionModel.AudioTrack(null, null, C.INDEX_UNSET, IntArray(0), null, true)

    /** The index of the first renderer of the given track type, or null when there is none. */
    fun rendererIndexOf(mapped: MappingTrackSelector.MappedTrackInfo, trackType: Int): Int? {
        for (i in 0 until mapped.rendererCount) {
            if (mapped.getRendererType(i) == trackType) return i
        }
        return null
    }

    /** Auto first, then each video format, by ascending height; null without a video renderer. */
    fun qualityOptions(mapped: MappingTrackSelector.MappedTrackInfo?): MutableList<TrackSelectionModel.TrackOption>? {
        mapped ?: return null
        val renderer = rendererIndexOf(mapped, C.TRACK_TYPE_VIDEO) ?: return null
        val options = ArrayList<TrackSelectionModel.TrackOption>()
        forEachFormat(mapped, renderer) { groupIndex, trackIndex, format ->
            options.add(
                TrackSelectionModel.TrackOption(
                    format.id, if (format.height > 0) "${format.height}p" else null,
                    groupIndex, intArrayOf(trackIndex), format.height, format.bitrate,
                )
            )
        }
        options.sortBy { it.height }
        options.add(0, defaultQualityOption())
        return options
    }

    /** The audio tracks, each marked selected when the stream names it its default; null without an audio renderer. */
    fun getAudioTracks(mapped: MappingTrackSelector.MappedTrackInfo?): List<TrackSelectionModel.AudioTrack>? {
        mapped ?: return null
        val renderer = rendererIndexOf(mapped, C.TRACK_TYPE_AUDIO) ?: return null
        val tracks = ArrayList<TrackSelectionModel.AudioTrack>()
        forEachFormat(mapped, renderer) { groupIndex, trackIndex, format ->
            tracks.add(
                TrackSelectionModel.AudioTrack(
                    format.id, format.label ?: format.language, groupIndex, intArrayOf(trackIndex),
                    format.language, format.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0,
                )
            )
        }
        return tracks
    }

    /** The audio tracks and the subtitles (off first) of one mapping; empty lists when nothing is mapped. */
    fun buildTrackLists(mapped: MappingTrackSelector.MappedTrackInfo?): TrackLists {
        val audio = getAudioTracks(mapped) ?: emptyList()
        val subtitles = ArrayList<TrackSelectionModel.SubtitleTrack>()
        val renderer = mapped?.let { rendererIndexOf(it, C.TRACK_TYPE_TEXT) }
        if (mapped != null && renderer != null) {
            subtitles.add(defaultSubtitleTrack())
            forEachFormat(mapped, renderer) { groupIndex, trackIndex, format ->
                subtitles.add(
                    TrackSelectionModel.SubtitleTrack(
                        format.id, format.language ?: format.label, groupIndex, intArrayOf(trackIndex), format.language,
                    )
                )
            }
        }
        return TrackLists(audio, subtitles)
    }

    private fun forEachFormat(
        mapped: MappingTrackSelector.MappedTrackInfo,
        renderer: Int,
        action: (groupIndex: Int, trackIndex: Int, format: Format) -> Unit,
    ) {
        val groups = mapped.getTrackGroups(renderer)
        for (groupIndex in 0 until groups.length) {
            val group = groups[groupIndex]
            for (trackIndex in 0 until group.length) {
                action(groupIndex, trackIndex, group.getFormat(trackIndex))
            }
        }
    }
}
