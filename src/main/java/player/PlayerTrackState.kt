/*
 * Two mutable fields with no checks; a new instance starts adaptive, with no forced track, and
 * lists locked qualities.
 */
package player

/**
 * What the live player's view model keeps about its video tracks: the id of the track the user
 * forced (null while selection is adaptive) and whether qualities the device cannot play are
 * listed too, locked.
 */
class PlayerTrackState {
    var selectedTrackId: String? = null
    var showLockedReporters: Boolean = true
}
