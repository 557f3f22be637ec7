/*
 * Represents login state as two shared singletons, LOGGED_IN and NOT_LOGIN, so callers compare
 * against INSTANCE or use instanceof. Each state reaches the private base constructor through the
 * public DefaultConstructorMarker overload with super(null); the marker itself is ignored.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UserStates {
    public UserStates(DefaultConstructorMarker marker) {
        this();
    }

    private UserStates() {
    }

    public static final class LOGGED_IN extends UserStates {
        public static final LOGGED_IN INSTANCE = new LOGGED_IN();

        private LOGGED_IN() {
            super(null);
        }
    }

    public static final class NOT_LOGIN extends UserStates {
        public static final NOT_LOGIN INSTANCE = new NOT_LOGIN();

        private NOT_LOGIN() {
            super(null);
        }
    }
}
