/*
 * Produces the list to publish by passing the stored leagues through filterEvents.
 */
package com.drariza.anten.ui.livescore

import kotlinx.coroutines.CoroutineScope

internal fun publishLeaguesResult(model: LiveScoreTabViewModel, scope: CoroutineScope): List<LiveScoreLeague> {
    return model.filterEvents(model.leagues)
}
