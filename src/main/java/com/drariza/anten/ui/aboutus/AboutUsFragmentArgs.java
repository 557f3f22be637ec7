/*
 * Carries the one required string argument, "link", for a navigation destination and rebuilds it
 * from a Bundle through the companion's fromBundle, which the static fromBundle forwards to.
 * Equality, hash and text form depend only on link, so two instances holding the same link compare
 * equal.
 */
package com.drariza.anten.ui.aboutus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AboutUsFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    /**
     * fromBundle never stores null here, because it rejects a missing or null value, but the
     * public constructor does no check, and equals and hashCode dereference this field directly.
     */
    private final String link;

    public AboutUsFragmentArgs(String link) {
        this.link = link;
    }

    public final String getLink() {
        return link;
    }

    public static final AboutUsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AboutUsFragmentArgs)) return false;

        AboutUsFragmentArgs other = (AboutUsFragmentArgs) obj;
        return link.equals(other.link);
    }

    @Override
    public int hashCode() {
        return link.hashCode();
    }

    @Override
    public String toString() {
        return "AboutUsFragmentArgs(link=" + link + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AboutUsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(AboutUsFragmentArgs.class.getClassLoader());
            // An absent key and a key mapped to null are rejected separately, each with its own
            // message, so "link" must be present and non-null to build the args.
            if (bundle.containsKey("link")) {
                String link = bundle.getString("link");
                if (link == null) {
                    throw new IllegalArgumentException(
                        "Argument \"link\" is marked as non-null but was passed a null value."
                    );
                }
                return new AboutUsFragmentArgs(link);
            } else {
                throw new IllegalArgumentException(
                    "Required argument \"link\" is missing and does not have an android:defaultValue"
                );
            }
        }

        private Companion() {
        }
    }

}
