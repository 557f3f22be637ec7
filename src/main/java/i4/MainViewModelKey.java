/*
 * Uninstantiable; the static provide() always returns true for this key.
 */
package i4;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class MainViewModelKey {
    private MainViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
