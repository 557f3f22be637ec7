/*
 * Builds navigation directions for leaving the program list. There is one argument-free action,
 * and three actions that carry an apiUrl plus, for the two subscription screens, an isCollapsable
 * flag. Callers use the static methods on Companion, which reject a null apiUrl and return a
 * NavDirections. The navigation library reads its getActionId and getArguments to choose the
 * action and fill the destination's argument Bundle. The three argument-carrying classes are
 * private value types whose equals and hashCode cover every argument they hold.
 */
package com.drariza.anten.ui.programlist;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public abstract class ProgramListFragmentDirections {
    /**
     * Provides Kotlin-style Companion access. The factory methods are static, so they also work
     * when called on the nested class directly.
     */
    public static final ProgramListFragmentDirections.Companion Companion = new ProgramListFragmentDirections.Companion(null);

    public static final class Companion {
        public static NavDirections actionToLiveProgramList() {
            // Nothing needs to be passed here, so the library's ActionOnlyNavDirections is used
            // with just the action id.
            return new ActionOnlyNavDirections(2131361903);
        }

        public static NavDirections actionToFavoritesFragment(String apiUrl) {
            // Checked here and again in the constructor, so a null apiUrl throws before any
            // directions object exists.
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            return new ProgramListFragmentDirections.ActionToFavoritesFragment(apiUrl);
        }

        public static NavDirections actionToSubscriptionDurationFragment(String apiUrl, boolean isCollapsable) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            return new ProgramListFragmentDirections.ActionToSubscriptionDurationFragment(apiUrl, isCollapsable);
        }

        public static NavDirections actionToSubscriptionsListFragment(String apiUrl, boolean isCollapsable) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            return new ProgramListFragmentDirections.ActionToSubscriptionsListFragment(apiUrl, isCollapsable);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Every instance has the same fixed action id; only apiUrl and isCollapsable differ between
     * instances.
     */
    private static final class ActionToSubscriptionsListFragment implements NavDirections {
        private final String apiUrl;
        private final boolean isCollapsable;
        private final int actionId;

        public ActionToSubscriptionsListFragment(String apiUrl, boolean isCollapsable) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            this.apiUrl = apiUrl;
            this.isCollapsable = isCollapsable;
            this.actionId = 2131361907;
        }

        public int getActionId() {
            return this.actionId;
        }

        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes a caller makes to it do not affect
            // this object. The key strings are the names the destination must read the values
            // under.
            Bundle bundle = new Bundle();
            bundle.putString("apiUrl", this.apiUrl);
            bundle.putBoolean("isCollapsable", this.isCollapsable);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProgramListFragmentDirections.ActionToSubscriptionsListFragment)) {
                return false;
            } else {
                ProgramListFragmentDirections.ActionToSubscriptionsListFragment action = (ProgramListFragmentDirections.ActionToSubscriptionsListFragment)other;
                if (!Intrinsics.areEqual(this.apiUrl, action.apiUrl)) {
                    return false;
                } else {
                    return this.isCollapsable == action.isCollapsable;
                }
            }
        }

        public int hashCode() {
            // Hashes as apiUrl.hashCode() * 31 + Boolean.hashCode(isCollapsable). Boolean.hashCode
            // gives 1231 for true and 1237 for false, so the same url with opposite flags hashes
            // differently.
            return this.apiUrl.hashCode() * 31 + Boolean.hashCode(this.isCollapsable);
        }

        public String toString() {
            // The printed label is this literal rather than the class name.
            StringBuilder builder = new StringBuilder("ActionLiveProgramListFragmentToSubscriptionsListFragment(apiUrl=");
            builder.append(this.apiUrl);
            builder.append(", isCollapsable=");
            builder.append(this.isCollapsable);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Has the same fields as ActionToSubscriptionsListFragment but a different action id. Its
     * instanceof check is specific to this class, so equals never matches across the two even when
     * the fields are equal.
     */
    private static final class ActionToSubscriptionDurationFragment implements NavDirections {
        private final String apiUrl;
        private final boolean isCollapsable;
        private final int actionId;

        public ActionToSubscriptionDurationFragment(String apiUrl, boolean isCollapsable) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            this.apiUrl = apiUrl;
            this.isCollapsable = isCollapsable;
            this.actionId = 2131361906;
        }

        public int getActionId() {
            return this.actionId;
        }

        /**
         * Writes the same two keys as the subscriptions-list action, so both destinations can read
         * the arguments under the same names.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("apiUrl", this.apiUrl);
            bundle.putBoolean("isCollapsable", this.isCollapsable);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProgramListFragmentDirections.ActionToSubscriptionDurationFragment)) {
                return false;
            } else {
                ProgramListFragmentDirections.ActionToSubscriptionDurationFragment action = (ProgramListFragmentDirections.ActionToSubscriptionDurationFragment)other;
                if (!Intrinsics.areEqual(this.apiUrl, action.apiUrl)) {
                    return false;
                } else {
                    return this.isCollapsable == action.isCollapsable;
                }
            }
        }

        public int hashCode() {
            // Uses the same 31-multiplier mix of apiUrl and flag as the subscriptions-list action.
            return this.apiUrl.hashCode() * 31 + Boolean.hashCode(this.isCollapsable);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ActionLiveProgramListFragmentToSubscriptionDurationFragment(apiUrl=");
            builder.append(this.apiUrl);
            builder.append(", isCollapsable=");
            builder.append(this.isCollapsable);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Carries only apiUrl, so equality, hash and the bundle all depend on that one string.
     */
    private static final class ActionToFavoritesFragment implements NavDirections {
        private final String apiUrl;
        private final int actionId;

        public ActionToFavoritesFragment(String apiUrl) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            this.apiUrl = apiUrl;
            this.actionId = 2131361904;
        }

        public int getActionId() {
            return this.actionId;
        }

        public Bundle getArguments() {
            // The bundle holds the single apiUrl entry and no flag.
            Bundle bundle = new Bundle();
            bundle.putString("apiUrl", this.apiUrl);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProgramListFragmentDirections.ActionToFavoritesFragment)) {
                return false;
            } else {
                ProgramListFragmentDirections.ActionToFavoritesFragment action = (ProgramListFragmentDirections.ActionToFavoritesFragment)other;
                return Intrinsics.areEqual(this.apiUrl, action.apiUrl);
            }
        }

        public int hashCode() {
            return this.apiUrl.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ActionLiveProgramListFragmentToFavoritesFragment(apiUrl=");
            builder.append(this.apiUrl);
            builder.append(')');
            return builder.toString();
        }
    }
}
