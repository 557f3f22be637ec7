/*
 * Base comparator of the media file chain: files whose type equals video/mp4, ignoring case, sort
 * ahead of all others, and two MP4s or two non-MP4s tie.
 */
package app.vast;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import ads.vast.VastMediaFile;

public final class Mp4PriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(StringsKt.equals(((VastMediaFile)second).getType(), "video/mp4", true), StringsKt.equals(((VastMediaFile)first).getType(), "video/mp4", true));
    }
}
