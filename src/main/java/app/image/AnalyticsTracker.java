/*
 * Sends app lifecycle, purchase and economical-mode events to YandexMetrica and Firebase
 * Analytics. It also keeps two on/off event flags in the shared preferences inherited from
 * PreferencesBase. Each public tracking method builds a fresh attribute map or Bundle, and
 * sendYandexEvent or sendFirebaseEvent copies it and queues it on one shared single-thread
 * executor. The SDK call then runs off the caller's thread, in submission order, and any exception
 * it throws is swallowed. setFirebaseUserId uses the same executor, so a user id set before an
 * event call is applied before that event is logged.
 */
package app.image;

import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker extends PreferencesBase {

    /**
     * The single shared instance; the private constructor blocks other instances, so every caller
     * shares one executor and one preferences file.
     */
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    // Dedicated analytics executor (daemon thread)
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(AnalyticsTracker::newAnalyticsThread);

    /**
     * Thread factory for the executor. It names the worker thread "anten-analytics" and marks it
     * as a daemon, so a queued or running analytics task never keeps the JVM from exiting.
     */
    private static Thread newAnalyticsThread(Runnable r) {
        Thread t = new Thread(r, "anten-analytics");
        t.setDaemon(true);
        return t;
    }

    /**
     * Copies the attributes into a new HashMap before queuing, so a caller that reuses or changes
     * its map after this returns cannot change what is reported. The copy is shallow: the values
     * themselves are shared.
     */
    private void sendYandexEvent(String eventName, Map attributes) {
        HashMap<String, Object> copy = new HashMap<>(attributes);
        executor.execute(() -> AnalyticsTracker.reportYandexEvent(eventName, copy));
    }

    /**
     * Runs on the analytics thread. Any Exception from reportEvent is dropped, so one failed
     * report neither reaches the caller nor stops the worker from running later tasks.
     */
    private static void reportYandexEvent(String eventName, HashMap<String, Object> attributes) {
        try {
            YandexMetrica.reportEvent(eventName, attributes);
        } catch (Exception ignored) {
            // ignore logging errors
        }
    }

    // Lifecycle events (first launch, first login, etc.)
    public void trackFirstLaunch(String storeName) {
        // Checks for null, then attaches device facts read at call time: the SDK level as an
        // Integer, the release string, and "manufacturer model" joined by a space. The app version
        // is a fixed literal, not read from the installed package.
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Store", storeName);
        attributes.put("AppVersion", "6.1.0 MK");
        attributes.put("SDK", Build.VERSION.SDK_INT);
        attributes.put("OS Version", Build.VERSION.RELEASE);
        attributes.put("Device", Build.MANUFACTURER + " " + Build.MODEL);
        sendYandexEvent("First Launch", attributes);
    }

    /**
     * Same one-attribute shape as trackLandscapeOrientation: a single Store entry, then queued
     * through sendYandexEvent.
     */
    public void trackFirstLogin(String storeName) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Store", storeName);
        sendYandexEvent("First Login", attributes);
    }

    public void trackLandscapeOrientation(String storeName) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Store", storeName);
        sendYandexEvent("Landscape Orientation", attributes);
    }

    public void trackLogin(String storeName) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Stores", storeName);
        sendYandexEvent("Login", attributes);
    }

    // Purchase-related events
    public void trackPackagePurchase(String packageTitle, String durationType, String eventType) {
        // Example: durationType "Monthly", packageTitle "Gold" and eventType "Buy" give Duration
        // Type "Monthly / Gold / Buy" and Type "Buy". The event name is the same one
        // trackPackagePurchaseWithStore uses; that method also adds Store and Package Title.
        Intrinsics.checkNotNullParameter(packageTitle, "packageTitle");
        Intrinsics.checkNotNullParameter(durationType, "durationType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Map<String, Object> attributes = new HashMap<>();
        String compositeType = durationType + " / " + packageTitle + " / " + eventType;
        attributes.put("Duration Type", compositeType);
        attributes.put("Type", eventType);
        sendYandexEvent("Package Purchase", attributes);
    }

    public void trackPackagePurchaseWithStore(String storeName, String packageTitle, String durationType, String eventType) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(packageTitle, "packageTitle");
        Intrinsics.checkNotNullParameter(durationType, "durationType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Store", storeName);
        attributes.put("Package Title", packageTitle);
        String compositeType = durationType + " / " + packageTitle + " / " + eventType;
        attributes.put("Duration Type", compositeType);
        attributes.put("Type", eventType);
        sendYandexEvent("Package Purchase", attributes);
    }

    /**
     * Sends only the fixed Purchase Method value BankGateway, under the same event name that
     * trackPurchaseSuccess uses.
     */
    public void trackBankPurchaseSuccess(long amount) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Purchase Method", "BankGateway");
        sendYandexEvent("Purchase Success", attributes);
    }

    /**
     * The store name goes into Purchase Method, so this event and trackBankPurchaseSuccess are
     * told apart by that one attribute.
     */
    public void trackPurchaseSuccess(String storeName, String purchaseToken, String sku) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Purchase Method", storeName);
        sendYandexEvent("Purchase Success", attributes);
    }

    /**
     * Queued on the same executor as the events, so this id is set before any event queued after
     * this call is logged.
     */
    public void setFirebaseUserId(FirebaseAnalytics analytics, String userId) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(userId, "userId");
        executor.execute(() -> AnalyticsTracker.logFirebaseName(analytics, userId));
    }

    /**
     * Errors from setUserId are swallowed the same way event errors are.
     */
    private static void logFirebaseName(FirebaseAnalytics analytics, String userId) {
        try {
            analytics.setUserId(userId);
        } catch (Exception ignored) {
            // ignore logging errors
        }
    }

    // Event flags stored in preferences
    public void disableFrinEvent() {
        // Writes false. No method in this class writes true to this key, so once disabled it stays
        // disabled until the stored value is cleared.
        putBoolean2("something_ev_frin", false);
    }

    public void disableFrloinEvent() {
        putBoolean2("something_ev_frloin", false);
    }

    /**
     * A missing value reads as true, so the event counts as enabled until disableFrinEvent runs;
     * isFrloinEventEnabled follows the same rule for its own key.
     */
    public boolean isFrinEventEnabled() {
        return getBoolean2("something_ev_frin", true);
    }

    public boolean isFrloinEventEnabled() {
        return getBoolean2("something_ev_frloin", true);
    }

    // Lifecycle events (Firebase)
    public void trackFirstLaunchFirebase(FirebaseAnalytics analytics, String storeName) {
        // Firebase counterpart of trackFirstLaunch. Keys use underscores, as in OS_Version, and
        // SDK is stored with putInt.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Bundle bundle = new Bundle();
        bundle.putString("Store", storeName);
        bundle.putString("AppVersion", "6.1.0 MK");
        bundle.putInt("SDK", Build.VERSION.SDK_INT);
        bundle.putString("OS_Version", Build.VERSION.RELEASE);
        bundle.putString("Device", Build.MANUFACTURER + " " + Build.MODEL);
        sendFirebaseEvent(analytics, "FIRST_LAUNCH", bundle);
    }

    public void trackFirstLoginFirebase(FirebaseAnalytics analytics, String storeName) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Bundle bundle = new Bundle();
        bundle.putString("Store", storeName);
        sendFirebaseEvent(analytics, "FIRST_LOGIN", bundle);
    }

    // Purchase-related (Firebase)
    public void trackPackagePurchaseFirebase(
            FirebaseAnalytics analytics,
            String packageTitle,
            String durationType,
            String eventType) {
        // Unlike the Yandex version, Duration_Type carries durationType as given, not the
        // "duration / title / type" composite.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(packageTitle, "packageTitle");
        Intrinsics.checkNotNullParameter(durationType, "durationType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Bundle bundle = new Bundle();
        bundle.putString("Package_Title", packageTitle);
        bundle.putString("Duration_Type", durationType);
        bundle.putString("Type", eventType);
        sendFirebaseEvent(analytics, "PACKAGE_PURCHASE", bundle);
    }

    public void trackPackagePurchaseFirebaseFull(
            FirebaseAnalytics analytics,
            String storeName,
            String packageTitle,
            String durationType,
            String eventType) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(packageTitle, "packageTitle");
        Intrinsics.checkNotNullParameter(durationType, "durationType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Bundle bundle = new Bundle();
        bundle.putString("Store", storeName);
        bundle.putString("Package_Title", packageTitle);
        bundle.putString("Duration_Type", durationType);
        bundle.putString("Type", eventType);
        sendFirebaseEvent(analytics, "PACKAGE_PURCHASE", bundle);
    }

    /**
     * Copies the Bundle's mappings before queuing, so later changes by the caller do not reach the
     * queued task.
     */
    private void sendFirebaseEvent(FirebaseAnalytics analytics, String eventName, Bundle bundle) {
        Bundle bundleCopy = new Bundle(bundle);
        executor.execute(() -> AnalyticsTracker.logFirebaseEventBundle(analytics, eventName, bundleCopy));
    }

    /**
     * Runs on the analytics thread; a failing logEvent is ignored, so later queued tasks still
     * run.
     */
    private static void logFirebaseEventBundle(FirebaseAnalytics analytics, String eventName, Bundle bundle) {
        try {
            analytics.logEvent(eventName, bundle);
        } catch (Exception ignored) {
            // ignore logging errors
        }
    }

    /**
     * This method and trackEconomicalEnable send the same event name and key; only the value,
     * Disable or Enable, differs.
     */
    public void trackEconomicalDisable() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Economical State", "Disable");
        sendYandexEvent("Economical State", attributes);
    }

    public void trackEconomicalEnable() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Economical State", "Enable");
        sendYandexEvent("Economical State", attributes);
    }

}
