/*
 * A single method that injects the detail fragment's dependencies into the instance passed in.
 */
package app.feed2;

import com.drariza.anten.ui.feed.news.FeedNewsDetailFragment;

/**
 * Implemented by the generated fragment component; Hilt_FeedNewsDetailFragment casts generatedComponent() to this type.
 */
public interface FeedNewsDetailFragmentInjector {
    void inject(FeedNewsDetailFragment feedNewsDetailFragment);
}
