/*
 * Has a private constructor and no fields. The static provide method always returns true.
 */
package devices;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class DevicesViewModelKey {
    private DevicesViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
