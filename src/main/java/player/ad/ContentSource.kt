/*
 * Both cases carry only a URL; which case it is decides how it is shown.
 */
package player.ad

/** What the player shows after any preroll: a stream it plays, or an iframe page the host shows. */
sealed class ContentSource {
    data class Url(val url: String) : ContentSource()

    data class Iframe(val url: String) : ContentSource()
}
