/*
 * Holds the navigation arguments for the subscriptions list: a non-null apiUrl and an
 * isCollapsable flag. fromBundle delegates to Factory.parseBundle, which throws
 * IllegalArgumentException if either key is absent or apiUrl is null, and then builds the
 * instance. Value-based equals, hashCode and toString let two argument sets with the same contents
 * compare equal.
 */
package com.drariza.anten.ui.subscriptionlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsListFragmentArgs implements NavArgs {
    /**
     * A single shared parser. The null argument only picks the marker constructor.
     */
    public static final Factory factory = new Factory(null);
    private final String apiUrl;
    private final boolean isCollapsable;

    public SubscriptionsListFragmentArgs(String apiUrl, boolean isCollapsable) {
        // The non-null check here lets hashCode call apiUrl.hashCode() directly.
        Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
        this.apiUrl = apiUrl;
        this.isCollapsable = isCollapsable;
    }

    public final String getApiUrl() {
        return this.apiUrl;
    }

    public final boolean getIsCollapsable() {
        return this.isCollapsable;
    }

    public static final SubscriptionsListFragmentArgs fromBundle(Bundle bundle) {
        return factory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionsListFragmentArgs)) {
            return false;
        } else {
            SubscriptionsListFragmentArgs that = (SubscriptionsListFragmentArgs)other;
            // A null-safe comparison, although the constructor already keeps both values non-null.
            if (!Intrinsics.areEqual(this.apiUrl, that.apiUrl)) {
                return false;
            } else {
                return this.isCollapsable == that.isCollapsable;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.apiUrl.hashCode();
        // Computes 31 times the apiUrl hash plus 1231 for true or 1237 for false. An empty apiUrl
        // (hash 0) with false gives 1237.
        return result * 31 + Boolean.hashCode(this.isCollapsable);
    }

    @Override
    public String toString() {
        return "SubscriptionsListFragmentArgs(apiUrl=" + this.apiUrl + ", isCollapsable=" + this.isCollapsable + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored. It only lets outside code construct the factory while
         * the no-argument constructor stays private.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final SubscriptionsListFragmentArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader must be set before the first read so values unparcel with this
            // class's loader.
            bundle.setClassLoader(SubscriptionsListFragmentArgs.class.getClassLoader());
            String apiUrl;
            if (bundle.containsKey("apiUrl")) {
                // A key stored with a non-string value also reads back as null, so it is rejected
                // with the null-value message.
                apiUrl = bundle.getString("apiUrl");
                if (apiUrl == null) {
                    throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"apiUrl\" is missing and does not have an android:defaultValue");
            }

            boolean isCollapsable;
            // Presence is checked first because getBoolean returns false for a missing key, which
            // would hide the absence.
            if (bundle.containsKey("isCollapsable")) {
                isCollapsable = bundle.getBoolean("isCollapsable");
            } else {
                throw new IllegalArgumentException("Required argument \"isCollapsable\" is missing and does not have an android:defaultValue");
            }

            return new SubscriptionsListFragmentArgs(apiUrl, isCollapsable);
        }
    }
}
