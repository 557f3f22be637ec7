package com.drariza.anten.ui.purchaseresult;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

/**
 * Only direction here is an id-only action with no arguments.
 */
public abstract class PurchaseResultFragmentDirections {
    public static final PurchaseResultFragmentDirections.Companion Companion = new PurchaseResultFragmentDirections.Companion(null);

    public static final class Companion {
        public final NavDirections actionToHome() {
            return new ActionOnlyNavDirections(2131361857);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
