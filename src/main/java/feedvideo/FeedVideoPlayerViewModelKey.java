/*
 * Private constructor; provide() is static and always returns true for this key.
 */
package feedvideo;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class FeedVideoPlayerViewModelKey {
    private FeedVideoPlayerViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
