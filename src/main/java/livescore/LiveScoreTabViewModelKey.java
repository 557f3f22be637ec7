/*
 * Holds no state and cannot be instantiated; its one static call, provide(), always returns true.
 */
package livescore;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class LiveScoreTabViewModelKey {
    private LiveScoreTabViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
