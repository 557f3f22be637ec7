/*
 * Enumerates four player states, LOADING, LOCKED, NOTHING and NOT_START, as field-less singletons
 * that code tells apart by reference or instanceof.
 */
package com.drariza.anten.data.local;

/**
 * The base is concrete with a public default constructor, so instanceof against any subtype is
 * false for a bare base instance.
 */
public class PlayerStateTypes {

    public static final class LOADING extends PlayerStateTypes {
        public static final LOADING INSTANCE = new LOADING();

        private LOADING() {
        }
    }

    public static final class LOCKED extends PlayerStateTypes {
        public static final LOCKED INSTANCE = new LOCKED();

        private LOCKED() {
        }
    }

    public static final class NOTHING extends PlayerStateTypes {
        public static final NOTHING INSTANCE = new NOTHING();

        private NOTHING() {
        }
    }

    public static final class NOT_START extends PlayerStateTypes {
        public static final NOT_START INSTANCE = new NOT_START();

        private NOT_START() {
        }
    }
}
