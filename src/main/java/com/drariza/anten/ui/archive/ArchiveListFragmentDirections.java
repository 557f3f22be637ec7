/*
 * Builds the NavDirections used to leave the archive list: a bare default action, a favorites
 * action carrying an "apiUrl" string argument, and two routes delegated to SubscriptionRoutes with
 * a boolean flag. Callers reach them through the static Companion methods, and every method that
 * takes apiUrl rejects null before building anything.
 */
package com.drariza.anten.ui.archive;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.drariza.anten.R;

import androidx.navigation.NavDirections;

import app.SubscriptionRoutes;

public abstract class ArchiveListFragmentDirections {

    public static final Companion Companion = new Companion(null);

    private static final class ActionArchiveListFragmentToFavoritesFragment implements NavDirections {
        /**
         * The only field used in equality and hashing. actionId is fixed at construction, so it
         * adds nothing to either.
         */
        private final String apiUrl;
        private final int actionId;

        public ActionArchiveListFragmentToFavoritesFragment(String apiUrl) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            this.apiUrl = apiUrl;
            this.actionId = R.id.action_archiveListFragment_to_favoritesFragment;
        }

        @Override
        public Bundle getArguments() {
            // Returns a fresh Bundle on each call, holding only apiUrl under the key "apiUrl".
            Bundle result = new Bundle();
            result.putString("apiUrl", apiUrl);
            return result;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ActionArchiveListFragmentToFavoritesFragment)) return false;

            ActionArchiveListFragmentToFavoritesFragment other = (ActionArchiveListFragmentToFavoritesFragment) obj;
            return apiUrl.equals(other.apiUrl);
        }

        @Override
        public int hashCode() {
            return apiUrl.hashCode();
        }

        @Override
        public String toString() {
            return "ActionArchiveListFragmentToFavoritesFragment(apiUrl=" + apiUrl + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static NavDirections actionDefault() {
            // Carries the action id with no arguments.
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_default);
        }

        public static NavDirections actionToFavorites(String apiUrl) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            // Each call creates a new instance, but two instances with the same apiUrl are equal.
            return new ActionArchiveListFragmentToFavoritesFragment(apiUrl);
        }

        public static NavDirections actionWithFlag(String apiUrl, boolean withSubscriptionFlag) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            // SubscriptionRoutes decides which action this produces and how the flag is stored;
            // this method only checks apiUrl and forwards both values.
            return SubscriptionRoutes.Companion.packageList(apiUrl, withSubscriptionFlag);
        }

        public static NavDirections actionWithAltFlag(String apiUrl, boolean isAnotherArg) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            // Same pattern as actionWithFlag, but it forwards to a different SubscriptionRoutes
            // builder.
            return SubscriptionRoutes.Companion.toPackageDuration(apiUrl, isAnotherArg);
        }

        private Companion() {
        }

    }

}
