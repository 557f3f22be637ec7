/*
 * Checks the API level first, so the package manager is asked about the feature only on Android
 * 8.0 and later.
 */
package pip

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

/** Whether the device lets this app's activity go picture-in-picture (API 26+ and the system feature). */
object PictureInPictureSupport {
    fun isSupported(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
}
