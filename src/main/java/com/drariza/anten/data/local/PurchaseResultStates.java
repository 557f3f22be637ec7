/*
 * Represents a purchase outcome as one of two shared singletons, SUCCESS and FAILED, so callers
 * test the result by reference or instanceof instead of reading a flag.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PurchaseResultStates {
    /**
     * Both nested states reach the base through this overload with super(null); the marker is
     * never read and only gives it a signature apart from the private no-arg constructor.
     */
    public PurchaseResultStates(DefaultConstructorMarker marker) {
        this();
    }

    private PurchaseResultStates() {
    }

    public static final class SUCCESS extends PurchaseResultStates {
        public static final SUCCESS INSTANCE = new SUCCESS();

        private SUCCESS() {
            super(null);
        }
    }

    public static final class FAILED extends PurchaseResultStates {
        public static final FAILED INSTANCE = new FAILED();

        private FAILED() {
            super(null);
        }
    }
}
