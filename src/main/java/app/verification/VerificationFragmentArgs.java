/*
 * Holds the navigation arguments of the verification screen: a required NavigateOtpModel and an
 * optional LoginDoneListener. Instances come either from the constructor or from fromBundle, which
 * reads both values from a Bundle through the Companion, checks the required key and rejects a
 * missing or null navigateModel. equals, hashCode and toString work on the values of the two
 * fields, so argument sets with equal models and listeners compare equal.
 */
package app.verification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.drariza.anten.data.local.LoginDoneListener;
import com.drariza.anten.data.local.NavigateOtpModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationFragmentArgs implements NavArgs {
    /**
     * This is the only Companion created here, and the static fromBundle delegates to it.
     */
    public static final Companion INSTANCE = new Companion(null);
    private final NavigateOtpModel navigateModel;
    private final LoginDoneListener loginDoneListener;

    /**
     * A null navigateModel is rejected with an exception, while loginDoneListener may be null to
     * mean that no listener was passed.
     */
    public VerificationFragmentArgs(NavigateOtpModel navigateModel, LoginDoneListener loginDoneListener) {
        Intrinsics.checkNotNullParameter(navigateModel, "navigateModel");
        this.navigateModel = navigateModel;
        this.loginDoneListener = loginDoneListener;
    }

    public final NavigateOtpModel getNavigateModel() {
        return this.navigateModel;
    }

    public final LoginDoneListener getLoginDoneListener() {
        return this.loginDoneListener;
    }

    public static final VerificationFragmentArgs fromBundle(Bundle bundle) {
        return INSTANCE.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationFragmentArgs)) {
            return false;
        }
        VerificationFragmentArgs verificationFragmentArgs = (VerificationFragmentArgs) other;
        return Intrinsics.areEqual(this.navigateModel, verificationFragmentArgs.navigateModel) && Intrinsics.areEqual(this.loginDoneListener, verificationFragmentArgs.loginDoneListener);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with factor 31 and counts a null listener as 0; for
        // example, a model hash of 5 with no listener gives 155.
        int hashCode = this.navigateModel.hashCode() * 31;
        LoginDoneListener loginDoneListener = this.loginDoneListener;
        return hashCode + (loginDoneListener == null ? 0 : loginDoneListener.hashCode());
    }

    @Override
    public String toString() {
        return "VerificationFragmentArgs(navigateModel=" + this.navigateModel + ", loginDoneListener=" + this.loginDoneListener + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final VerificationFragmentArgs fromBundle(Bundle bundle) {
            LoginDoneListener loginDoneListener;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the Bundle rebuild the app's own Parcelable or
            // Serializable classes when values are read.
            bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("navigateModel")) {
                throw new IllegalArgumentException("Required argument \"navigateModel\" is missing and does not have an android:defaultValue");
            }
            // Both types are fixed, so this check gives the same answer on every call; it throws
            // when NavigateOtpModel is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(NavigateOtpModel.class) && !Serializable.class.isAssignableFrom(NavigateOtpModel.class)) {
                throw new UnsupportedOperationException(NavigateOtpModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is refused here, unlike the listener, where
            // null is accepted.
            NavigateOtpModel navigateOtpModel = (NavigateOtpModel) bundle.get("navigateModel");
            if (navigateOtpModel == null) {
                throw new IllegalArgumentException("Argument \"navigateModel\" is marked as non-null but was passed a null value.");
            }
            // An absent listener key yields null rather than an error, because this argument is
            // optional.
            if (bundle.containsKey("loginDoneListener")) {
                if (!Parcelable.class.isAssignableFrom(LoginDoneListener.class) && !Serializable.class.isAssignableFrom(LoginDoneListener.class)) {
                    throw new UnsupportedOperationException(LoginDoneListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                loginDoneListener = (LoginDoneListener) bundle.get("loginDoneListener");
            } else {
                loginDoneListener = null;
            }
            return new VerificationFragmentArgs(navigateOtpModel, loginDoneListener);
        }
    }
}
