/*
 * Supplies navigation directions out of the settings screen. Two are argument-free actions built
 * with ActionOnlyNavDirections, and one passes a non-null link string under the key "link".
 * Callers go through the static methods on Companion. The link action is a private value type
 * whose equality, hash and argument bundle depend only on the link.
 */
package com.drariza.anten.ui.setting;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public abstract class SettingFragmentDirections {
    public static final SettingFragmentDirections.Companion Companion = new SettingFragmentDirections.Companion(null);

    public static final class Companion {
        public static NavDirections actionToAboutUsFragment(String link) {
            // A null link throws here, and the constructor repeats the same check.
            Intrinsics.checkNotNullParameter(link, "link");
            return new SettingFragmentDirections.ActionToAboutUsFragment(link);
        }

        public static NavDirections actionToFaq() {
            // The two argument-free actions differ only in the action id given to
            // ActionOnlyNavDirections.
            return new ActionOnlyNavDirections(2131361927);
        }

        public static NavDirections actionToContactUs() {
            return new ActionOnlyNavDirections(2131361928);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionToAboutUsFragment implements NavDirections {
        private final String link;
        private final int actionId;

        /**
         * The action id is fixed, so two instances differ only in link.
         */
        public ActionToAboutUsFragment(String link) {
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
            this.actionId = 2131361926;
        }

        public int getActionId() {
            return this.actionId;
        }

        public Bundle getArguments() {
            // A new Bundle is returned on each call, holding one string entry under "link".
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
                // Compares link content, so two directions built from equal strings are equal and
                // share link.hashCode().
                return Intrinsics.areEqual(this.link, action.link);
            }
        }

        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            // Produces text such as ActionSettingFragmentToAboutUsFragment(link=x) for a link of
            // x.
            StringBuilder builder = new StringBuilder("ActionSettingFragmentToAboutUsFragment(link=");
            builder.append(this.link);
            builder.append(')');
            return builder.toString();
        }
    }
}
