/*
 * Second rule of the media file chain: when the wrapped comparator ties, a file whose delivery
 * equals progressive, ignoring case, sorts first.
 */
package app.vast;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import ads.vast.VastMediaFile;

public final class ProgressiveFirstComparator implements Comparator {
    final Comparator comparator;

    public ProgressiveFirstComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = this.comparator.compare(first, second);
        // Swapped arguments make true sort before false. A null delivery counts as not
        // progressive.
        return (i == 0) ? ComparisonsKt.compareValues(Boolean.valueOf(StringsKt.equals(((VastMediaFile)second).getDelivery(), "progressive", true)), Boolean.valueOf(StringsKt.equals(((VastMediaFile)first).getDelivery(), "progressive", true))) : i;
    }
}
