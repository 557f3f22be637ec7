/*
 * A component implementing this fills a MovieFragment's injected fields through inject.
 */
package score;

import com.drariza.anten.ui.film.MovieFragment;

/**
 * Injection hook of the fragment component for MovieFragment, listed in app/FeatureComponent.
 */
public interface ScoreEntryPoint {
    void inject(MovieFragment movieFragment);
}
