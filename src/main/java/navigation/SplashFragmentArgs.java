/*
 * Holds three nullable strings read from the bundle keys "first", "second" and "third". The fields
 * are final and the accessors return them unchanged, so an instance never changes once the
 * constructor or fromBundle has built it.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the splash screen, the start destination: three optional strings that
 * the splash hands on to the main activity in StartupArgs. Nothing is required; each is null when
 * the start passes none.
 */
public final class SplashFragmentArgs implements NavArgs {
    private final String first;
    private final String second;
    private final String third;

    public SplashFragmentArgs(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String first() {
        return first;
    }

    public final String second() {
        return second;
    }

    public final String third() {
        return third;
    }

    /**
     * Only getString is used, so a key holding a non-string value also reads as null.
     */
    public static SplashFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
        return new SplashFragmentArgs(bundle.getString("first"), bundle.getString("second"), bundle.getString("third"));
    }
}
