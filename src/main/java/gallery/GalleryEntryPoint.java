/*
 * Declares the method that fills MovieInfoBottomSheet's injected members when the component is
 * called.
 */
package gallery;

import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet;

/**
 * Injection hook of the fragment component for MovieInfoBottomSheet, listed in app/FeatureComponent.
 */
public interface GalleryEntryPoint {
    void inject(MovieInfoBottomSheet movieInfoBottomSheet);
}
