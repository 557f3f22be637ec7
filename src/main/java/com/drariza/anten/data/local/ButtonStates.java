/*
 * Names seven button states as field-less nested subclasses of an abstract base, each with a
 * private constructor and one shared INSTANCE. With no data and no equals override, two references
 * are equal only when they are the same singleton, so == and instanceof both identify a state.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ButtonStates {

    public static final class ADD extends ButtonStates {
        public static final ADD INSTANCE = new ADD();

        private ADD() {
            super(null);
        }
    }

    public static final class DISABLED extends ButtonStates {
        public static final DISABLED INSTANCE = new DISABLED();

        private DISABLED() {
            super(null);
        }
    }

    public static final class DISABLED_OUTLINE extends ButtonStates {
        public static final DISABLED_OUTLINE INSTANCE = new DISABLED_OUTLINE();

        private DISABLED_OUTLINE() {
            super(null);
        }
    }

    public static final class ENABLED extends ButtonStates {
        public static final ENABLED INSTANCE = new ENABLED();

        private ENABLED() {
            super(null);
        }
    }

    public static final class ENABLED_OUTLINE extends ButtonStates {
        public static final ENABLED_OUTLINE INSTANCE = new ENABLED_OUTLINE();

        private ENABLED_OUTLINE() {
            super(null);
        }
    }

    public static final class LOADING extends ButtonStates {
        public static final LOADING INSTANCE = new LOADING();

        private LOADING() {
            super(null);
        }
    }

    public static final class REMOVE extends ButtonStates {
        public static final REMOVE INSTANCE = new REMOVE();

        private REMOVE() {
            super(null);
        }
    }

    /**
     * Kept private; the nested subclasses reach it only through the marker constructor below.
     */
    private ButtonStates() {
    }

    /**
     * Subclasses pass null; the argument is never read and only gives this public constructor a
     * signature separate from the private one.
     */
    public ButtonStates(DefaultConstructorMarker marker) {
        this();
    }
}
