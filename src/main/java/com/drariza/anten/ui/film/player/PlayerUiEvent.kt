package com.drariza.anten.ui.film.player

import player.ad.PlayerPrerollPlan

/** What the movie player's screen does once the preroll is settled: play the plan, or skip to content. */
sealed class PlayerUiEvent {

    class Ready(val plan: PlayerPrerollPlan) : PlayerUiEvent()

    object Skip : PlayerUiEvent()
}
