/*
 * Builds the navigation action from the channel list screen to the program detail screen, carrying
 * one string argument. Callers use the static Companion factory, which rejects null and wraps the
 * value in a private NavDirections object. The navigation library then reads the action id and the
 * argument bundle from that object.
 */
package com.drariza.anten.ui.tv;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.drariza.anten.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelListFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private static final class ActionTvChannelsListFragmentToProgramDetailFragment implements NavDirections {
        private final int actionId = R.id.action_tvChannelsListFragment_to_programDetailFragment;
        private final String apiUrl;

        public ActionTvChannelsListFragmentToProgramDetailFragment(String apiUrl) {
            // Null is rejected here, so hashCode can dereference the field without a null check.
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            this.apiUrl = apiUrl;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, and the key "apiUrl" must match the argument
            // name the destination reads.
            Bundle bundle = new Bundle();
            bundle.putString("apiUrl", this.apiUrl);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionTvChannelsListFragmentToProgramDetailFragment)) {
                return false;
            }
            ActionTvChannelsListFragmentToProgramDetailFragment action = (ActionTvChannelsListFragmentToProgramDetailFragment) other;
            // Only apiUrl is compared because every instance of this class has the same action id.
            // Actions made from equal strings are therefore equal and hash alike.
            if (!Intrinsics.areEqual(this.apiUrl, action.apiUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.apiUrl.hashCode();
        }

        @Override
        public String toString() {
            return "ActionTvChannelsListFragmentToProgramDetailFragment(apiUrl=" + this.apiUrl + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public static NavDirections actionTvChannelsListFragmentToProgramDetailFragment(String apiUrl) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            return new ActionTvChannelsListFragmentToProgramDetailFragment(apiUrl);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
