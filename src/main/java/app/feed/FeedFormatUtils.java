/*
 * Helpers the feed adapters use to decide whether a count label is worth showing and to turn a UTC
 * timestamp string into a short relative-age phrase. hasNonZeroCount treats null and whitespace as
 * absent before comparing. formatRelativeTime falls back to its own input when parsing fails, so
 * callers can bind its result directly. The two methods at the bottom only forward to these two.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public abstract class FeedFormatUtils {

    public static final boolean hasNonZeroCount(String value) {
        // Null and blank input both end up as an empty string and count as absent. Only the exact
        // text "0" after trimming counts as zero, so " 0 " gives false while "00" or "0.0" give
        // true.
        CharSequence it = value != null ? StringsKt.trim((CharSequence) value).toString() : null;
        if (it == null) {
            it = "";
        }
        return it.length() > 0 && !Intrinsics.areEqual(it, "0");
    }

    public static final String formatRelativeTime(String str) {
        // This check sits outside the try, so a null receiver throws instead of being returned.
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // Removes every trailing 'Z' so the zone-less pattern below can read an ISO-8601 UTC
            // stamp. Any text after the seconds field, such as fractional seconds, is left unread
            // by parse and ignored.
            String cleanDateTime = StringsKt.trimEnd(str, 'Z');
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            // Reads the stamp as UTC; without this the device's zone offset would shift the parsed
            // instant.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse = sdf.parse(cleanDateTime);
            if (parse == null) {
                return str;
            }
            // Integer division truncates, so 59,999 ms ago gives 0 minutes and the first phrase. A
            // future timestamp gives a negative difference and also lands there.
            long diffMinutes = (System.currentTimeMillis() - parse.getTime()) / 60000;
            if (diffMinutes < 1) {
                return "همین الان";
            }
            if (diffMinutes < 60) {
                return diffMinutes + " دقیقه پیش";
            }
            // Units truncate as well: 90 minutes gives 90/60 = 1 hour, and 3000 minutes passes
            // this check and gives 3000/1440 = 2 days.
            if (diffMinutes < 1440) {
                return (diffMinutes / 60) + " ساعت پیش";
            }
            return (diffMinutes / 1440) + " روز پیش";
        } catch (Exception e) {
            return str;
        }
    }

    /** The feed screens' names for hasNonZeroCount and formatRelativeTime. */
    public static boolean isValidCount(String value) {
        return hasNonZeroCount(value);
    }

    public static String formatDate(String str) {
        return formatRelativeTime(str);
    }
}
