/*
 * Static checks against Build.VERSION.SDK_INT that return true on that release or later;
 * isAtLeastO is false on API 25 and true on 26.
 */
package platform;

import android.os.Build;

/** Checks of the running Android version that the permission and package helpers branch on. */
public final class SdkVersions {

    private SdkVersions() {
    }

    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
