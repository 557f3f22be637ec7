package player

/**
 * What the row of an inline video hears from the shared player.
 */
interface VideoPlayerCallback {
    /** The first frame is on screen, so the cover picture can go. */
    fun hideCover()

    /** Playback reached the end. */
    fun onPreviousClick()
}
