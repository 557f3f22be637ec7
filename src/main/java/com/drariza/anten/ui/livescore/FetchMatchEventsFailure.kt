/*
 * Records a failed event fetch for one match, storing an error text under its id and reflagging
 * only that match before republishing the leagues.
 */
package com.drariza.anten.ui.livescore

import com.drariza.anten.model.result.ResultException

internal fun fetchMatchEventsFailure(model: LiveScoreTabViewModel, matchId: Int, error: ResultException) {
    model.expandedMatchIds.remove(matchId)
    // Null or blank messages fall back to fixed text.
    val message = error.message?.trim().orEmpty().ifBlank { "خطا در دریافت رویدادها" }
    model.matchErrors[matchId] = message
    if (model.focusedMatchId == matchId) {
        model.favoriteMatchIds.add(matchId)
        model.focusedMatchId = null
    }
    model.leagues = model.applyMatchFlags(model.leagues, setOf(matchId))
    model.publishLeagues()
}
