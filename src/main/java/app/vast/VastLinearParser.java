/*
 * Turns a parsed VastDocument into a VastPlayableAd by following only the first ad, its inline
 * part, and the first creative that has a linear element. The injected MediaFileSelector picks the
 * media URL, and parseOffset converts the skip offset to milliseconds using the linear's duration.
 * A missing ad, inline part or linear creative yields null. A missing media file, skip offset,
 * click or icon only leaves that field null.
 */
package app.vast;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ads.vast.VastAd;
import ads.vast.VastCreative;
import ads.vast.VastDocument;
import ads.vast.VastIcon;
import ads.vast.VastInline;
import ads.vast.VastLinear;
import ads.vast.VastMediaFile;
import ads.vast.VastPlayableAd;

public final class VastLinearParser {
    private final MediaFileSelector selector;

    public VastLinearParser(MediaFileSelector vastMediaFileSelector) {
        Intrinsics.checkNotNullParameter(vastMediaFileSelector, "vastMediaFileSelector");
        selector = vastMediaFileSelector;
    }

    // Accepts a percentage of the duration ("25%") or a clock time ("HH:MM:SS" with an optional fraction).
    private Long parseOffset(String offset, Long durationMs) {
        String raw = StringsKt.trim((CharSequence) offset).toString();
        if (StringsKt.endsWith(raw, "%", false)) {
            String value = StringsKt.trim((CharSequence) StringsKt.removeSuffix(raw, "%")).toString();
            Double percent = StringsKt.toDoubleOrNull(value);
            // The percent form needs a known duration: 25% of 40,000 ms gives 10,000. A null
            // duration or an unparsable number gives null.
            return durationMs != null && percent != null ? (long) (durationMs * percent / 100.0) : null;
        }

        // Each clock field must have exactly two digits, so "1:00:00" does not match and gives
        // null.
        MatchResult match = new Regex("^(\\d{2}):(\\d{2}):(\\d{2})(\\.\\d+)?$").matchEntire(raw);

        if (match == null) {
            return null;
        }

        Long h = StringsKt.toLongOrNull(match.getGroupValues().get(1));
        if (h == null) {
            return null;
        }

        Long m = StringsKt.toLongOrNull(match.getGroupValues().get(2));
        if (m == null) {
            return null;
        }

        Long s = StringsKt.toLongOrNull(match.getGroupValues().get(3));
        if (s == null) {
            return null;
        }

        // Group 4 is empty when no fraction was given, and a blank group means zero milliseconds.
        String msStr = !StringsKt.isBlank(match.getGroupValues().get(4)) ? match.getGroupValues().get(4) : null;

        Double fraction = msStr != null ? StringsKt.toDoubleOrNull(msStr) : null;
        double ms = fraction != null ? fraction : 0.0;

        // Fields are not range-checked and the fraction is truncated: "00:01:05.1234" gives 65,000
        // + 123 = 65,123 ms.
        return (h * 3600L + m * 60L + s) * 1000L + (long)(ms * 1000);
    }

    public final VastPlayableAd parse(VastDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");

        VastAd ad = CollectionsKt.firstOrNull(document.getAds());
        if (ad == null) {
            return null;
        }

        VastInline inline = ad.getInline();
        if (inline == null) {
            return null;
        }

        VastCreative creative = null;
        // Creatives without a linear element are skipped, and only the first linear one is used.
        for (VastCreative c : (java.util.List<VastCreative>) inline.getCreatives()) {
            if (c.getLinear() != null) {
                creative = c;
                break;
            }
        }

        if (creative == null) {
            return null;
        }

        VastLinear linear = creative.getLinear();
        if (linear == null) {
            return null;
        }

        // May be null when no media file has a URL; the ad is still returned, with a null media
        // URL.
        VastMediaFile selected = selector.selectBest(linear.getMediaFiles());

        return new VastPlayableAd(
                ad.getId(),
                inline.getAdTitle(),
                inline.getImpressions(),
                linear.getDurationMs(),
                linear.getSkipOffset() != null ? parseOffset(linear.getSkipOffset(), linear.getDurationMs()) : null,
                selected != null ? selected.getMediaUrl() : null,
                linear.getVideoClicks() != null ? linear.getVideoClicks().getClickThrough() : null,
                linear.getTrackingEvents(),
                (VastIcon) CollectionsKt.firstOrNull(linear.getIcons())
        );
    }
}
