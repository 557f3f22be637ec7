/*
 * Routes one incoming socket event to the view model by its runtime type, logging every event
 * first. Typed match changes, upserts, deletes and time updates go to their apply methods, and a
 * rebind forces a full refresh. Raw events are dispatched by their target string. Any other type
 * matches no branch and is ignored.
 */
package com.drariza.anten.ui.livescore

import com.drariza.anten.data.socket.SocketBasketballMatchChanged
import com.drariza.anten.data.socket.SocketCurrentUtcTimeEvent
import com.drariza.anten.data.socket.SocketDeleteMatchEvent
import com.drariza.anten.data.socket.SocketFootballMatchChanged
import com.drariza.anten.data.socket.SocketMatchTimeEvent
import com.drariza.anten.data.socket.SocketRawEvent
import com.drariza.anten.data.socket.SocketRebindEvent
import com.drariza.anten.data.socket.SocketTimeUpdatePayload
import com.drariza.anten.data.socket.SocketUpsertEvent
import com.drariza.anten.data.socket.SocketVolleyballMatchChanged
import logging.AppLogger

internal fun startSocketCollectorsEvent(model: LiveScoreTabViewModel, event: Any?) {
    // A null event is logged with null class and data and then matches no branch.
    AppLogger.forTag("LS_VM_EVT").log(
        "recv event class=%s data=%s",
        event?.javaClass?.simpleName,
        event?.toString()
    )
    when (event) {
        is SocketFootballMatchChanged -> model.applyFootballChange(event)
        is SocketUpsertEvent -> model.upsertMatchEvent(event)
        is SocketDeleteMatchEvent -> model.removeMatchEvent(event)
        is SocketRebindEvent -> model.refresh(force = true)
        is SocketVolleyballMatchChanged -> model.applyVolleyballChange(event)
        is SocketBasketballMatchChanged -> model.applyBasketballChange(event)
        is SocketTimeUpdatePayload -> model.applyTimeUpdate(event)
        is SocketCurrentUtcTimeEvent -> AppLogger.forTag("LS_PROBE").logValues("PONG current_utc_time utcNow=%s", event.utcNow)
        is SocketRawEvent -> when (event.target) {
            "time-update" -> model.applyTimeUpdateJson(event.payload)
            "basketball-match-changed" -> {
                // A null parse result is logged but not applied.
                val parsed = model.parseBasketballChange(event.payload)
                AppLogger.forTag("LS_BASKET_RAW").logValues("basket raw parsed=%s", parsed?.toString())
                parsed?.let { model.applyBasketballChange(it) }
            }
            else -> AppLogger.forTag("LS_RAW_EVT").log("target=%s raw=%s", event.target, event.payload?.toString())
        }
        is Array<*> -> {
            // Only time events are kept from an array and an array with none is ignored, so three
            // entries holding one time event apply just that one.
            val typedArray = event.filterIsInstance<SocketMatchTimeEvent>()
            if (typedArray.isNotEmpty()) {
                AppLogger.forTag("LS_TIME_UPDATE").logValues("legacy typed array matches=%d", typedArray.size)
                model.applyTimeEvents(typedArray)
            }
        }
    }
}
