/*
 * Static checks that fetch the application context from MyApplication on every call. They work
 * only once the application has set its instance.
 */
package com.drariza.anten;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The device's kind, read from the running application: a TV (television UI mode), a tablet
 * (smallest width of 600 dp or more), and the two image-loading switches the film cards read.
 */
public final class AppFlags {

    private AppFlags() {
    }

    private static Context context() {
        return MyApplication.Companion.getAppContext();
    }

    public static boolean isTv() {
        UiModeManager uiModeManager = (UiModeManager) context().getSystemService(Context.UI_MODE_SERVICE);
        // A missing UiModeManager counts as not a TV.
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isTablet() {
        // Read from the current configuration on every call. For example, a smallest width of 411
        // dp gives false, and 600 dp or 800 dp gives true.
        return context().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Cards load their images through the shared layered loader (ImageLoader) when on; off, each view loads its own. */
    public static boolean isEnabled() {
        // Returns a constant, so every caller takes the same path on every device.
        return false;
    }

    /** On, a scaled-to-fit film image drops the layered back; nothing in the app turns it on. */
    public static boolean isReplaceBackEnabled() {
        return false;
    }
}
