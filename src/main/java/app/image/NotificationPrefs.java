/*
 * Reads and writes notification on/off flags and the stored FCM topic set in the app's shared
 * preferences, using helpers inherited from PreferencesBase. Every boolean flag here reads as true
 * until it is written.
 */
package app.image;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notification related preferences including FCM topic state.
 */
public final class NotificationPrefs extends PreferencesBase {
    public static final NotificationPrefs INSTANCE = new NotificationPrefs();

    private static final String[] generalTopics = {
            "General-Android", "Matches-Android"
    };
    private static final String[] developTopics = {
            "General-Android-Develop", "Matches-Android-Develop"
    };

    private NotificationPrefs() { }

    private boolean readFlag(String key) {
        return getBoolean2(key, true);
    }

    private void writeFlag(String key, boolean value) {
        putBoolean2(key, value);
    }

    public boolean isSpkFeatureEnabled() {
        return getBoolean2("something_spk_fctkse", true);
    }

    public Set getTopics() {
        // Returns null when no topic set has ever been stored.
        return getPreferences().getStringSet("fcm_topics", null);
    }

    public String[] getTopicNames() {
        // Returns the general topic array itself, not a copy, so a caller that changes an element
        // changes it for every later caller.
        return generalTopics;
    }

    /**
     * Missing value defaults to true.
     */
    public boolean isFanEnabled() {
        return readFlag("something_fanoen");
    }

    public boolean isGenEnabled() {
        return readFlag("something_genoen");
    }

    public boolean isManEnabled() {
        return readFlag("something_manoen");
    }

    public void setFanEnabled(boolean v) {
        writeFlag("something_fanoen", v);
    }

    public void setSpkFeatureEnabled(boolean v) {
        putBoolean2("something_spk_fctkse", v);
    }

    public void setTopics(Set value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // apply() saves in the background, but getTopics sees the new set as soon as this returns.
        getPreferences().edit().putStringSet("fcm_topics", value).apply();
    }

    public void setGenEnabled(boolean v) {
        writeFlag("something_genoen", v);
    }

    public void setManEnabled(boolean v) {
        writeFlag("something_manoen", v);
    }
}
