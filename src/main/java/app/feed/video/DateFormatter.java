package app.feed.video;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

/**
 * API 시각 문자열을 "yyyy/MM/dd | HH:mm" 형식으로 바꾼다.
 * 파싱에 실패하면 입력 문자열을 그대로 돌려준다.
 */
public abstract class DateFormatter {

    public static final String format(final String formattedDate) {
        return formatDate(formattedDate);
    }

    private static final String formatDate(final String date) {
        try {
            // Formatters are created per call because SimpleDateFormat is not thread-safe.
            // Locale.US keeps parsing and output independent of the device locale.
            final SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            // API timestamps are parsed as UTC; the output uses the device time zone.
            input.setTimeZone(TimeZone.getTimeZone("UTC"));

            final String cleanDate = StringsKt.trimEnd(date, 'Z');
            // parse(String) ignores any text after the matched seconds. It throws if the pattern
            // does not match from the start.
            final Date parsed = input.parse(cleanDate);

            final SimpleDateFormat output = new SimpleDateFormat("yyyy/MM/dd | HH:mm", Locale.US);
            return parsed != null ? output.format(parsed) : date;
        } catch (Exception e) {
            return date;
        }
    }
}
