/*
 * Represents an app update state as one of three singleton subclasses, each building its only
 * instance into INSTANCE, so states are told apart by reference or by instanceof.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppUpdateState {

    public static final class FORCE_UPDATE extends AppUpdateState {
        public static final FORCE_UPDATE INSTANCE = new FORCE_UPDATE();

        private FORCE_UPDATE() {
            super(null);
        }
    }

    public static final class OPTIONAL_UPDATE extends AppUpdateState {
        public static final OPTIONAL_UPDATE INSTANCE = new OPTIONAL_UPDATE();

        private OPTIONAL_UPDATE() {
            super(null);
        }
    }

    public static final class UP_TO_DATE extends AppUpdateState {
        public static final UP_TO_DATE INSTANCE = new UP_TO_DATE();

        private UP_TO_DATE() {
            super(null);
        }
    }

    private AppUpdateState() {
    }

    /**
     * Each subclass calls this with null; the marker is never read and only routes the call to the
     * private no-argument constructor.
     */
    public AppUpdateState(DefaultConstructorMarker marker) {
        this();
    }
}
