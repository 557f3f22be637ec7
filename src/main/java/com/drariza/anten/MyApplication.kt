/*
 * Publishes the application in a lateinit companion property during onCreate and sends one-time
 * analytics events. Every companion accessor reads that property, so calling any of them before
 * onCreate throws.
 */
package com.drariza.anten

import android.content.Context
import app.BaseApplication
import app.image.AnalyticsTracker

/**
 * The application: holds the running instance for the static accessors its callers use, and
 * sends the first-launch and login events of [AnalyticsTracker].
 */
class MyApplication : BaseApplication() {

    /** The application context, read in Java as `MyApplication.instance.getContext()`. */
    val context: Context
        get() = applicationContext

    override fun onCreate() {
        // Set before anything reads preferences or builds Retrofit (both read it statically).
        instance = this
        super.onCreate()
        // The first-launch event is sent only while the tracker reports it enabled, and the
        // tracker is then told to disable it.
        if (AnalyticsTracker.INSTANCE.isFrinEventEnabled()) {
            AnalyticsTracker.INSTANCE.trackFirstLaunch(STORE_NAME)
            AnalyticsTracker.INSTANCE.disableFrinEvent()
        }
    }

    /**
     * A login event is sent on every call. The first-login event is sent only while its flag is
     * on, and the flag is then switched off.
     */
    fun onUserLoggedIn() {
        AnalyticsTracker.INSTANCE.trackLogin(STORE_NAME)
        if (AnalyticsTracker.INSTANCE.isFrloinEventEnabled()) {
            AnalyticsTracker.INSTANCE.trackFirstLogin(STORE_NAME)
            AnalyticsTracker.INSTANCE.disableFrloinEvent()
        }
    }

    companion object {
        private const val STORE_NAME = "Myket"

        /**
         * The JvmName renames the property getter so that it does not clash on the JVM with the
         * explicit getInstance() below.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: MyApplication

        val appContext: Context
            get() = instance.applicationContext

        val context: Context
            get() = instance.applicationContext

        @JvmStatic
        fun getInstance(): MyApplication = instance

        /**
         * instance(), appInstance(), appContext() and context() are plain aliases for the same
         * instance and its application context.
         */
        fun instance(): MyApplication = instance

        fun appInstance(): MyApplication = instance

        fun appContext(): Context = appContext

        fun context(): Context = context
    }
}
