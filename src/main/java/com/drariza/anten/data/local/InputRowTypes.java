/*
 * Enumerates nine input row kinds as singleton subclasses, each with a private constructor and one
 * static INSTANCE built at class initialization; the subclasses carry no fields, so a row kind is
 * recognized by reference or instanceof.
 */
package com.drariza.anten.data.local;

/**
 * Unlike the abstract bases elsewhere in this package, this base is concrete and keeps Java's
 * implicit public constructor, so a plain InputRowTypes object can exist that matches none of the
 * nine subtypes under instanceof.
 */
public class InputRowTypes {

    public static final class BIRTH_DATE extends InputRowTypes {
        public static final BIRTH_DATE INSTANCE = new BIRTH_DATE();

        private BIRTH_DATE() {
        }
    }

    public static final class DEPARTMENT extends InputRowTypes {
        public static final DEPARTMENT INSTANCE = new DEPARTMENT();

        private DEPARTMENT() {
        }
    }

    public static final class EMAIL extends InputRowTypes {
        public static final EMAIL INSTANCE = new EMAIL();

        private EMAIL() {
        }
    }

    public static final class FULL_DESCRIPTION extends InputRowTypes {
        public static final FULL_DESCRIPTION INSTANCE = new FULL_DESCRIPTION();

        private FULL_DESCRIPTION() {
        }
    }

    public static final class GIFT_CODE extends InputRowTypes {
        public static final GIFT_CODE INSTANCE = new GIFT_CODE();

        private GIFT_CODE() {
        }
    }

    public static final class LINK_BREAK_DOWN extends InputRowTypes {
        public static final LINK_BREAK_DOWN INSTANCE = new LINK_BREAK_DOWN();

        private LINK_BREAK_DOWN() {
        }
    }

    public static final class MESSAGE extends InputRowTypes {
        public static final MESSAGE INSTANCE = new MESSAGE();

        private MESSAGE() {
        }
    }

    public static final class MOBILE extends InputRowTypes {
        public static final MOBILE INSTANCE = new MOBILE();

        private MOBILE() {
        }
    }

    public static final class NAME extends InputRowTypes {
        public static final NAME INSTANCE = new NAME();

        private NAME() {
        }
    }
}
