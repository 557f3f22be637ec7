/*
 * Holds only a static provide() that always returns true, and it cannot be instantiated.
 */
package com.drariza.anten.ui.feed;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class FeedViewModelKey {
    private FeedViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
