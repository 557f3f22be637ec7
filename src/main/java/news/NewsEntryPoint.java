/*
 * Declares the call that fills the injected members of a MovieDetailFragment.
 */
package news;

import com.drariza.anten.ui.film.detail.MovieDetailFragment;

/**
 * Injection hook of the fragment component for MovieDetailFragment, listed in app/FeatureComponent.
 */
public interface NewsEntryPoint {
    void inject(MovieDetailFragment movieDetailFragment);
}
