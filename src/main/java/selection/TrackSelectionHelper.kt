/*
 * Turns a selector's mapped track info into the movie player's quality, audio and subtitle
 * options, and turns the live player's current tracks into quality rows. The mapped readers find
 * the first renderer of a type and walk its formats through forEachFormat, making one option per
 * format with a single track index. The defaults, with group C.INDEX_UNSET and no indices, stand
 * for auto, off and the stream's own audio. applyTrack forces a video track through the given
 * DefaultTrackSelector and records its id in PlayerTrackState; resetTrackOverride frees video
 * through the player's parameters.
 */
package selection

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import com.drariza.anten.armoury.player.data.VideoTrackModel
import com.drariza.anten.R
import player.PlayerTrackState
import player.TrackModel
import player.VideoSpeedModel
import track.TrackSelectionModel

/**
 * Reads the tracks a track selector has mapped into the options the movie player offers, and gives
 * the defaults that stand before anything is chosen: normal speed, auto quality, subtitles off.
 * For the live player it lists the playing video tracks and forces or frees one of them.
 */
object TrackSelectionHelper {

    /** The audio and subtitle tracks of one mapping. */
    class TrackLists(
        val audioTracks: List<TrackSelectionModel.AudioTrack>,
        val subtitleTracks: List<TrackSelectionModel.SubtitleTrack>,
    )

    /**
     * A new instance each call; value equality lets it match the equal normal-speed option in a
     * list.
     */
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
        /**
         * Scans renderers in index order, so with two of the same type the lower index wins.
         */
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
        // Indices point into this renderer's mapped groups; a 720-high format is labelled "720p",
        // and a non-positive height gets a null label.
        forEachFormat(mapped, renderer) { groupIndex, trackIndex, format ->
            options.add(
                TrackSelectionModel.TrackOption(
                    format.id, if (format.height > 0) "${format.height}p" else null,
                    groupIndex, intArrayOf(trackIndex), format.height, format.bitrate,
                )
            )
        }
        // Stable ascending sort: heights 1080, 480, 720 become 480, 720, 1080, and equal heights
        // keep mapping order.
        options.sortBy { it.height }
        // Auto is added after sorting, so it stays at index 0 rather than being sorted by its
        // height of 0.
        options.add(0, defaultQualityOption())
        return options
    }

    /** The audio tracks, each marked selected when the stream names it its default; null without an audio renderer. */
    fun getAudioTracks(mapped: MappingTrackSelector.MappedTrackInfo?): List<TrackSelectionModel.AudioTrack>? {
        mapped ?: return null
        val renderer = rendererIndexOf(mapped, C.TRACK_TYPE_AUDIO) ?: return null
        val tracks = ArrayList<TrackSelectionModel.AudioTrack>()
        // The label falls back to the language when the format has none. selected is true when the
        // default flag bit is set, so several tracks or none may be marked.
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
        // No mapping or no audio renderer gives an empty audio list here, not null.
        val audio = getAudioTracks(mapped) ?: emptyList()
        val subtitles = ArrayList<TrackSelectionModel.SubtitleTrack>()
        val renderer = mapped?.let { rendererIndexOf(it, C.TRACK_TYPE_TEXT) }
        // The off entry is added only when a text renderer exists, and then always at index 0;
        // otherwise the list stays empty.
        if (mapped != null && renderer != null) {
            subtitles.add(defaultSubtitleTrack())
            // Here the language wins over the label, the reverse of the audio tracks.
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
        // Visits every format, supported or not, group by group and then track by track, passing
        // indices relative to this renderer's groups.
        val groups = mapped.getTrackGroups(renderer)
        for (groupIndex in 0 until groups.length) {
            val group = groups[groupIndex]
            for (trackIndex in 0 until group.length) {
                action(groupIndex, trackIndex, group.getFormat(trackIndex))
            }
        }
    }

    /**
     * The video tracks the player is playing from, by ascending height; tracks the device cannot
     * play are listed only when showLocked is true. Empty without a player.
     */
    fun buildQualityRows(player: ExoPlayer?, showLocked: Boolean): List<VideoTrackModel> {
        player ?: return emptyList()
        val rows = ArrayList<TrackModel.Video>()
        // groupIndex counts all groups of the current tracks, of every type, so it does not match
        // the renderer-relative indices of qualityOptions.
        player.currentTracks.groups.forEachIndexed { groupIndex, group ->
            if (group.type != C.TRACK_TYPE_VIDEO) return@forEachIndexed
            for (trackIndex in 0 until group.length) {
                if (!showLocked && !group.isTrackSupported(trackIndex)) continue
                val format = group.getTrackFormat(trackIndex)
                rows.add(
                    TrackModel.Video(
                        format.id, if (format.height > 0) "${format.height}p" else null,
                        groupIndex, intArrayOf(trackIndex), format.height, format.bitrate,
                    )
                )
            }
        }
        rows.sortBy { it.height }
        return rows
    }

    /** True when the option names a track of the player, not the auto choice. */
    fun isSupported(option: TrackModel.Video): Boolean = option.groupIndex >= 0 && option.trackIndices.isNotEmpty()

    /** Forces the playing video track with the given format id; nothing happens when no track has it. */
    fun applyTrack(player: ExoPlayer?, state: PlayerTrackState, trackSelector: DefaultTrackSelector, id: String?) {
        player ?: return
        for (group in player.currentTracks.groups) {
            if (group.type != C.TRACK_TYPE_VIDEO) continue
            for (trackIndex in 0 until group.length) {
                // Matches by format id in group order and stops at the first hit; a null id
                // matches the first video track whose id is also null.
                if (group.getTrackFormat(trackIndex).id != id) continue
                // setOverrideForType replaces any earlier video override, so only this track is
                // forced.
                trackSelector.setParameters(
                    trackSelector.buildUponParameters()
                        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, trackIndex))
                )
                // Recorded only after the override is set; when no track matches, the state keeps
                // its previous id.
                state.selectedTrackId = id
                return
            }
        }
    }

    /** Lets adaptive selection choose the video track again. */
    fun resetTrackOverride(player: ExoPlayer?) {
        player ?: return
        // Uses the player's parameters instead of a selector and keeps every other setting;
        // PlayerTrackState is left as it was.
        player.trackSelectionParameters =
            player.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_VIDEO).build()
    }
}
