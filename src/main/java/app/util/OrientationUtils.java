/*
 * Static helper that reads the activity's current resource configuration. Any orientation other
 * than portrait, including undefined, returns false.
 */
package app.util;

import android.app.Activity;
import android.content.res.Configuration;

public final class OrientationUtils {
    private OrientationUtils() {
    }

    /** True while the activity's current configuration is portrait. */
    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
