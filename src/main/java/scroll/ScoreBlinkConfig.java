/*
 * Its single method fills a MovieFragment's injected fields when the component implements it.
 */
package scroll;

import com.drariza.anten.ui.film.MovieFragment;

/**
 * Implemented by the generated fragment component; Hilt_MovieFragment casts generatedComponent() to this type.
 */
public interface ScoreBlinkConfig {
    void injectMovieFragment(MovieFragment movieFragment);
}
