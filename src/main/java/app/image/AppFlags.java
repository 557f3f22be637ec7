/*
 * Stores two app-wide boolean flags through PreferencesBase, each read and written under its own
 * fixed key.
 */
package app.image;

/**
 * یک انبار ساده برای مدیریت فلگ‌های عمومی حالت برنامه
 */
public final class AppFlags extends PreferencesBase {
    public static final AppFlags INSTANCE = new AppFlags();

    private AppFlags() {
    }

    public final boolean isAppInited() {
        // Unwritten keys default to true, so a fresh install reads as already inited until false
        // is stored.
        return getBoolean("something_app_inited", true);
    }

    public final void setAppInited(final boolean isInited) {
        putBoolean("something_app_inited", isInited);
    }

    public final boolean isCheckOpenInNew() {
        return getBoolean("something_check_open_in_new", true);
    }

    public final void setCheckOpenInNew(final boolean isChecked) {
        putBoolean("something_check_open_in_new", isChecked);
    }
}
