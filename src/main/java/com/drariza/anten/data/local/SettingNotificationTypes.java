/*
 * Names three notification categories (matches, general and favorite), each as one shared
 * singleton subclass. Unlike the other state holders in this package, the base class is concrete
 * and keeps Java's implicit public no-arg constructor, which each singleton reaches through
 * super().
 */
package com.drariza.anten.data.local;

public class SettingNotificationTypes {

    public static final class MATCHES extends SettingNotificationTypes {
        public static final MATCHES INSTANCE = new MATCHES();

        private MATCHES() {
            super();
        }
    }

    public static final class GENERAL extends SettingNotificationTypes {
        public static final GENERAL INSTANCE = new GENERAL();

        private GENERAL() {
            super();
        }
    }

    public static final class FAVORITE extends SettingNotificationTypes {
        public static final FAVORITE INSTANCE = new FAVORITE();

        private FAVORITE() {
            super();
        }
    }
}
