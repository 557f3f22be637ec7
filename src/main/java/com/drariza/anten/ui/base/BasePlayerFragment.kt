package com.drariza.anten.ui.base

import com.drariza.anten.ui.film.player.Hilt_MoviePlayerFragment

/**
 * The movie player's base under the name its screen gives it: the Hilt base generated for
 * MoviePlayerFragment (a NewBaseFragment with injection), as the film screens extend their
 * Hilt_ bases.
 */
typealias BasePlayerFragment<VM, DB> = Hilt_MoviePlayerFragment<VM, DB>
