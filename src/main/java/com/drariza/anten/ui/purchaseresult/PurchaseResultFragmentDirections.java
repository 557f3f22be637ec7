package com.drariza.anten.ui.purchaseresult;

import R8.f_2;

import k1.n_2;

/**
 * Only direction here is an id-only action with no arguments.
 */
public abstract class PurchaseResultFragmentDirections {
    public static final PurchaseResultFragmentDirections.Companion Companion = new PurchaseResultFragmentDirections.Companion(null);

    public static final class Companion {
        public final n_2 actionToHome() {
            return new k1.a_2(2131361857);
        }

        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }
}
