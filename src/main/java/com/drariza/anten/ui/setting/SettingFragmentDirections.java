package com.drariza.anten.ui.setting;

import R8.f_2;
import R8.j_2;

import android.os.Bundle;

import k1.n_2;

/**
 * Settings directions: the about-us action carries a link argument, the others carry no arguments.
 */
public abstract class SettingFragmentDirections {
    public static final SettingFragmentDirections.Companion Companion = new SettingFragmentDirections.Companion(null);

    public static final class Companion {
        /**
         * Null is rejected here, and again by the action's constructor.
         */
        public final n_2 actionToAboutUsFragment(String link) {
            j_2.g(link, "link");
            return new SettingFragmentDirections.ActionToAboutUsFragment(link);
        }

        public final n_2 actionToFaq() {
            return new k1.a_2(2131361927);
        }

        public final n_2 actionToContactUs() {
            return new k1.a_2(2131361928);
        }

        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }

    private static final class ActionToAboutUsFragment implements n_2 {
        private final String link;
        private final int actionId;

        public ActionToAboutUsFragment(String link) {
            j_2.g(link, "link");
            this.link = link;
            this.actionId = 2131361926;
        }

        public int b() {
            return this.actionId;
        }

        /**
         * The key "link" must match the destination's argument name.
         */
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("link", this.link);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SettingFragmentDirections.ActionToAboutUsFragment)) {
                return false;
            } else {
                SettingFragmentDirections.ActionToAboutUsFragment action = (SettingFragmentDirections.ActionToAboutUsFragment)other;
                return j_2.b(this.link, action.link);
            }
        }

        /**
         * The hash is the link's hash alone, which stays consistent with the link-only equals.
         */
        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ActionSettingFragmentToAboutUsFragment(link=");
            builder.append(this.link);
            builder.append(')');
            return builder.toString();
        }
    }
}
