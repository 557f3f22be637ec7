/*
 * Holder class that cannot be instantiated; its static provide always returns true.
 */
package archivescreen;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class ArchiveViewModelKey {
    private ArchiveViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
