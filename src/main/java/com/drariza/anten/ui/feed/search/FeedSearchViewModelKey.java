package com.drariza.anten.ui.feed.search;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class FeedSearchViewModelKey {
    private FeedSearchViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
