package playback

/**
 * The application-wide holder of the playback state (one instance, provided by the application
 * component to the PlaybackStateManager).
 */
class PlaybackStateHolder
