/*
 * Holds the two navigation arguments for a subscription duration screen: a non-null apiUrl string
 * and an isCollapsable flag. fromBundle passes the Bundle to Factory.parseBundle, which requires
 * both keys and rejects a null apiUrl before building an instance. equals, hashCode and toString
 * make instances compare and print by value.
 */
package com.drariza.anten.ui.subcriptionduration;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDurationFragmentArgs implements NavArgs {
    /**
     * A single shared parser. The null argument only selects the marker constructor.
     */
    public static final Factory factory = new Factory(null);
    private final String apiUrl;
    private final boolean isCollapsable;

    public SubscriptionDurationFragmentArgs(String apiUrl, boolean isCollapsable) {
        // Rejecting null here lets hashCode call apiUrl.hashCode() without a null check.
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

    /**
     * Throws IllegalArgumentException when either key is missing or apiUrl is null.
     */
    public static final SubscriptionDurationFragmentArgs fromBundle(Bundle bundle) {
        return factory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionDurationFragmentArgs)) {
            return false;
        } else {
            SubscriptionDurationFragmentArgs that = (SubscriptionDurationFragmentArgs)other;
            // Intrinsics.areEqual is null-safe, but both sides are already non-null because of the
            // constructor check.
            if (!Intrinsics.areEqual(this.apiUrl, that.apiUrl)) {
                return false;
            } else {
                return this.isCollapsable == that.isCollapsable;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes 31 times the apiUrl hash plus Boolean.hashCode, which is 1231 for true and 1237
        // for false. For example, apiUrl "a" (hash 97) with true gives 97*31+1231 = 4238.
        int result = this.apiUrl.hashCode();
        return result * 31 + Boolean.hashCode(this.isCollapsable);
    }

    @Override
    public String toString() {
        return "SubscriptionDurationFragmentArgs(apiUrl=" + this.apiUrl + ", isCollapsable=" + this.isCollapsable + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored. It only makes this constructor callable from outside
         * while the no-argument one stays private.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final SubscriptionDurationFragmentArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any value is read, so the Bundle unparcels its contents
            // with this class's loader.
            bundle.setClassLoader(SubscriptionDurationFragmentArgs.class.getClassLoader());
            String apiUrl;
            if (bundle.containsKey("apiUrl")) {
                // A key that holds a non-string value also reads back as null, so it fails with
                // the same null-value message.
                apiUrl = bundle.getString("apiUrl");
                if (apiUrl == null) {
                    throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"apiUrl\" is missing and does not have an android:defaultValue");
            }

            boolean isCollapsable;
            // Checks for the key first, because getBoolean alone cannot tell a missing key from a
            // stored false.
            if (bundle.containsKey("isCollapsable")) {
                isCollapsable = bundle.getBoolean("isCollapsable");
            } else {
                throw new IllegalArgumentException("Required argument \"isCollapsable\" is missing and does not have an android:defaultValue");
            }

            return new SubscriptionDurationFragmentArgs(apiUrl, isCollapsable);
        }
    }
}
