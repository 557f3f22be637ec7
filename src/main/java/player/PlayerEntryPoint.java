/*
 * Declares the call that fills the injected members of a MoviePlayerFragment.
 */
package player;

import com.drariza.anten.ui.film.player.MoviePlayerFragment;

/**
 * Injection hook of the fragment component for MoviePlayerFragment, listed in app/FeatureComponent.
 */
public interface PlayerEntryPoint {
    void inject(MoviePlayerFragment moviePlayerFragment);
}
