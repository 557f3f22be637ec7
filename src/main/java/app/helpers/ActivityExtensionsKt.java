/*
 * Reports whether the activity requested one of three fixed portrait orientation values; the
 * device's current orientation is never read.
 */
package app.helpers;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public abstract class ActivityExtensionsKt {
    // Portrait, reverse portrait or sensor portrait
    public static final boolean isPortrait(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return activity.getRequestedOrientation() == 1 || activity.getRequestedOrientation() == 9 || activity.getRequestedOrientation() == 7;
    }
}
