/*
 * No instances can be made; provide() is static and always returns true.
 */
package J4;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class MoviePlayerViewModelKey {
    private MoviePlayerViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
