/*
 * Declares the one method the generated component uses to inject a MovieDetailFragment's members.
 */
package detailinjector;

import com.drariza.anten.ui.film.detail.MovieDetailFragment;

/**
 * Implemented by the generated fragment component; Hilt_MovieDetailFragment casts generatedComponent() to this type.
 */
public interface MovieDetailFragmentInjector {
    void injectMovieDetailFragment(MovieDetailFragment movieDetailFragment);
}
