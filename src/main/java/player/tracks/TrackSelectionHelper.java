/*
 * Builds the video option list from a selector's mapped track info. It finds the renderer of track
 * type 2, puts the shared auto track first, then adds one track per format of that renderer's
 * groups, labelled by height.
 */
package player.tracks;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;

import player.model.Track;

/** Reads the video tracks of a selector's mapped track info. */
public final class TrackSelectionHelper {
    public static final TrackSelectionHelper INSTANCE = new TrackSelectionHelper();

    /**
     * One shared auto instance with indices -1; because Video compares by value, any Video with
     * the same fields equals it.
     */
    private static final Track.Video AUTO_TRACK = new Track.Video(-1, -1, "Auto", null, 0, 0, true);

    private TrackSelectionHelper() {
    }

    public Track.Video getAutoTrack() {
        return AUTO_TRACK;
    }

    /** The first renderer of the given media3 track type, or null when there is none. */
    public Integer getRendererIndex(MappingTrackSelector.MappedTrackInfo mapped, int trackType) {
        // When several renderers match, the first one wins.
        for (int i = 0; i < mapped.getRendererCount(); i++) {
            if (mapped.getRendererType(i) == trackType) {
                return i;
            }
        }
        return null;
    }

    /** The auto track, then every format of the video renderer; null without a video renderer. */
    public List<Track.Video> getVideoTracks(MappingTrackSelector.MappedTrackInfo mapped) {
        // A null mapping and a mapping without a type-2 renderer both give null, not an empty
        // list.
        Integer rendererIndex = mapped == null ? null : getRendererIndex(mapped, 2);
        if (rendererIndex == null) {
            return null;
        }
        List<Track.Video> tracks = new ArrayList<>();
        tracks.add(AUTO_TRACK);
        TrackGroupArray groups = mapped.getTrackGroups(rendererIndex);
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            TrackGroup group = groups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                Format format = group.getFormat(trackIndex);
                // Every format is listed, with no support check; a 1280x720 format becomes label
                // "720p", width 1280, height 720.
                tracks.add(new Track.Video(groupIndex, trackIndex, format.height + "p", null, format.width, format.height, false));
            }
        }
        return tracks;
    }
}
