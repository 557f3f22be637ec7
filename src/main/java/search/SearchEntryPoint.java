/*
 * A component implementing this fills a SearchMovieFragment's injected fields through inject.
 */
package search;

import com.drariza.anten.ui.film.search.SearchMovieFragment;

/**
 * Injection hook of the fragment component for SearchMovieFragment, listed in app/FeatureComponent.
 */
public interface SearchEntryPoint {
    void inject(SearchMovieFragment searchMovieFragment);
}
