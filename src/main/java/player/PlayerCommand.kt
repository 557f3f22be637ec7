package player

import player.ad.PlayerPrerollPlan

/** Commands the live player's view model hands to the screen that owns the player. */
sealed class PlayerCommand {

    /** Prepare the player for the plan: its content, after its preroll ad when it has one. */
    class Prepare(val plan: PlayerPrerollPlan) : PlayerCommand()
}
