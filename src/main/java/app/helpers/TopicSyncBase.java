/*
 * Base for topic synchronisers. Subclasses implement syncTopics, while the shared helpers check
 * whether a fixed package is installed and relaunch the current app's launcher activity.
 */
package app.helpers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public abstract class TopicSyncBase {
    public abstract void syncTopics(java.util.List fcmTopicModels);

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception becomes false.
     */
    private final boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final boolean isBazaarInstalled(PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        return isPackageInstalled(packageManager, "com.farsitel.bazaar");
    }

    public final void restartApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
        // If the app has no launch intent, nothing happens.
        if (launchIntentForPackage != null) {
            // NEW_TASK | CLEAR_TOP, then CLEAR_TASK
            launchIntentForPackage.addFlags(335544320);
            launchIntentForPackage.addFlags(32768);
            // Starting from the application context rather than an activity needs the new-task
            // flag added above.
            context.getApplicationContext().startActivity(launchIntentForPackage);
        }
    }
}
