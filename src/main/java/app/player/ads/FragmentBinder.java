/*
 * Contract for receiving a MoviePlayerFragment through a single bindFragment call.
 */
package app.player.ads;

import com.drariza.anten.ui.film.player.MoviePlayerFragment;

public interface FragmentBinder {

    void bindFragment(MoviePlayerFragment fragment);
}
