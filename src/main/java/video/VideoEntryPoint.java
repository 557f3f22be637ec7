/*
 * Member-injection method: the component calls it to fill the video player fragment's injected
 * fields.
 */
package video;

import com.drariza.anten.ui.feed.video.FeedVideoPlayerFragment;

/**
 * Injection hook of the fragment component for FeedVideoPlayerFragment, listed in app/FeatureComponent.
 */
public interface VideoEntryPoint {
    void inject(FeedVideoPlayerFragment feedVideoPlayerFragment);
}
