/*
 * Builds the list of video quality choices and applies or clears a height-based quality override
 * on a Media3 player. buildQualityTracks merges the selector's mapped video tracks with the
 * heights seen in the player's current tracks, keyed by height. It sorts them tallest first and
 * puts the auto track at the front. A height found only in the player's tracks gets a track
 * rebuilt from the mapped info, or otherwise a placeholder with group and track index -1.
 * applyQualityOverride resets the selector's overrides for a renderer, then pins the player to the
 * first video track of the requested height; clearQualityOverride removes video overrides.
 */
package app.action;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import player.model.Track;
import player.model.TrackExtensions;
import player.tracks.TrackSelectionHelper;

public final class VideoQualityTracks {
    /**
     * Stateless singleton; all of its work is done on the arguments passed in.
     */
    public static final VideoQualityTracks INSTANCE = new VideoQualityTracks();

    private VideoQualityTracks() {
    }

    // Distinct positive heights of all tracks in the player's video groups.
    private final Set<Integer> collectVideoHeights(Player currentTracks) {
        // Without a player there are no extra heights, so buildQualityTracks relies on the mapped
        // tracks alone.
        if (currentTracks == null) {
            return SetsKt.emptySet();
        }
        ImmutableList<Tracks.Group> groups = currentTracks.getCurrentTracks().getGroups();
        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
        // Heights of 0 or less are dropped and the set removes duplicates; e.g. heights 720, 720
        // and 1080 give {720, 1080}.
        return SequencesKt.toSet(SequencesKt.filter(SequencesKt.flatMap(SequencesKt.filter(CollectionsKt.asSequence(groups), group -> isVideoGroup(group)), group -> getGroupTracks(group)), height -> isPositive(height)));
    }

    /**
     * Searches the video renderer's groups in the mapped info for the first format with exactly
     * the given height, and wraps it as a track carrying its group and track indices.
     */
    private final Track.Video findTrackByHeight(MappingTrackSelector.MappedTrackInfo mapped, int height) {
        if (mapped == null) {
            return null;
        }
        // 2 is the video track type; if there is no such renderer, the lookup yields null and no
        // track is found.
        Integer rendererIndex = TrackSelectionHelper.INSTANCE.getRendererIndex(mapped, 2);
        if (rendererIndex != null) {
            TrackGroupArray trackGroups = mapped.getTrackGroups(rendererIndex);
            Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(...)");
            int groupCount = trackGroups.length;
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                TrackGroup trackGroup = trackGroups.get(groupIndex);
                Intrinsics.checkNotNullExpressionValue(trackGroup, "get(...)");
                int formatCount = trackGroup.length;
                for (int trackIndex = 0; trackIndex < formatCount; trackIndex++) {
                    Format format = trackGroup.getFormat(trackIndex);
                    Intrinsics.checkNotNullExpressionValue(format, "getFormat(...)");
                    int formatHeight = format.height;
                    if (formatHeight == height) {
                        // Labels the track by its height, e.g. 720 gives "720p".
                        return new Track.Video(groupIndex, trackIndex, formatHeight + "p", null, format.width, format.height, false, 72, null);
                    }
                }
            }
        }
        return null;
    }

    private static final boolean isPositive(int value) {
        return value > 0;
    }

    private static final boolean isVideoGroup(Tracks.Group group) {
        // 2 is the video track type.
        return group.getType() == 2;
    }

    // Heights of every track in the group, in track order.
    private static final Sequence<Integer> getGroupTracks(Tracks.Group group) {
        return SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, group.length)), index -> trackHeight(group, index));
    }

    private static final int trackHeight(Tracks.Group group, int index) {
        return group.getTrackFormat(index).height;
    }

    /**
     * Works in two stages: first it resets the selector's own overrides, then it gives the
     * player's track selection parameters the new override.
     */
    public final void applyQualityOverride(Player tracks, DefaultTrackSelector trackSelector, int rendererIndex, int height) {
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        DefaultTrackSelector.Parameters.Builder builder = trackSelector.getParameters().buildUpon();
        Intrinsics.checkNotNullExpressionValue(builder, "buildUpon(...)");
        // A negative renderer index clears the overrides of every renderer instead of enabling and
        // clearing just that one.
        if (rendererIndex >= 0) {
            builder.setRendererDisabled(rendererIndex, false);
            builder.clearSelectionOverrides(rendererIndex);
        } else {
            builder.clearSelectionOverrides();
        }
        trackSelector.setParameters(builder.build());
        // Without a player only the selector reset is applied.
        if (tracks == null) {
            return;
        }
        // Existing video overrides are dropped first, so after this call at most one video
        // override is in force.
        TrackSelectionParameters.Builder parametersBuilder = tracks.getTrackSelectionParameters().buildUpon().clearOverridesOfType(2);
        Intrinsics.checkNotNullExpressionValue(parametersBuilder, "clearOverridesOfType(...)");
        Iterable groups = tracks.getCurrentTracks().getGroups();
        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
        Iterator it = groups.iterator();
        Object found;
        // First video group that holds a track of the requested height.
        search:
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            Tracks.Group group = (Tracks.Group) found;
            if (group.getType() != 2) {
                continue;
            }
            Iterable indices = RangesKt.until(0, group.length);
            // Empty groups are skipped without iterating over them.
            if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                continue;
            }
            Iterator indexIterator = indices.iterator();
            do {
                if (!indexIterator.hasNext()) {
                    // No track of that height in this group, so the search moves on to the next
                    // group.
                    continue search;
                }
            } while (group.getTrackFormat(((IntIterator) indexIterator).nextInt()).height != height);
            break;
        }
        // If no group holds that height, the player is left with no video override at all.
        Tracks.Group videoGroup = (Tracks.Group) found;
        if (videoGroup != null) {
            // Finds the matching index within the chosen group again; the group was picked because
            // such a track exists, so the search here always finds it.
            Iterator indexIterator = RangesKt.until(0, videoGroup.length).iterator();
            int trackIndex;
            do {
                if (!indexIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                trackIndex = ((IntIterator) indexIterator).nextInt();
            } while (videoGroup.getTrackFormat(trackIndex).height != height);
            // Pins the single matching track; e.g. height 720 found at index 2 of a group gives an
            // override on track 2.
            parametersBuilder.addOverride(new TrackSelectionOverride(videoGroup.getMediaTrackGroup(), trackIndex));
        }
        tracks.setTrackSelectionParameters(parametersBuilder.build());
    }

    public final void clearQualityOverride(Player tracks) {
        if (tracks == null) {
            return;
        }
        // Removes only video-type overrides and leaves the selections for other track types as
        // they are.
        tracks.setTrackSelectionParameters(tracks.getTrackSelectionParameters().buildUpon().clearOverridesOfType(2).build());
    }

    public final boolean isSyntheticTrack(Track.Video track) {
        Intrinsics.checkNotNullParameter(track, "track");
        // Counts as synthetic when it is not the auto track and its group index is negative, as
        // for the height-only placeholders built in buildQualityTracks.
        return (TrackExtensions.isAuto(track) || track.getGroupIndex() >= 0) ? false : true;
    }

    public final List<Track.Video> buildQualityTracks(Player currentTracks, MappingTrackSelector.MappedTrackInfo mapped) {
        // Auto entries are filtered out of the mapped tracks because a single auto track is added
        // at the front at the end.
        List videoTracks = TrackSelectionHelper.INSTANCE.getVideoTracks(mapped);
        List list = null;
        if (videoTracks != null) {
            Iterable iterable = (Iterable) videoTracks;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!TrackExtensions.isAuto((Track.Video) next)) {
                    arrayList.add(next);
                }
            }
            list = arrayList;
        }
        List<Track.Video> tracks = list == null ? CollectionsKt.emptyList() : list;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Track.Video video : tracks) {
            if (video.getHeight() > 0) {
                // putIfAbsent keeps the first track for each height, so duplicate heights from the
                // mapped list collapse to their first occurrence; heights of 0 or less are left
                // out.
                linkedHashMap.putIfAbsent(video.getHeight(), video);
            }
        }
        for (Number number : collectVideoHeights(currentTracks)) {
            int height = number.intValue();
            if (!linkedHashMap.containsKey(height)) {
                // A height seen in the player but missing from the mapped list is rebuilt from the
                // mapped info where possible.
                Track.Video track = findTrackByHeight(mapped, height);
                Integer heightKey = Integer.valueOf(height);
                if (track == null) {
                    // Placeholder with group and track index -1 and width 0, e.g. height 480 gives
                    // label "480p"; the negative group index is what isSyntheticTrack tests for.
                    track = new Track.Video(-1, -1, height + "p", null, 0, height, false, 72, null);
                }
                linkedHashMap.put(heightKey, track);
            }
        }
        Collection collectionValues = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        // Sorted tallest first, so e.g. 480, 1080 and 720 become 1080, 720 and 480.
        List sortedTracks = CollectionsKt.sortedWith(collectionValues, new TrackHeightComparator());
        List result = CollectionsKt.createListBuilder();
        // The auto track comes first, ahead of the sorted heights, and the built list is
        // read-only.
        result.add(TrackSelectionHelper.INSTANCE.getAutoTrack());
        result.addAll(sortedTracks);
        return CollectionsKt.build(result);
    }
}
