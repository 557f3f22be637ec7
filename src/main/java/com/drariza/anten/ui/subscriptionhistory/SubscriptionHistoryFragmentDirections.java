/*
 * Builds the navigation action from the subscription history screen to the subscription duration
 * screen. Callers use factory.actionToSubscriptionDuration, which returns a private NavDirections
 * holding apiUrl and isCollapsable. Its action id and argument Bundle are what the navigation
 * library reads. The Bundle keys match the ones SubscriptionDurationFragmentArgs.parseBundle
 * requires.
 */
package com.drariza.anten.ui.subscriptionhistory;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.drariza.anten.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionHistoryFragmentDirections {
    /**
     * The only entry point; the null argument just selects the marker constructor.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored. It only exposes construction while the no-argument
         * constructor stays private.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Throws on a null apiUrl here, before the action object is built.
         */
        public final NavDirections actionToSubscriptionDuration(String apiUrl, boolean isCollapsable) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            return new ActionSubscriptionHistoryToSubscriptionDuration(apiUrl, isCollapsable);
        }

    }

    private static final class ActionSubscriptionHistoryToSubscriptionDuration implements NavDirections {
        private final String apiUrl;
        private final boolean isCollapsable;
        private final int actionId;

        public ActionSubscriptionHistoryToSubscriptionDuration(String apiUrl, boolean isCollapsable) {
            Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
            this.apiUrl = apiUrl;
            this.isCollapsable = isCollapsable;
            // The id is the same for every instance, which is why equals and hashCode can leave it
            // out.
            this.actionId = R.id.action_subscriptionHistory_to_subscriptionDuration;
        }

        @Override
        public String toString() {
            return "ActionSubscriptionHistoryToSubscriptionDuration(apiUrl=" + this.apiUrl + ", isCollapsable=" + this.isCollapsable + ")";
        }

        @Override
        public int hashCode() {
            // Uses the same formula as the arguments class: for apiUrl "a" (hash 97) and false,
            // 97*31+1237 = 4244.
            int result = this.apiUrl.hashCode();
            return result * 31 + Boolean.hashCode(this.isCollapsable);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActionSubscriptionHistoryToSubscriptionDuration)) {
                return false;
            } else {
                ActionSubscriptionHistoryToSubscriptionDuration that = (ActionSubscriptionHistoryToSubscriptionDuration)other;
                if (!Intrinsics.areEqual(this.apiUrl, that.apiUrl)) {
                    return false;
                } else {
                    return this.isCollapsable == that.isCollapsable;
                }
            }
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so the caller can change it without affecting
            // this action.
            Bundle result = new Bundle();
            // The key names must stay identical to those parseBundle looks up, or the destination
            // fails with a missing-argument exception.
            result.putString("apiUrl", this.apiUrl);
            result.putBoolean("isCollapsable", this.isCollapsable);
            return result;
        }
    }
}
