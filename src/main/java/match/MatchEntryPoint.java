/*
 * Declares the call that fills the injected members of a LiveScoreFragment.
 */
package match;

import com.drariza.anten.ui.livescore.LiveScoreFragment;

/**
 * Injection hook of the fragment component for LiveScoreFragment, listed in app/FeatureComponent.
 */
public interface MatchEntryPoint {
    void inject(LiveScoreFragment liveScoreFragment);
}
