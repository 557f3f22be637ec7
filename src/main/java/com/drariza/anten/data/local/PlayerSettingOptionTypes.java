/*
 * Enumerates four player setting categories, AUDIO, QUALITY, SPEED and SUBTITLE, as field-less
 * singleton subclasses reached through INSTANCE.
 */
package com.drariza.anten.data.local;

/**
 * Concrete with the implicit public constructor, so a bare PlayerSettingOptionTypes object that is
 * none of the four subtypes can exist.
 */
public class PlayerSettingOptionTypes {

    public static final class AUDIO extends PlayerSettingOptionTypes {
        public static final AUDIO INSTANCE = new AUDIO();

        private AUDIO() {
        }
    }

    public static final class QUALITY extends PlayerSettingOptionTypes {
        public static final QUALITY INSTANCE = new QUALITY();

        private QUALITY() {
        }
    }

    public static final class SPEED extends PlayerSettingOptionTypes {
        public static final SPEED INSTANCE = new SPEED();

        private SPEED() {
        }
    }

    public static final class SUBTITLE extends PlayerSettingOptionTypes {
        public static final SUBTITLE INSTANCE = new SUBTITLE();

        private SUBTITLE() {
        }
    }
}
