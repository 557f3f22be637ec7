package com.drariza.anten.ui.feed.search;

/**
 * Injection hook of the fragment component for FeedSearchFragment, listed in app/FeatureComponent.
 */
public interface FeedSearchFragmentComponent {
    void inject(FeedSearchFragment feedSearchFragment);
}
