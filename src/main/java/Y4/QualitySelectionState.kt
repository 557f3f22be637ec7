package Y4

/** The live player's quality choice, under the name its view model uses. */
typealias QualitySelectionState = player.SelectedTracks
