/*
 * Picks one of three promotion view states, CAROUSEL, MULTIPLE or SINGLE, each a field-less
 * singleton reached through INSTANCE and compared by reference or instanceof.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PromotionViewStates {

    public static final class CAROUSEL extends PromotionViewStates {
        public static final CAROUSEL INSTANCE = new CAROUSEL();

        private CAROUSEL() {
            super(null);
        }
    }

    public static final class MULTIPLE extends PromotionViewStates {
        public static final MULTIPLE INSTANCE = new MULTIPLE();

        private MULTIPLE() {
            super(null);
        }
    }

    public static final class SINGLE extends PromotionViewStates {
        public static final SINGLE INSTANCE = new SINGLE();

        private SINGLE() {
            super(null);
        }
    }

    private PromotionViewStates() {
    }

    /**
     * Subclasses pass null to reach the private constructor; the marker is otherwise unused.
     */
    public PromotionViewStates(DefaultConstructorMarker marker) {
        this();
    }
}
