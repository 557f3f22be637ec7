/*
 * Comparator that sorts video tracks by descending height; both arguments are cast to video tracks
 * before they are compared.
 */
package app.action;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import player.model.Track;

// Orders tracks by height, highest first.
public final class TrackHeightComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        result = ComparisonsKt.compareValues(((Track.Video) obj2).getHeight(), ((Track.Video) obj).getHeight());
        return result;
    }
}
