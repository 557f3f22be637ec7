/*
 * A component implementing this fills a CategoryMovieFragment's injected fields through its inject
 * method.
 */
package rank;

import com.drariza.anten.ui.film.category.CategoryMovieFragment;

/**
 * Injection hook of the fragment component for CategoryMovieFragment, listed in app/FeatureComponent.
 */
public interface RankEntryPoint {
    void inject(CategoryMovieFragment categoryMovieFragment);
}
