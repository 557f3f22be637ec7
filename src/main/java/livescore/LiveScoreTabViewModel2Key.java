/*
 * A key holder with no state: it cannot be built, and provide() always returns true.
 */
package livescore;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class LiveScoreTabViewModel2Key {
    private LiveScoreTabViewModel2Key() {
    }

    public static boolean provide() {
        return true;
    }
}
