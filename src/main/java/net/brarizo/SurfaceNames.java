/*
 * Normalizes a surface label for the User-Agent header. The value is trimmed, and null, blank or
 * pattern-rejected input becomes "app", so the result is never null or empty.
 */
package net.brarizo;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SurfaceNames {
    public static final SurfaceNames INSTANCE = new SurfaceNames();
    private static final Regex validNamePattern = new Regex("");

    private SurfaceNames() {
    }

    public final String sanitizeSurface(String value) {
        String normalized = value != null ? StringsKt.trim((CharSequence) value).toString() : null;
        if (normalized == null) {
            normalized = "";
        }
        if (normalized.length() == 0) {
            return "app";
        }
        if (!validNamePattern.matches(normalized)) {
            return "app";
        }
        return normalized;
    }
}
