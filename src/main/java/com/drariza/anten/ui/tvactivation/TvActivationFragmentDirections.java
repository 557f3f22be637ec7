/*
 * Supplies the single navigation action from the TV activation screen to its success screen. The
 * action carries no arguments, so the Companion factory returns a plain action-only direction
 * built from the resource id.
 */
package com.drariza.anten.ui.tvactivation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.drariza.anten.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TvActivationFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public static NavDirections actionTvActivationFragmentToTvActivationSuccessFragment() {
            return new ActionOnlyNavDirections(R.id.action_tvActivationFragment_to_tvActivationSuccessFragment);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
