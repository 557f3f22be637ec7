/*
 * Declares the one call that hands a FeedFragment to an injector so its dependencies are supplied.
 */
package com.drariza.anten.ui.feed;

public interface FeedFragmentInjector {
    void inject(FeedFragment feedFragment);
}
