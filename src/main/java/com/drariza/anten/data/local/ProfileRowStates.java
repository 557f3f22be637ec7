/*
 * Lists ten profile screen rows as singleton subclasses of an abstract base, from ABOUT_US through
 * TITLE_ACTIVATION_TV. Each subclass has no fields and a private constructor and stores its one
 * instance in INSTANCE, so a row is identified by reference or by instanceof and carries no text
 * or data of its own.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract, so every value is one of the nested subclasses unless another subclass is declared
 * through the public marker constructor.
 */
public abstract class ProfileRowStates {

    public static final class ABOUT_US extends ProfileRowStates {
        public static final ABOUT_US INSTANCE = new ABOUT_US();

        private ABOUT_US() {
            super(null);
        }
    }

    public static final class CHANGE_PASSWORD extends ProfileRowStates {
        public static final CHANGE_PASSWORD INSTANCE = new CHANGE_PASSWORD();

        private CHANGE_PASSWORD() {
            super(null);
        }
    }

    public static final class CONTACT_US extends ProfileRowStates {
        public static final CONTACT_US INSTANCE = new CONTACT_US();

        private CONTACT_US() {
            super(null);
        }
    }

    public static final class DEVICES extends ProfileRowStates {
        public static final DEVICES INSTANCE = new DEVICES();

        private DEVICES() {
            super(null);
        }
    }

    public static final class LOG_OUT extends ProfileRowStates {
        public static final LOG_OUT INSTANCE = new LOG_OUT();

        private LOG_OUT() {
            super(null);
        }
    }

    public static final class MY_FAVORITS extends ProfileRowStates {
        public static final MY_FAVORITS INSTANCE = new MY_FAVORITS();

        private MY_FAVORITS() {
            super(null);
        }
    }

    public static final class MY_SUBSCRIPTION extends ProfileRowStates {
        public static final MY_SUBSCRIPTION INSTANCE = new MY_SUBSCRIPTION();

        private MY_SUBSCRIPTION() {
            super(null);
        }
    }

    public static final class PAYMENT_HISTORY extends ProfileRowStates {
        public static final PAYMENT_HISTORY INSTANCE = new PAYMENT_HISTORY();

        private PAYMENT_HISTORY() {
            super(null);
        }
    }

    public static final class SETTING extends ProfileRowStates {
        public static final SETTING INSTANCE = new SETTING();

        private SETTING() {
            super(null);
        }
    }

    public static final class TITLE_ACTIVATION_TV extends ProfileRowStates {
        public static final TITLE_ACTIVATION_TV INSTANCE = new TITLE_ACTIVATION_TV();

        private TITLE_ACTIVATION_TV() {
            super(null);
        }
    }

    /**
     * Private, leaving the marker overload below as the route the subclasses use.
     */
    private ProfileRowStates() {
    }

    /**
     * Called with null by each row subclass; the marker is not read and only separates this
     * signature from the private one.
     */
    public ProfileRowStates(DefaultConstructorMarker marker) {
        this();
    }
}
