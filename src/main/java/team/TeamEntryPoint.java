/*
 * Declares the one injection method that the fragment component uses for LiveScoreTabFragment's
 * injected members.
 */
package team;

import com.drariza.anten.ui.livescore.LiveScoreTabFragment;

/**
 * Injection hook of the fragment component for LiveScoreTabFragment, listed in app/FeatureComponent.
 */
public interface TeamEntryPoint {
    void inject(LiveScoreTabFragment liveScoreTabFragment);
}
