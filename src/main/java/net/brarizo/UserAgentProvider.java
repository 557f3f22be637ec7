/*
 * Assembles the User-Agent "Anten/<app version> (Android <release>; <surface>) <device>". The
 * device part is derived from the Build brand, model and device fields, cleaned, capped at 64
 * characters and cached for the life of the process. The version and surface parts are recomputed
 * on each buildUserAgent call.
 */
package net.brarizo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Locale;

import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UserAgentProvider {
    public static final UserAgentProvider INSTANCE = new UserAgentProvider();
    // Device description, computed once on first use.
    private static volatile String cachedUserAgent;

    private UserAgentProvider() {
    }

    /**
     * Returns the trimmed first argument that is neither null nor blank, or null when none
     * qualifies.
     */
    private final String firstNonBlank(String... values) {
        for (String value : values) {
            if (value != null && !StringsKt.isBlank(value)) {
                return StringsKt.trim((CharSequence) value).toString();
            }
        }
        return null;
    }

    /**
     * Trims the value, then title-cases the first character only if it is lowercase, using
     * Locale.US; " samsung " becomes "Samsung", and an empty result is returned as it is.
     */
    private final String capitalize(String value) {
        String normalized = StringsKt.trim((CharSequence) value).toString();
        if (normalized.length() == 0) {
            return normalized;
        }
        if (normalized.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char firstChar = normalized.charAt(0);
            String upperFirst = Character.isLowerCase(firstChar) ? CharsKt.titlecase(firstChar, Locale.US) : String.valueOf(firstChar);
            builder.append(upperFirst);
            String substring = normalized.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            normalized = builder.append(substring).toString();
        }
        return normalized;
    }

    /**
     * After the two replacement passes, runs of two or more spaces become one and the ends are
     * trimmed. An empty result becomes "Unknown", and anything over 64 characters is cut to 64 and
     * stripped of trailing whitespace.
     */
    private final String sanitizeUserAgent(String raw) {
        String cleaned = new Regex("").replace(raw, " ");
        String withoutNonPrintable = new Regex("").replace(cleaned, "");
        String collapsed = new Regex(" {2,}").replace(withoutNonPrintable, " ");
        String trimmed = StringsKt.trim((CharSequence) collapsed).toString();
        if (trimmed.length() == 0) {
            trimmed = "Unknown";
        }
        if (trimmed.length() > 64) {
            return StringsKt.trimEnd((CharSequence) StringsKt.take(trimmed, 64)).toString();
        }
        return trimmed;
    }

    /**
     * Brand falls back to the manufacturer and then to "Unknown". The device code is appended as
     * "model/device" only if it is non-empty and, ignoring case, neither equals nor appears inside
     * the model, so model "Pixel 7" with device "pixel 7" stays "Pixel 7". The brand is prefixed
     * only when the result does not already start with it, ignoring case.
     */
    private final String buildDeviceName() {
        String brand = firstNonBlank(Build.BRAND, Build.MANUFACTURER);
        String manufacturerOrBrand = capitalize(brand == null ? "Unknown" : brand);
        String model = firstNonBlank(Build.MODEL);
        if (model == null) {
            model = "";
        }
        String deviceOrNull = firstNonBlank(Build.DEVICE);
        String device = deviceOrNull != null ? deviceOrNull : "";
        if (device.length() == 0 || StringsKt.equals(device, model, true) || StringsKt.contains(model, device, true)) {
            device = null;
        }
        String displayModel = device != null ? model + "/" + device : model;
        String composed = StringsKt.startsWith(displayModel, manufacturerOrBrand, true) ? displayModel : manufacturerOrBrand + "" + displayModel;
        return sanitizeUserAgent(composed);
    }

    /**
     * Falls back to "?" when the trimmed version string is empty, so the version slot is never
     * blank.
     */
    private final String getAppVersion() {
        String value = StringsKt.trim((CharSequence) "").toString();
        if (value.length() == 0) {
            return "?";
        }
        return value;
    }

    /**
     * Returns the trimmed Build.VERSION.RELEASE, or "?" when it is null or blank.
     */
    public final String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        String cleaned = release != null ? StringsKt.trim((CharSequence) release).toString() : null;
        if (cleaned == null) {
            cleaned = "";
        }
        if (cleaned.length() == 0) {
            return "?";
        }
        return cleaned;
    }

    public final String surfaceFromAnnotation(Surface surfaceAnnotation) {
        return SurfaceNames.INSTANCE.sanitizeSurface(surfaceAnnotation != null ? surfaceAnnotation.value() : null);
    }

    /**
     * Uses double-checked locking. The volatile read gives a lock-free fast path, and the second
     * read under the lock stops two racing threads from both building the value. Returns only the
     * device description, not the full header.
     */
    public final String getUserAgent() {
        String computedAgent;
        String cached = cachedUserAgent;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            computedAgent = cachedUserAgent;
            if (computedAgent == null) {
                computedAgent = INSTANCE.buildDeviceName();
                cachedUserAgent = computedAgent;
            }
        }
        return computedAgent;
    }

    /**
     * The surface is sanitized again so that direct callers passing raw text still get a valid
     * token. With version "1.2", release "14" and a blank surface, the result is "Anten/1.2
     * (Android 14; app) " followed by the device description.
     */
    public final String buildUserAgent(String surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        String surfaceToken = SurfaceNames.INSTANCE.sanitizeSurface(surface);
        StringBuilder builder = new StringBuilder(128);
        builder.append("Anten");
        builder.append('/');
        UserAgentProvider provider = INSTANCE;
        builder.append(provider.getAppVersion());
        builder.append(" (Android ");
        builder.append(provider.getAndroidVersion());
        builder.append("; ");
        builder.append(surfaceToken);
        builder.append(") ");
        builder.append(provider.getUserAgent());
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
