/*
 * Same marker shape: a class that cannot be instantiated, whose static provide() always answers
 * true.
 */
package v5;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class TvActivationViewModelKey {
    private TvActivationViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
