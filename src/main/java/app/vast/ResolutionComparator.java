/*
 * Last rule of the media file chain: when the wrapped comparator ties, the file with the larger
 * width times height sorts first.
 */
package app.vast;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ads.vast.VastMediaFile;

public final class ResolutionComparator implements Comparator {
    final Comparator comparator;

    public ResolutionComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = this.comparator.compare(first, second);
        return (i == 0) ? ComparisonsKt.compareValues(
                Integer.valueOf(getArea((VastMediaFile) second)),
                Integer.valueOf(getArea((VastMediaFile) first))) : i;
    }

    private static int getArea(VastMediaFile mediaFile) {
        Integer width = mediaFile.getWidth();
        // A missing width or height counts as 0, so such a file has area 0 and sorts after any
        // sized one. For comparison, 1920 x 1080 gives 2,073,600.
        int widthValue = width != null ? width : 0;

        Integer height = mediaFile.getHeight();
        int heightValue = height != null ? height : 0;

        return widthValue * heightValue;
    }
}
