package playback

/** A playback speed offered in the player's speed list: the player's own VideoSpeedModel. */
typealias SpeedOption = player.VideoSpeedModel
