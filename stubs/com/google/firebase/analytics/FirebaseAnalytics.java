// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (com.google.firebase:firebase-analytics), which no
// registry here serves. Nothing is sent anywhere: the user id and the logged events are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics sInstance;

    private final List<Bundle> mEvents = new ArrayList<>();
    private String mUserId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    /** Keeps the event as a copy of its parameters, with its name under the key "event_name". */
    public synchronized void logEvent(String name, Bundle params) {
        // Any name is kept here, while Firebase Analytics drops an event whose name is reserved or
        // breaks its naming rules.
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("event_name", name);
        mEvents.add(event);
    }

    public synchronized void setUserId(String id) {
        mUserId = id;
    }

    /** The events logged so far, and the user id last set. */
    public synchronized List<Bundle> loggedEvents() {
        return new ArrayList<>(mEvents);
    }

    public synchronized String userId() {
        return mUserId;
    }
}
