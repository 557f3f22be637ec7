/*
 * Reports whether this app's picture-in-picture app-op is allowed, by asking AppOpsManager about
 * the app's own uid and package name.
 */
package app.image;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks Picture-in-Picture capabilities for the current device and user.
 */
public final class PipPermissionChecker {
    public static final PipPermissionChecker INSTANCE = new PipPermissionChecker();

    private PipPermissionChecker() { }

    /**
     * Returns true when the picture-in-picture app-op is allowed for this app.
     * Always false below API 26.
     */
    public boolean isPictureInPictureAllowed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);

        if (Build.VERSION.SDK_INT < 26) return false;
        // From API 29 the check uses unsafeCheckOpNoThrow; on API 26 to 28 it uses checkOpNoThrow.
        // Only MODE_ALLOWED counts as allowed. Any other mode, or a null manager, gives false.
        if (Build.VERSION.SDK_INT >= 29) {
            return (appOps != null) && appOps.unsafeCheckOpNoThrow(
                "android:picture_in_picture",
                Process.myUid(),
                activity.getPackageName()
            ) == AppOpsManager.MODE_ALLOWED;
        }
        return (appOps != null) && appOps.checkOpNoThrow(
            "android:picture_in_picture",
            Process.myUid(),
            activity.getPackageName()
        ) == AppOpsManager.MODE_ALLOWED;
    }
}
