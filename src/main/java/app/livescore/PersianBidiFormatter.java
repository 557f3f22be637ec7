/*
 * Prepares a number-like string for display in right-to-left text: formatLtrNumber cleans it,
 * passes it through toEasternArabicDigits, optionally appends a '′' marker, and wraps it with
 * BidiFormatter as left-to-right inside an RTL context.
 */
package app.livescore;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Utility for formatting mixed RTL text that contains numbers/symbols.
 * Ensures outputs are wrapped with directional marks so that digits and
 * small succeeding tokens such as "+2" render correctly inside Persian UI.
 */
public abstract class PersianBidiFormatter {

    private static final Regex trailingNoisePattern = new Regex("[\\s'’′]+$");
    private static final Regex numericPattern = new Regex("^[\\p{Nd}]+(?:\\+[\\p{Nd}]+)?$");

    public static CharSequence formatLtrNumber(String value) {
        String raw = value != null ? value : "";
        String trimmed = StringsKt.trim(raw).toString();
        // Null or blank input returns an empty string, without wrapping.
        if (trimmed.length() == 0) {
            return "";
        }
        Regex whitespaceRegex = new Regex("\\s+");
        // All inner whitespace goes first, then trailing characters from trailingNoisePattern's
        // class; e.g. " 3 + 1’ " reaches conversion as "3+1".
        String collapsed = whitespaceRegex.replace(trimmed, "");
        String sanitized = trailingNoisePattern.replace(collapsed, "");
        String easternDigits = toEasternArabicDigits(sanitized);
        // The marker is added only when the whole converted text is digits, optionally followed by
        // '+' and more digits; "3-1" or "12a" stay unmarked.
        String withMarker = numericPattern.matches(easternDigits) ? easternDigits + '′' : easternDigits;
        // true selects an RTL context; unicodeWrap with the LTR heuristic adds directional marks
        // around the text.
        BidiFormatter formatter = BidiFormatter.getInstance(true);
        String wrapped = formatter.unicodeWrap(withMarker, TextDirectionHeuristics.LTR);
        return wrapped;
    }

    private static String toEasternArabicDigits(String input) {
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        int length2 = input.length();
        while (i < length2) {
            int d = input.charAt(i);
            // Codes 48 through 57 map to the code 1728 higher (48→1776, 57→1785); every other
            // char, '+' included, is copied unchanged.
            switch (d) {
                case 48:
                    d = 1776;
                    break;
                case 49:
                    d = 1777;
                    break;
                case 50:
                    d = 1778;
                    break;
                case 51:
                    d = 1779;
                    break;
                case 52:
                    d = 1780;
                    break;
                case 53:
                    d = 1781;
                    break;
                case 54:
                    d = 1782;
                    break;
                case 55:
                    d = 1783;
                    break;
                case 56:
                    d = 1784;
                    break;
                case 57:
                    d = 1785;
                    break;
            }
            sb.append((char) d);
            i++;
        }
        String string = sb.toString();
        return string;
    }
}
