/*
 * Rebuilds the args from a bundle; no key is required, so an empty bundle yields contentId 0
 * rather than an error.
 */
package models

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the film detail screen: the film's id, sent under "movieId" (0 when absent). */
data class MovieDetailFragmentArgs(val contentId: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovieDetailFragmentArgs {
            // Set before any read so parcelled values resolve against this app's classes.
            bundle.classLoader = MovieDetailFragmentArgs::class.java.classLoader
            return MovieDetailFragmentArgs(bundle.getLong("movieId", 0L))
        }
    }
}
