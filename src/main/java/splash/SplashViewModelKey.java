/*
 * A holder that cannot be instantiated; its single static method always returns true.
 */
package splash;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class SplashViewModelKey {
    private SplashViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
