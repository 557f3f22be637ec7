package app.image;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.pm.PackageManager;

import com.drariza.anten.firebase.FirebaseTopicSynchronizerImpl;

import app.helpers.TopicSyncBase;

import java.util.List;

/**
 * Singleton that forwards topic syncing to one shared FirebaseTopicSynchronizerImpl.
 */
public final class FcmTopicInitializer extends TopicSyncBase {

    public static final FcmTopicInitializer instance = new FcmTopicInitializer();
    private final FirebaseTopicSynchronizerImpl synchronizer = new FirebaseTopicSynchronizerImpl();

    private FcmTopicInitializer() {}

    /* ---------- Internal helper ---------- */

    private boolean isPackageInstalled(String packageName, PackageManager pm) {
        // Any installed package resolves; NameNotFoundException is the only signal for absence, so
        // it maps to false rather than propagating.
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /* ---------- Public API ---------- */

    public void initTopics( Context context) {

        // Signing out: unsubscribes every topic first, then clears the stored session, then
        // restarts the app; the calls run in this fixed order on every init.
        syncTopics(CollectionsKt.emptyList());
        ConfigFlags.INSTANCE.clearSession();
        restartApp(context);
    }
    public boolean isMarketInstalled(PackageManager pm) {
        return isPackageInstalled("ir.mservices.market", pm);
    }

    /** True when Google Play is installed. */
    public boolean isGoogleInstalled(PackageManager pm) {
        return isPackageInstalled("com.android.vending", pm);
    }

    @Override
    public void syncTopics( List fcmTopicModels) {
        synchronizer.syncTopics(fcmTopicModels);
    }
}
