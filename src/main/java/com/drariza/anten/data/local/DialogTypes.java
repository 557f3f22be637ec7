/*
 * Enumerates eleven dialog kinds as singleton subclasses of an abstract base, so a dialog kind is
 * chosen by reference comparison with an INSTANCE or by instanceof. No subclass holds fields, so
 * the type itself is the whole value and any text or data a dialog shows has to be supplied
 * separately.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogTypes {
    /**
     * Private, so the only way in is the marker constructor below, which the subclasses call.
     */
    private DialogTypes() {
    }

    /**
     * The marker argument is ignored and is null from every subclass here; it exists only to make
     * this overload distinct from the private no-argument constructor.
     */
    public DialogTypes(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Every subclass repeats one shape: a private constructor passing null up, and a static final
     * INSTANCE built once when the class initializes, the only instance of it created in this
     * code.
     */
    public static final class CHANGE_PASSWORD_CONFIRMATION extends DialogTypes {
        public static final CHANGE_PASSWORD_CONFIRMATION INSTANCE = new CHANGE_PASSWORD_CONFIRMATION();

        private CHANGE_PASSWORD_CONFIRMATION() {
            super(null);
        }
    }

    public static final class GENERAL extends DialogTypes {
        public static final GENERAL INSTANCE = new GENERAL();

        private GENERAL() {
            super(null);
        }
    }

    public static final class LOGIN_NEEDED extends DialogTypes {
        public static final LOGIN_NEEDED INSTANCE = new LOGIN_NEEDED();

        private LOGIN_NEEDED() {
            super(null);
        }
    }

    public static final class NOTIFICATION_PERMISSION extends DialogTypes {
        public static final NOTIFICATION_PERMISSION INSTANCE = new NOTIFICATION_PERMISSION();

        private NOTIFICATION_PERMISSION() {
            super(null);
        }
    }

    public static final class ORIGIN_PROGRAM extends DialogTypes {
        public static final ORIGIN_PROGRAM INSTANCE = new ORIGIN_PROGRAM();

        private ORIGIN_PROGRAM() {
            super(null);
        }
    }

    public static final class PROFILE_COMPLETED extends DialogTypes {
        public static final PROFILE_COMPLETED INSTANCE = new PROFILE_COMPLETED();

        private PROFILE_COMPLETED() {
            super(null);
        }
    }

    public static final class PROFILE_COMPLETION extends DialogTypes {
        public static final PROFILE_COMPLETION INSTANCE = new PROFILE_COMPLETION();

        private PROFILE_COMPLETION() {
            super(null);
        }
    }

    public static final class PROGRAM_REPORTERS extends DialogTypes {
        public static final PROGRAM_REPORTERS INSTANCE = new PROGRAM_REPORTERS();

        private PROGRAM_REPORTERS() {
            super(null);
        }
    }

    public static final class STORAGE_PERMISSION extends DialogTypes {
        public static final STORAGE_PERMISSION INSTANCE = new STORAGE_PERMISSION();

        private STORAGE_PERMISSION() {
            super(null);
        }
    }

    public static final class SUCCESS_VERIFY_CODE extends DialogTypes {
        public static final SUCCESS_VERIFY_CODE INSTANCE = new SUCCESS_VERIFY_CODE();

        private SUCCESS_VERIFY_CODE() {
            super(null);
        }
    }

    public static final class USER_RATE extends DialogTypes {
        public static final USER_RATE INSTANCE = new USER_RATE();

        private USER_RATE() {
            super(null);
        }
    }
}
