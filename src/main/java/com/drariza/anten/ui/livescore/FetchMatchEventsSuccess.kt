/*
 * Caches the sorted events for one match, clears its expanded mark and any earlier error, and
 * reflags only that match before publishing.
 */
package com.drariza.anten.ui.livescore

import com.drariza.anten.data.response.livescore.LiveScoreMatchEventDto

internal fun fetchMatchEventsSuccess(model: LiveScoreTabViewModel, matchId: Int, events: List<LiveScoreMatchEventDto>) {
    model.cacheMatchEvents(matchId, model.sortMatchEvents(events))
    model.expandedMatchIds.remove(matchId)
    model.matchErrors.remove(matchId)
    // A focused match is turned into a favorite and focus is cleared.
    if (model.focusedMatchId == matchId) {
        model.favoriteMatchIds.add(matchId)
        model.focusedMatchId = null
    }
    model.leagues = model.applyMatchFlags(model.leagues, setOf(matchId))
    model.publishLeagues()
}
