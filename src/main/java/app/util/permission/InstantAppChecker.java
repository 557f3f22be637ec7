/*
 * Reports whether the app runs as an instant app and caches the answer per application context. On
 * Android O and above the package manager answers; on older versions the answer depends on whether
 * the instant apps runtime class can be loaded. The method is synchronized, so the two static
 * cache fields are read and written together.
 */
package app.util.permission;

import android.content.Context;

import platform.SdkVersions;

/**
 * InstantAppChecker is a quick way to check whether the app is running in an "instant app" state.
 */
public abstract class InstantAppChecker {
    private static Context cachedAppContext;
    private static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A cached answer is reused only when the same application context object is passed again.
        if (cachedAppContext != null
                && cachedInstantApp != null
                && cachedAppContext == applicationContext) {
            return cachedInstantApp;
        }
        // Reset cachedInstantApp for new context
        cachedInstantApp = null;
        if (SdkVersions.isAtLeastO()) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = true;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = false;
            }
        }
        cachedAppContext = applicationContext;
        return cachedInstantApp;
    }
}
