/*
 * Builds intents that open store rating pages, and decides from stored preferences and app config
 * when the rating prompt should show. shouldShowRatingPrompt reads these counters and also updates
 * them; resetRatingCounter and disableRatingPrompt change the same values in AppPreferences.
 */
package app.image;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.drariza.anten.data.response.AppConfigModel;
import com.drariza.anten.data.response.AppInitConfiguration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builders for store rating deep links and rating prompt decisions.
 */
public final class StoreIntents {
    public static final StoreIntents INSTANCE = new StoreIntents();

    private StoreIntents() { }

    public Intent getBazaarIntent(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        // Uses ACTION_EDIT with the package pinned to com.farsitel.bazaar. Starting this intent
        // throws ActivityNotFoundException when that package is not installed.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(Uri.parse("bazaar://details?id=" + packageName));
        intent.setPackage("com.farsitel.bazaar");
        return intent;
    }

    public Intent getMyketIntent(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        String uriString = "myket://comment?id=" + packageName;
        // No package is set, so any installed app that handles the myket scheme can open this.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uriString));
        return intent;
    }

    public boolean isGoogleFlowEnabled() {
        return false;
    }

    public boolean isBazaarFlowEnabled() {
        return true;
    }

    public boolean shouldShowRatingPrompt(PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");

        // With the two constant flags as written, only the Bazaar flow is on. This early exit
        // therefore never fires, and only the market install check below applies.
        if (!(isGoogleFlowEnabled() || isBazaarFlowEnabled())) {
            return false;
        }

        AppPreferences prefs = AppPreferences.instance;
        AppInitConfiguration cfg = prefs.getAppInitConfiguration();

        // pollVisible ends up true only when the config's show-poll value is exactly false. A
        // missing config, a missing setting or a null value leaves it false.
        boolean pollVisible = false;
        if (cfg != null) {
            AppConfigModel appSetting = cfg.getAppSetting();
            if (appSetting != null) {
                pollVisible = Intrinsics.areEqual(appSetting.getMShowPoll(), false);
            }
        }

        // Each enabled store flow requires its store to be installed.
        if (pollVisible || prefs.getDonoshag()
                || !((!isGoogleFlowEnabled() || FcmTopicInitializer.instance.isGoogleInstalled(packageManager))
                        && (!isBazaarFlowEnabled() || FcmTopicInitializer.instance.isMarketInstalled(packageManager)))) {
            return false;
        }

        boolean prrela = prefs.getPrrela();
        // The counter is incremented and saved on every call that passes the checks above, even
        // when the method returns false. For example, a stored laco of 6 gives next 7, and the
        // prompt shows. With a stored 2, it shows only if three day lengths have passed since
        // dafila.
        int next = prefs.getLaco() + 1;
        prefs.setLaco(next);
        long timestamp = prefs.getDafila();
        // A zero timestamp means none has been set yet. It is stamped with the current time, so
        // the time rule cannot pass on that same call.
        if (timestamp == 0L) {
            timestamp = System.currentTimeMillis();
            prefs.setDafila(timestamp);
        }

        return next >= 7 || System.currentTimeMillis() >= (timestamp + 3 * TimeUtils.instance.getDayMillis());
    }

    /**
     * Resets the rating prompt counters so it can show again.
     */
    public void resetRatingCounter() {
        // Restarts the three-day window from now and the count from zero, and clears donoshag so
        // that flag no longer blocks the prompt.
        AppPreferences prefs = AppPreferences.instance;
        prefs.setDafila(System.currentTimeMillis());
        prefs.setLaco(0);
        prefs.setPrrela(true);
        prefs.setDonoshag(false);
    }

    public void disableRatingPrompt() {
        AppPreferences.instance.setDonoshag(true);
    }
}
