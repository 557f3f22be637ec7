/*
 * Picks one VastMediaFile from a list by sorting the usable entries with the nested comparator
 * chain and taking the first.
 */
package app.vast;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ads.vast.VastMediaFile;

public final class MediaFileSelector {
    public final VastMediaFile selectBest(List<VastMediaFile> mediaFiles) {
        Intrinsics.checkNotNullParameter(mediaFiles, "mediaFiles");
        List<VastMediaFile> withUrl = new ArrayList<>();
        for (VastMediaFile mediaFile : mediaFiles) {
            String mediaUrl = mediaFile.getMediaUrl();
            // Entries with a null or blank media URL are dropped before sorting, so the result is
            // null when none has a URL, including for an empty list.
            if (mediaUrl != null && !StringsKt.isBlank(mediaUrl)) {
                withUrl.add(mediaFile);
            }
        }
        // Prefers MP4, then progressive delivery, then higher bitrate, then larger frame area.
        return (VastMediaFile) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(withUrl, new ResolutionComparator(new BitrateComparator(new ProgressiveFirstComparator(new Mp4PriorityComparator())))));
    }
}
