/*
 * Rebuilds the ticket screen's args by reading five bundle keys straight into the constructor.
 * None is required: missing strings come back null and a missing movieId gives 0, so an empty
 * bundle yields CinemaTicketFragmentArgs(0, null, null, null, null). The key names differ from the
 * property names, so the sender must use these exact key strings.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the cinema ticket screen, read from the keys the film detail screen
 * sends: movieId, imageUrl, movieTitle, movieYear (the subtitle) and movieDuration (the description).
 */
data class CinemaTicketFragmentArgs(
    val id: Long = 0L,
    val posterUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CinemaTicketFragmentArgs {
            bundle.classLoader = CinemaTicketFragmentArgs::class.java.classLoader
            return CinemaTicketFragmentArgs(
                bundle.getLong("movieId", 0L),
                bundle.getString("imageUrl"),
                bundle.getString("movieTitle"),
                bundle.getString("movieYear"),
                bundle.getString("movieDuration")
            )
        }
    }
}
