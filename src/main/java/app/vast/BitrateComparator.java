/*
 * Tie-breaking comparator over VastMediaFile. It defers to the wrapped comparator and, only when
 * that returns 0, orders a higher bitrate first.
 */
package app.vast;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ads.vast.VastMediaFile;

public final class BitrateComparator implements Comparator {
    final Comparator comparator;

    public BitrateComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = this.comparator.compare(first, second);
        // The arguments are swapped to give descending order. A null bitrate counts as 0, so 800
        // sorts before null.
        return (i == 0) ? ComparisonsKt.compareValues(Integer.valueOf((((VastMediaFile)second).getBitrate() == null) ? 0 : ((VastMediaFile)second).getBitrate().intValue()), Integer.valueOf((((VastMediaFile)first).getBitrate() == null) ? 0 : ((VastMediaFile)first).getBitrate().intValue())) : i;
    }
}
