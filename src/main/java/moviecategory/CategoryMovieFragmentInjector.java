package moviecategory;

import com.drariza.anten.ui.film.category.CategoryMovieFragment;

/**
 * Implemented by the generated fragment component; Hilt_CategoryMovieFragment casts generatedComponent() to this type.
 */
public interface CategoryMovieFragmentInjector {
    void injectCategoryMovieFragment(CategoryMovieFragment categoryMovieFragment);
}
