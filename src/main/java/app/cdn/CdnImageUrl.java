/*
 * Rewrites image URLs on listed CDN hosts so each one requests a width that suits how the image is
 * shown. resizeUrl is the entry point. It returns null, blank or SVG URLs and URLs on unlisted
 * hosts unchanged. Otherwise it picks a width, either from a fixed size per profile or from the
 * screen's density and width, and then swaps any existing width query parameter for the new one.
 * Widths computed from the screen are enlarged by sizeMultiplier and then rounded up to a
 * breakpoint. All settings are private static fields shared through the singleton, and each call
 * logs whether it skipped or applied.
 */
package app.cdn;

import deeplink.DeepLinkParser;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.drariza.anten.utils.image.CdnImageProfile;
import com.drariza.anten.utils.image.CdnImageSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class CdnImageUrl {

    /**
     * Single shared instance; it holds no state of its own beyond the static settings below.
     */
    public static final CdnImageUrl instance = new CdnImageUrl();

    private CdnImageUrl() {}

    /**
     * When true, resizeUrl takes the width from sizeForProfile; when false, it computes the width
     * from the display through computeWidth.
     */
    private static boolean useFixedSize = true;
    /**
     * Candidate pixel widths in ascending order; snapToBreakpoint depends on this order to return
     * the smallest one that fits.
     */
    private static int[] breakpoints = new int[]{150, 300, 450, 600, 800, 1000, 1200};
    /**
     * Matched against the lowercased URL host, either exactly or as a dot-separated suffix, so
     * entries must be lowercase to match.
     */
    private static List<String> trustedHosts = CollectionsKt.listOf(new String[]{"news-cdn.example", "video-cdn.example", "static-cdn.example"});
    /**
     * Factor applied by scaleWidth before snapping, so 300 becomes 324.
     */
    private static float sizeMultiplier = 1.08f;
    /**
     * Query key that withWidthParam removes from the URL and then appends again with the new
     * value.
     */
    private static String widthParam = "width";

    public final String resizeUrl(String url, CdnImageProfile profile, Context context) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(context, "context");
        // The blank, null and SVG check must come first, because isResizableHost rejects a null
        // argument.
        if (url == null || StringsKt.isBlank(url) || DeepLinkParser.isSvg(url)) {
            logSkipped(url, profile, "blank_or_svg");
            return url;
        }
        if (!isResizableHost(url)) {
            logSkipped(url, profile, "host_not_resizable");
            return url;
        }
        // size stays null in dynamic mode, and logApplied then reports the size as DYNAMIC.
        CdnImageSize size = null;
        if (useFixedSize) {
            size = sizeForProfile(profile);
        }
        int width;
        if (useFixedSize) {
            Intrinsics.checkNotNull(size);
            width = size.getValue();
        } else {
            width = computeWidth(profile, context);
        }
        String resolvedUrl = withWidthParam(url, width);
        logApplied(url, profile, size, width, resolvedUrl);
        return resolvedUrl;
    }

    /**
     * Several profiles share one size. The default branch throws for any profile not listed here.
     */
    public final CdnImageSize sizeForProfile(CdnImageProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        switch (profile) {
            case TEAM_LOGO:
                return CdnImageSize.LOGO;
            case LIST_COVER:
                return CdnImageSize.MEDIUM;
            case PROGRAM_LIST_COVER:
            case PROGRAM_DETAIL_COVER:
                return CdnImageSize.PROGRAM_COVER;
            case PULL_UP:
                return CdnImageSize.SMALL;
            case SLIDESHOW:
            case DETAIL_BODY:
            case INLINE_VIDEO_COVER:
            case DETAIL_HERO:
            case VIDEO_PLAYER_COVER:
            case PROGRAM_PLAYER_COVER:
                return CdnImageSize.LARGE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Any blank, unparseable or host-less URL is treated as not resizable.
     */
    public final boolean isResizableHost(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.isBlank(url)) {
            return false;
        }
        Object result;
        try {
            // Uri.getHost returns null for URLs without an authority, such as relative paths.
            String rawHost = Uri.parse(url).getHost();
            String lowerHost;
            if (rawHost != null) {
                lowerHost = rawHost.toLowerCase(Locale.ROOT);
            } else {
                lowerHost = null;
            }
            result = lowerHost;
        } catch (Throwable e) {
            result = null;
        }
        // A URL that fails to parse counts as having no host.
        String host = (String) result;
        if (host == null) {
            return false;
        }
        for (String trustedHost : trustedHosts) {
            // The leading dot means img.news-cdn.example matches but othernews-cdn.example does
            // not; the match is case-sensitive on the already lowercased host.
            if (Intrinsics.areEqual(host, trustedHost) || StringsKt.endsWith(host, "." + trustedHost, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fixed dp sizes are converted to pixels with the display density. Full-width profiles start
     * from the screen width in pixels. Every branch then scales the width and snaps it to a
     * breakpoint.
     */
    private final int computeWidth(CdnImageProfile profile, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int screenWidthPx = context.getResources().getDisplayMetrics().widthPixels;
        switch (profile) {
            case TEAM_LOGO:
                // At density 2.0: 64dp gives 128px, scaled to 138, then snapped to 150.
                return dpToWidth(64.0f, density);
            case LIST_COVER:
                return dpToWidth(148.0f, density);
            case PROGRAM_LIST_COVER:
            case PROGRAM_DETAIL_COVER:
                return dpToWidth(127.0f, density);
            case PULL_UP:
                return dpToWidth(72.0f, density);
            case SLIDESHOW:
                return snapToBreakpoint(scaleWidth(screenWidthPx));
            case DETAIL_BODY:
            case INLINE_VIDEO_COVER:
                // This subtracts a 32dp margin from the screen width and floors the result at 1.
                // At 1080px and density 3: 1080 − 96 = 984, scaled to 1062, snapped to 1200.
                int i = screenWidthPx - ((int) (32.0f * density));
                return snapToBreakpoint(scaleWidth(RangesKt.coerceAtLeast(i, 1)));
            case DETAIL_HERO:
            case VIDEO_PLAYER_COVER:
            case PROGRAM_PLAYER_COVER:
                return snapToBreakpoint(scaleWidth(screenWidthPx));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final int scaleWidth(int width) {
        // The cast truncates. The result is never smaller than the input, so a multiplier below 1
        // cannot shrink the width.
        return RangesKt.coerceAtLeast((int) (width * sizeMultiplier), width);
    }

    private final int dpToWidth(float dp, float density) {
        // The pixel width is truncated before scaling, so 64dp at density 1.5 gives 96.
        return snapToBreakpoint(scaleWidth((int) (density * dp)));
    }

    /**
     * Splits the URL at its first '?', keeps every non-blank parameter except the width one, and
     * appends the new width. Example: a.jpg?x=1&width=200 with 300 gives a.jpg?x=1&width=300. A
     * URL with no query gets ?width=300.
     */
    private final String withWidthParam(String url, int width) {
        String base = url;
        String query = "";
        int queryIndex = StringsKt.indexOf(url, '?', 0, false);
        if (queryIndex >= 0) {
            base = url.substring(0, queryIndex);
            Intrinsics.checkNotNullExpressionValue(base, "substring(...)");
        }
        if (queryIndex >= 0) {
            query = url.substring(queryIndex + 1);
            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
        }
        String param = widthParam;
        // An empty query splits into a single empty string, which the blank filter below then
        // drops.
        Iterable parts = StringsKt.split(query, new char[]{'&'}, false, 0);
        Collection destination = new ArrayList();
        for (Object element : parts) {
            String it = (String) element;
            // Drop empty parts and any existing width parameter.
            if (!StringsKt.isBlank(it) && !StringsKt.startsWith(it, param + '=', false)) {
                destination.add(element);
            }
        }
        Iterable withWidth = CollectionsKt.plus(destination, param + '=' + width);
        // A limit of -1 joins every part with no truncation.
        String joined = CollectionsKt.joinToString(withWidth, "&", "", "", -1, "...", null);
        return base + "?" + joined;
    }

    private final void logSkipped(String url, CdnImageProfile profile, String reason) {
        Log.d("CdnImageUrl", "skip profile=" + profile + " reason=" + reason + " url=" + url);
    }

    private final void logApplied(String originalUrl, CdnImageProfile profile, CdnImageSize size, int width, String resolvedUrl) {
        String sizeLabel = size != null ? size.name() : "DYNAMIC";
        Log.d("CdnImageUrl", "applied profile=" + profile + " size=" + sizeLabel + " width=" + width + " key=" + widthParam + " fixed=" + useFixedSize + " resolved=" + resolvedUrl + " | original=" + originalUrl);
    }

    /**
     * Returns the smallest breakpoint at or above the width. A value of 0 or less gives 150 and
     * anything above 1200 gives 1200; 324, for example, gives 450.
     */
    public final int snapToBreakpoint(int width) {
        if (width <= 0) {
            return ArraysKt.first(breakpoints);
        }
        for (int it : breakpoints) {
            if (width <= it) {
                return it;
            }
        }
        return ArraysKt.last(breakpoints);
    }
}
