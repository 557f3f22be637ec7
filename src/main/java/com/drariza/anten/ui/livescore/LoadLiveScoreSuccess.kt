/*
 * Applies a successful league load by clearing the error, dropping empty leagues and pruning
 * removed entries. In live-only mode it also evicts favorites and the focused match that are not
 * live, then publishes.
 */
package com.drariza.anten.ui.livescore

import com.drariza.anten.data.response.livescore.LiveScoreLeagueDto

internal fun loadLiveScoreSuccess(model: LiveScoreTabViewModel, matches: List<LiveScoreLeagueDto>) {
    model.errorState.value = null
    val mapped = model.filterEmptyLeagues(matches)
    model.pruneRemoved(mapped)
    model.leagues = mapped
    if (model.liveOnlyState.value == true) {
        val touched = mutableSetOf<Int>()
        // filterNot builds a separate list first, so removing ids from the set inside forEach does
        // not modify the collection being iterated.
        model.favoriteMatchIds.filterNot { model.isMatchLive(it) }.forEach { matchId ->
            model.favoriteMatchIds.remove(matchId)
            model.onMatchRemoved(matchId)
            touched.add(matchId)
        }
        model.focusedMatchId?.takeIf { !model.isMatchLive(it) }?.let { matchId ->
            model.takeFocusedMatchId()?.let { removedId ->
                model.onMatchRemoved(removedId)
                touched.add(removedId)
            }
        }
        // Only evicted ids are reflagged, and the pass is skipped when none were evicted.
        if (touched.isNotEmpty()) {
            model.leagues = model.applyMatchFlags(model.leagues, touched)
        }
    }
    model.publishLeagues()
    model.loadingState.value = false
    model.refreshingState.value = false
}
