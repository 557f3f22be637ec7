/*
 * Uninstantiable class whose static provide() always returns true for this key.
 */
package feednews;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class FeedNewsDetailViewModelKey {
    private FeedNewsDetailViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
