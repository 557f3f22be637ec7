package playback

/**
 * The application-wide manager of the playback state, built by the application component over the
 * shared PlaybackStateHolder; the shared player view model reaches it through its entry point.
 */
class PlaybackStateManager(val holder: PlaybackStateHolder)
