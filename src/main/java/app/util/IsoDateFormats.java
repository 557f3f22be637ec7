/*
 * Keeps one shared formatter for timestamps with milliseconds and a numeric zone offset. The same
 * instance serves format here and parsing in IsoDateParser.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class IsoDateFormats {

    /**
     * Uses IsoDateParser's class name, so parse errors are logged under that class.
     */
    private static final String tag = IsoDateParser.class.getSimpleName();
    /**
     * The Z pattern writes and reads offsets such as +0000; Locale.US keeps the digits and text
     * independent of the device locale.
     */
    private static final SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    public static final SimpleDateFormat getDateFormat() {
        return sDateFormat;
    }

    public static final String getTag() {
        return tag;
    }

    public static final String format(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        String formatted = sDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "sDateFormat.format(this)");
        return formatted;
    }
}
