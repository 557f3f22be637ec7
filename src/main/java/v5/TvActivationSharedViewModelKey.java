/*
 * Marker whose provide() always returns true; the private constructor leaves the static call as
 * its only use.
 */
package v5;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class TvActivationSharedViewModelKey {
    private TvActivationSharedViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
