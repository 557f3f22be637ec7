/*
 * Lists the current stream's supported video heights for the quality dialog and turns a chosen
 * height into size limits.
 */
package quality

import androidx.media3.common.C
import androidx.media3.common.Player

/**
 * The video qualities a player's current stream offers, by height, and the choice of one of them.
 * Height 0 stands for automatic quality (no limit on the track selection).
 */
object TrackQualityHelper {

    /** One choice of the quality dialog: [height] 0 is automatic. */
    data class Quality(val height: Int, val isSelected: Boolean)

    /** Automatic, then each distinct video height of the current tracks, highest first; empty without video. */
    fun getQualities(player: Player, selected: Int?): List<Quality> {
        /**
         * For supported heights 1080, 720, 720 and 480 the result is 1080, 720, 480; unknown or
         * non-positive heights are dropped.
         */
        val heights = player.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_VIDEO }
            .flatMap { group -> (0 until group.length).filter(group::isTrackSupported).map { group.getTrackFormat(it).height } }
            .filter { it > 0 }
            .distinct()
            .sortedDescending()
        if (heights.isEmpty()) return emptyList()
        val current = selected ?: 0
        /**
         * With selected 720, only the 720 entry is marked; a selected height that is not offered
         * marks nothing.
         */
        return listOf(Quality(0, current == 0)) + heights.map { Quality(it, it == current) }
    }

    /** Limits the video to [height] (0 frees the limit again). */
    fun applyQuality(player: Player, height: Int) {
        val builder = player.trackSelectionParameters.buildUpon()
        // Minimum and maximum height are both set to the chosen one, with width unbounded, so only
        // tracks of exactly that height qualify.
        if (height > 0) builder.setMaxVideoSize(Int.MAX_VALUE, height).setMinVideoSize(0, height)
        else builder.clearVideoSizeConstraints()
        player.trackSelectionParameters = builder.build()
    }
}
