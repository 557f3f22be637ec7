/*
 * One check, made fresh on each call, that combines API level, the device feature and the app-op
 * setting into a yes or no. Nothing is cached, so a settings change shows on the next call.
 */
package helpers

import android.app.Activity
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Build

/**
 * Picture-in-picture checks for the players.
 */
object PipUtils {
    /**
     * True when the device has picture-in-picture and the user allows it for this app; the
     * player otherwise opens the app's picture-in-picture settings.
     */
    fun isPipSupported(activity: Activity): Boolean {
        // Picture-in-picture needs API 26, so older devices return false before the app-op lookup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false
        val appOps = activity.getSystemService(AppOpsManager::class.java) ?: return false
        val uid = activity.applicationInfo.uid
        val mode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q the string form of checkOpNoThrow is deprecated, and unsafeCheckOpNoThrow
                // does the same lookup.
                appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, uid, activity.packageName)
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, uid, activity.packageName)
            }
        // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, counts as not allowed.
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
