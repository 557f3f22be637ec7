/*
 * Declares the single method that fills MovieInfoBottomSheet's injected members from the component
 * implementing it.
 */
package infosheetinjector;

import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet;

/**
 * Implemented by the generated fragment component; Hilt_MovieInfoBottomSheet casts generatedComponent() to this type.
 */
public interface MovieInfoBottomSheetInjector {
    void injectMovieInfoBottomSheet(MovieInfoBottomSheet movieInfoBottomSheet);
}
