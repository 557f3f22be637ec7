/*
 * Every read goes to the underlying store on each call, and this object keeps no fields of its
 * own. A change the settings screen writes is therefore seen on the very next call. The token and
 * its registration flag are read and written through PreferencesBase under fixed keys.
 */
package util

import app.image.NotificationPrefs
import app.image.PreferencesBase

/**
 * Push-notification preferences read by the FCM service and the topic synchronizer. The alert
 * flags and the saved topic set are the ones NotificationPrefs keeps (the notification settings
 * screen writes them); the push token and its registration state are stored here.
 */
object FcmPreferences : PreferencesBase() {

    /** General notifications, on unless the user turned them off. */
    fun isAlertsEnabled(): Boolean = NotificationPrefs.INSTANCE.isGenEnabled()

    /** Match notifications, on unless the user turned them off. */
    fun isMatchAlertsEnabled(): Boolean = NotificationPrefs.INSTANCE.isManEnabled()

    /** Whether topic changes are applied to the Firebase subscriptions. */
    fun isTopicSyncEnabled(): Boolean = NotificationPrefs.INSTANCE.isSpkFeatureEnabled()

    /** Null until topics were saved once. */
    @Suppress("UNCHECKED_CAST")
    fun subscribedTopics(): Set<String>? = NotificationPrefs.INSTANCE.getTopics() as Set<String>?

    fun saveSubscribedTopics(topics: Set<String>) {
        // The set is handed to NotificationPrefs as is; subscribedTopics reads it back through the
        // same object.
        NotificationPrefs.INSTANCE.setTopics(topics)
    }

    /** The push token the messaging service was last given; null until it has one. */
    fun token(): String? = getString("fcm_token", null)

    fun setToken(token: String) {
        // Stored under the same key that token() reads, so a later token() call returns this
        // value.
        putString2("fcm_token", token)
    }

    /** Whether the server accepted the current notification token. */
    fun setTokenRegistered(registered: Boolean) {
        // Kept under its own key beside the token, so storing a new token does not by itself
        // change this flag.
        putBoolean2("fcm_token_registered", registered)
    }
}
