/*
 * Declares the single method that fills FeedVideoPlayerFragment's injected members from the
 * component implementing it.
 */
package feedvideo;

import com.drariza.anten.ui.feed.video.FeedVideoPlayerFragment;

/**
 * Implemented by the generated fragment component; Hilt_FeedVideoPlayerFragment casts generatedComponent() to this type.
 */
public interface FeedVideoPlayerFragmentInjector {
    void injectFeedVideoPlayerFragment(FeedVideoPlayerFragment feedVideoPlayerFragment);
}
