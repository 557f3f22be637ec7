/*
 * Non-instantiable holder; the private constructor leaves only the static provide, which always
 * returns true.
 */
package app.ui.di;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class AppSharedViewModelKey {
    private AppSharedViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
