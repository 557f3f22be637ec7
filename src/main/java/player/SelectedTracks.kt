/*
 * withSelection returns a copy with both fields replaced and leaves this instance unchanged, while
 * updateEcoEnabled changes ecoEnabled on this instance itself, so every holder of it sees the new
 * value.
 */
package player

/**
 * The live player's quality choice: the quality the user picked (null until one is picked, which
 * means auto) and whether the economical streams were on when it was picked.
 */
data class SelectedTracks(
    val selectedQuality: TrackModel.Video? = null,
    var ecoEnabled: Boolean? = null,
) {
    fun quality(): TrackModel.Video? = selectedQuality

    fun withSelection(option: TrackModel.Video?, ecoEnabled: Boolean?): SelectedTracks =
        copy(selectedQuality = option, ecoEnabled = ecoEnabled)

    fun updateEcoEnabled(ecoEnabled: Boolean) {
        this.ecoEnabled = ecoEnabled
    }
}
