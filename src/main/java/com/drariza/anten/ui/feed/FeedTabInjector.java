/*
 * Declares the call Hilt_FeedTabFragment makes to fill a FeedTabFragment's dependencies.
 */
package com.drariza.anten.ui.feed;

public interface FeedTabInjector {
    void inject(FeedTabFragment feedTabFragment);
}
