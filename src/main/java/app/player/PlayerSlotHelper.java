/*
 * Selects, lists and clears video-type track choices on a media3 Player, matching tracks by the
 * integer u read from each track format. selectSlot always clears existing video overrides first.
 * When a slot is given, it then finds the first video group with a track whose u equals that slot
 * and passes an override for that track to the builder before applying the parameters.
 * buildOptions gathers the positive u values of every video group's tracks and returns a null-slot
 * header entry followed by one entry per value. resetSlots only clears the video overrides.
 */
package app.player;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PlayerSlotHelper {
    public static final PlayerSlotHelper INSTANCE = new PlayerSlotHelper();

    private PlayerSlotHelper() {}

    /**
     * A null slot just clears video overrides and applies that.
     */
    public final void selectSlot(Player player, Integer slot) {
        Intrinsics.checkNotNullParameter(player, "player");
        // 2 is the video track type
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon().clearOverridesOfType(2);
        Intrinsics.checkNotNullExpressionValue(builder, "clearOverridesOfType(...)");
        if (slot != null) {
            Iterable<Tracks.Group> group = player.getCurrentTracks().getGroups();
            Intrinsics.checkNotNullExpressionValue(group, "getGroups(...)");
            Tracks.Group matchingGroup = null;
            Iterator iterator = group.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                Tracks.Group slotGroup = (Tracks.Group) element;
                // Groups of other types and groups with zero tracks are skipped.
                if (slotGroup.getType() == 2 && !RangesKt.until(0, slotGroup.length).isEmpty()) {
                    Iterator iterator2 = RangesKt.until(0, slotGroup.length).iterator();
                    while (true) {
                        if (iterator2.hasNext()) {
                            int traceIndex = ((IntIterator) iterator2).nextInt();
                            // The first group holding any matching track wins, and groups after it
                            // are not examined.
                            if (slotGroup.getTrackFormat(traceIndex).u == slot) {
                                matchingGroup = (Tracks.Group) element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (matchingGroup != null) {
                        break;
                    }
                }
            }
            // Scans the chosen group again to find the index of its first matching track. Because
            // the group was picked for containing a match, this loop stops before reaching the
            // NoSuchElementException.
            Tracks.Group slotGroup = matchingGroup;
            if (slotGroup != null) {
                Iterator indexIterator = RangesKt.until(0, slotGroup.length).iterator();
                int selectedIndex;
                do {
                    if (!indexIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    selectedIndex = ((IntIterator) indexIterator).nextInt();
                } while (slotGroup.getTrackFormat(selectedIndex).u != slot.intValue());
                // Builds an override for that single track index within the group's media track
                // group and passes it to builder.C.
                builder.C(new TrackSelectionOverride(slotGroup.getMediaTrackGroup(), selectedIndex));
            }
        }
        // Applied even when no group matched, so an unknown slot leaves video overrides cleared.
        player.setTrackSelectionParameters(builder.build());
    }

    public final List buildOptions(Player player, Integer currentSlot) {
        Intrinsics.checkNotNullParameter(player, "player");
        Iterable<Tracks.Group> group = player.getCurrentTracks().getGroups();
        Intrinsics.checkNotNullExpressionValue(group, "getGroups(...)");
        ArrayList result = new ArrayList();
        // Keeps only groups whose type is 2.
        for (Object element : group) {
            if (((Tracks.Group) element).getType() == 2) {
                result.add(element);
            }
        }
        ArrayList slotGroups = result;
        ArrayList resultSlots = new ArrayList();
        Iterator slotGroupsWithSlot = slotGroups.iterator();
        while (slotGroupsWithSlot.hasNext()) {
            Tracks.Group slotGroup = (Tracks.Group) slotGroupsWithSlot.next();
            // Reads u from every track in each video group, in group order and then track order.
            // Repeated values are kept at this stage.
            Iterable<Integer> iterable = RangesKt.until(0, slotGroup.length);
            Collection destination2 = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                int i = ((IntIterator) iterator).nextInt();
                destination2.add(slotGroup.getTrackFormat(i).u);
            }
            CollectionsKt.addAll(resultSlots, (List)destination2);
        }
        ArrayList slotGroupsWithSlot2 = new ArrayList();
        Iterator slotGroups2 = resultSlots.iterator();
        while (slotGroups2.hasNext()) {
            Object element2 = slotGroups2.next();
            // Only values above zero survive, so zero and negative values never become options.
            if (((Number) element2).intValue() > 0) {
                slotGroupsWithSlot2.add(element2);
            }
        }
        // The positive values are passed through CollectionsKt.M and then n0 to form the final
        // list of slots.
        List<Integer> availableSlots = CollectionsKt.n0((Iterable) CollectionsKt.M((Iterable)slotGroupsWithSlot2));
        // With no positive values the result is empty, and no null header entry is added either.
        if (availableSlots.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List destination3 = CollectionsKt.createListBuilder();
        // The first entry carries a null slot and is flagged when currentSlot is null.
        destination3.add(new FeedDirections(null, currentSlot == null));
        for (Number number : availableSlots) {
            int slot = number.intValue();
            // Each value is flagged only when it equals currentSlot. For example, with currentSlot
            // 2, only the entry for 2 is flagged and the header is not.
            destination3.add(new FeedDirections(slot, currentSlot != null && slot == currentSlot.intValue()));
        }
        return CollectionsKt.build(destination3);
    }

    public final void resetSlots(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        // Performs the same clearing as the start of selectSlot but adds no override, which
        // returns video choice to the player's defaults.
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon().clearOverridesOfType(2);
        player.setTrackSelectionParameters(builder.build());
    }
}
