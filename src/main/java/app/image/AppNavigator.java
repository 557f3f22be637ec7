/*
 * Gathers the app's outgoing navigation: dialing a number, launching another app or its store
 * page, opening web addresses in a custom tab, opening a chat link in a messaging app, and moving
 * between NavController destinations. The static aliases all forward to the shared INSTANCE, so
 * screens reach one code path under several names. Launches started from the application object
 * add FLAG_ACTIVITY_NEW_TASK because no activity is at hand. Custom tab and NavController failures
 * are caught and logged, while openApp and openWhatsApp fall back to a store page or a toast.
 */
package app.image;

import app.helpers.BaseHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.drariza.anten.MyApplication;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Navigation helper with safe NavController operations
 * Navigation failures are logged instead of thrown
 */
public final class AppNavigator extends BaseHelper {
    public static final AppNavigator INSTANCE = new AppNavigator();

    private AppNavigator() {}

    /**
     * Builds a tel: view intent from the raw number with no formatting or checks; for example
     * "12345" becomes the URI tel:12345.
     */
    public final void dialPhone(final String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // Needed because the application context is not an activity, and starting an activity from
        // it without a new task throws AndroidRuntimeException.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.Companion.getInstance().startActivity(intent);
    }

    public final void openApp(Context context, String packageName) {
        Intent intent = null;
        // Any lookup error is swallowed, so intent stays null and the store route below is taken
        // instead.
        try {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        } catch (Exception ignored) {
        }

        // A null launch intent means the package is absent or has no launcher entry; the market:
        // scheme is tried first, and if no store app handles it, the store's web page opens
        // instead.
        if (intent == null) {
            try {
                context.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)
                        )
                );
            } catch (ActivityNotFoundException e) {
                context.startActivity(
                        new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                );
            }

        } else {
            // A launch intent that exists but cannot be resolved ends in a short toast rather than
            // a crash.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(
                        context,
                        "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0642\u0627\u062f\u0631 \u0628\u0647 \u0627\u062c\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u06cc\u0633\u062a\u06cc\u0645",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    public static void openCustomTabDefault$default(
            AppNavigator navigator, Activity activity,
            String url, boolean forceChrome, int mask, Object handler
    ) {
        // Bit 2 of mask marks forceChrome as left out and replaces it with false, so mask 2 with
        // true still opens the default browser; handler is not read.
        navigator.openCustomTab(activity, url, (mask & 2) != 0 ? false : forceChrome);
    }

    public final void openCustomTab(final Activity activity, final String url, final boolean forceChrome) {
        try {
            // Trims url and returns silently when nothing remains, so an all-whitespace url
            // launches nothing.
            String customUrl = StringsKt.trim(url).toString();
            if (customUrl.length() == 0) return;

            if (!TextHelper.INSTANCE.isHttpUrl(customUrl)) {
                customUrl = "http://" + customUrl;
            }

            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            // Pins the intent to one browser package; if that package is not installed, the launch
            // throws ActivityNotFoundException, which the catch below only logs.
            if (forceChrome) {
                customTabsIntent.intent.setPackage("com.android.chrome");
            }

            customTabsIntent.launchUrl(activity, Uri.parse(customUrl));
        } catch (Exception e) {
            // Catching Exception keeps any failure here from reaching the caller; it is printed
            // and logged under the openCustomTab tag.
            e.printStackTrace();
            Log.d("openCustomTab", "message: " + e.getMessage());
        }
    }

    public static void openCustomTabFragmentDefault$default(
            AppNavigator navigator, Fragment fragment,
            String url, boolean forceChrome, int mask, Object handler
    ) {
        navigator.openCustomTabFragment(fragment, url, (mask & 2) != 0 ? false : forceChrome);
    }

    /**
     * Follows the same steps as openCustomTab, but the context comes from
     * fragment.requireContext(), which throws IllegalStateException on a detached fragment; that
     * is caught and logged like any other failure.
     */
    public final void openCustomTabFragment(final Fragment fragment, final String url, final boolean forceChrome) {
        try {
            String customUrl = StringsKt.trim(url).toString();
            if (customUrl.length() == 0) return;

            if (!TextHelper.INSTANCE.isHttpUrl(customUrl)) {
                customUrl = "http://" + customUrl;
            }

            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            if (forceChrome) {
                customTabsIntent.intent.setPackage("com.android.chrome");
            }

            customTabsIntent.launchUrl(fragment.requireContext(), Uri.parse(customUrl));
        } catch (Exception e) {
            e.printStackTrace();
            // Shares the openCustomTab log tag, so both variants show up under one filter.
            Log.d("openCustomTab", "message: " + e.getMessage());
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, which skips
     * the launch and shows a bottom toast instead; number is appended to the chat link exactly as
     * given.
     */
    public final void openWhatsApp(final Fragment fragment, String number) {
        try {
            MyApplication.Companion.getInstance().getPackageManager().getPackageInfo("com.whatsapp", 1);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number));
            intent.setPackage("com.whatsapp");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only NameNotFoundException is caught here, so an exception from startActivity
            // propagates to the caller.
            MyApplication.Companion.getInstance().startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            ToastHelper helper = ToastHelper.instance;
            FragmentActivity activity = fragment.requireActivity();
            // requireActivity and getString both need the fragment to be attached; the message is
            // a string resource shown through ToastHelper.
            helper.showBottomToast(activity, fragment.getString(2132017674));
            e.printStackTrace();
        }
    }

    /** Opens [url] in a custom tab over the fragment's screen; the screens' name for it. */
    public static void openUrl(Fragment fragment, String url) {
        INSTANCE.openCustomTabFragment(fragment, url, false);
    }

    /**
     * openUrl, both openBrowser forms and openLink all reach openCustomTabFragment; only the
     * three-argument openBrowser can set forceChrome.
     */
    public static void openBrowser(Fragment fragment, String url) {
        INSTANCE.openCustomTabFragment(fragment, url, false);
    }

    public static void openBrowser(Fragment fragment, String url, boolean forceChrome) {
        INSTANCE.openCustomTabFragment(fragment, url, forceChrome);
    }

    public static void openLink(Fragment fragment, String url) {
        INSTANCE.openCustomTabFragment(fragment, url, false);
    }

    /** Launches the app [packageName], or its store page when it is not installed. */
    public static void openApplication(Context context, String packageName) {
        INSTANCE.openApp(context, packageName);
    }

    /**
     * callPhoneNumber and dialPhoneNumber both go through dialPhone, so each opens the number with
     * a view intent; neither needs a call permission.
     */
    public static void callPhoneNumber(String phoneNumber) {
        INSTANCE.dialPhone(phoneNumber);
    }

    public static void dialPhoneNumber(String phoneNumber) {
        INSTANCE.dialPhone(phoneNumber);
    }

    /**
     * Safely navigate using NavController with error handling
     * If navigation fails, log it instead of crashing the app
     */
    public static Object navigate(NavController navController, NavDirections navDirections) {
        Object result;
        try {
            // An action that is unknown to the current destination makes NavController throw
            // IllegalArgumentException, which lands in the catch.
            navController.navigate(navDirections);
            result = Unit.INSTANCE;
        } catch (Exception e) {
            // On failure the result is the int that Log.d returns, boxed, while success returns
            // Unit.INSTANCE, so callers can tell the two cases apart only by type.
            result = Log.d("safeNavigate", "message: " + e.getMessage());
        }

        return result;
    }

    /**
     * Navigation using a destination ID
     * استفاده از ID مستقیم برای ناوبری
     */
    public final void safeNavigateById(NavController controller, int destinationId) {
        try {
            // Unlike navigate, nothing is returned; a failed navigation is only logged.
            controller.navigate(destinationId);
        } catch (Exception e) {
            Log.d("safeNavigate through id", "message: " + e.getMessage());
        }
    }

    /**
     * Navigate with Bundle data
     * انتقال با داده‌های اضافی
     */
    public final void safeNavigateWithBundle(
            NavController controller,
            int destinationId,
            Bundle bundle
    ) {
        try {
            // bundle reaches the destination as its arguments; failures log under the same tag as
            // safeNavigateById, so the two cannot be told apart in logs.
            controller.navigate(destinationId, bundle);
        } catch (Exception e) {
            Log.d("safeNavigate through id", "message: " + e.getMessage());
        }
    }
}
