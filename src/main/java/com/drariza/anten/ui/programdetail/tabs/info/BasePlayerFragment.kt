package com.drariza.anten.ui.programdetail.tabs.info

/**
 * The program info tab's base under the name its screen gives it: the Hilt base generated for
 * ProgramInfoFragment, as the film player's BasePlayerFragment is its own Hilt base.
 */
typealias BasePlayerFragment<VM, DB> = Hilt_ProgramInfoFragment<VM, DB>
