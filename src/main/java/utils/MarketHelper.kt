/*
 * Holds the install store's name until the first-login analytics event has gone out. Callers save
 * the market, check isReady, send the event through reportMarket and markFirstLogin, then call
 * clearPending. clearPending disables the event in the tracker and drops the saved name, so
 * isReady stays false afterwards.
 */
package utils

import android.content.Context
import app.image.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The store the app was installed from, reported once with the first login: the market is saved,
 * and while the first-login event is still pending it is sent to both analytics services, after
 * which the pending flag is cleared so it is never sent again.
 */
object MarketHelper {
    /**
     * Process-wide and kept only in memory; null means nothing is waiting to be reported.
     */
    private var market: String? = null

    fun saveMarket(name: String) {
        market = name
    }

    /** True while a market is saved and the first-login event has not been sent yet. */
    fun isReady(): Boolean = market != null && AnalyticsTracker.INSTANCE.isFrloinEventEnabled()

    fun reportMarket(name: String) {
        AnalyticsTracker.INSTANCE.trackFirstLogin(name)
    }

    fun markFirstLogin(context: Context, name: String) {
        AnalyticsTracker.INSTANCE.trackFirstLoginFirebase(FirebaseAnalytics.getInstance(context), name)
    }

    fun clearPending() {
        AnalyticsTracker.INSTANCE.disableFrloinEvent()
        market = null
    }
}
