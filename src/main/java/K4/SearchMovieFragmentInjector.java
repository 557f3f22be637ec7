/*
 * Single members-injection method: calling it fills the @Inject fields of the given
 * SearchMovieFragment.
 */
package K4;

import com.drariza.anten.ui.film.search.SearchMovieFragment;

/**
 * Implemented by the generated fragment component; Hilt_SearchMovieFragment casts generatedComponent() to this type.
 */
public interface SearchMovieFragmentInjector {
    void injectSearchMovieFragment(SearchMovieFragment searchMovieFragment);
}
