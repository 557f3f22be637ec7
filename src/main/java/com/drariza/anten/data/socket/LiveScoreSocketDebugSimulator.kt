/*
 * Generates fake live-score socket traffic for debugging, one small batch per call to nextTick. A
 * five-step cycle alternates two raw time-update JSON shapes (an object wrapping a matches array,
 * and a bare array) with typed match-change events for football, volleyball and basketball. Each
 * sport keeps private mutable state: a minute counter plus scores that grow by one point per typed
 * event, alternating guest and host. Time updates and typed events share the same minute counter,
 * so a sport's minute rises across both kinds of emission.
 */
package com.drariza.anten.data.socket

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class LiveScoreSocketDebugSimulator(
    /**
     * Each sport's state is built from its target in the config; a sport without a target stays
     * null and its steps emit nothing.
     */
    private var config: LiveScoreDebugSimulationConfig,
) {
    /**
     * Counts calls to nextTick; its value modulo 5 picks which single step runs.
     */
    private var tickIndex = 0
    private var footballState: FootballState? = config.football?.let { FootballState(it.matchId, it.sport) }
    private var volleyballState: VolleyballState? = config.volleyball?.let { VolleyballState(it.matchId) }
    private var basketballState: BasketballState? = config.basketball?.let { BasketballState(it.matchId) }

    /**
     * Returns at most one emission per call. Ticks 0 to 4 give wrapper update, array update,
     * football, volleyball, basketball, and tick 5 starts over. The list is empty when the chosen
     * sport is absent, or, on a time-update tick, when no sport is present.
     */
    fun nextTick(): List<LiveScoreDebugEmission> {
        val list = mutableListOf<LiveScoreDebugEmission>()

        when (tickIndex % 5) {
            0 -> createRawWrapperTimeUpdate()?.let { list += LiveScoreDebugEmission.Raw("time-update", it) }
            1 -> createRawLegacyArrayTimeUpdate()?.let { list += LiveScoreDebugEmission.Raw("time-update", it) }
            2 -> footballState?.nextTypedEvent()?.let { list += LiveScoreDebugEmission.Typed(it) }
            3 -> volleyballState?.nextTypedEvent()?.let { list += LiveScoreDebugEmission.Typed(it) }
            4 -> basketballState?.nextTypedEvent()?.let { list += LiveScoreDebugEmission.Typed(it) }
        }

        tickIndex++

        return list
    }

    /**
     * Advances every present sport's minute by one and packs one entry per sport into matches,
     * next to a fixed time value.
     */
    private fun createRawWrapperTimeUpdate(): JsonObject? {
        val latestFootball = footballState?.advanceTimeOnly()
        val latestVolleyball = volleyballState?.advanceTimeOnly()
        val latestBasketball = basketballState?.advanceTimeOnly()
        val matches = JsonArray().apply {
            latestFootball?.let { add(it.toJson()) }
            latestVolleyball?.let { add(it.toJson()) }
            latestBasketball?.let { add(it.toJson()) }
        }

        // Null here makes nextTick emit nothing for this tick.
        if (matches.size() == 0) return null

        return JsonObject().apply {
            addProperty("time", "12:00")
            add("matches", matches)
        }
    }

    /**
     * Carries the same entries as the wrapper but as a bare array, and also advances each minute.
     * Over one cycle a sport's minute therefore rises by 3: football reads 1 after tick 0, 2 after
     * tick 1, and its typed event at tick 2 shows 3'.
     */
    private fun createRawLegacyArrayTimeUpdate(): JsonArray? {
        val array = JsonArray()
        footballState?.advanceTimeOnly()?.let { array.add(it.toJson()) }
        volleyballState?.advanceTimeOnly()?.let { array.add(it.toJson()) }
        basketballState?.advanceTimeOnly()?.let { array.add(it.toJson()) }
        return array.takeIf { it.size() > 0 }
    }

    /**
     * Unlike volleyball and basketball, which hard-code sport 3 and 4, football echoes the sport
     * value taken from its config.
     */
    private class FootballState(
        private var matchId: Int,
        private var sport: Int
    ) {
        private var liveMinute = 0
        private var goals = MutableScore()
        private var penalties = MutableScore()
        private var hostTurn = false

        /**
         * hostTurn starts false, so the guest scores first: event 1 gives host 0, guest 1 and
         * winner 1, and event 2 gives 1-1 and winner null. Penalties are never incremented and
         * stay 0-0.
         */
        fun nextTypedEvent(): SocketFootballMatchChanged {
            if (hostTurn) goals.incrementHost() else goals.incrementGuest()
            hostTurn = !hostTurn
            liveMinute += 1

            return SocketFootballMatchChanged(
                matchId,
                2,
                "زنده",
                null,
                null,
                null,
                true,
                "$liveMinute'",
                null,
                goals.toSocketGoals(),
                penalties.toSocketGoals(),
                winnerFrom(goals.host, goals.guest)
            )
        }

        fun advanceTimeOnly(): TimeUpdateMatch {
            liveMinute += 1
            return TimeUpdateMatch(
                sport = sport,
                id = matchId,
                time = "$liveMinute'"
            )
        }
    }

    /**
     * Each typed event adds a point to the active set and to the total, then moves to the next set
     * round-robin instead of finishing a set. Events 1 to 5 go to sets 0 to 4 as guest, host,
     * guest, host, guest. Event 6 returns to set 0 for the host, leaving it at 1-1 and the total
     * at 3-3.
     */
    private class VolleyballState(private var matchId: Int) {
        private var liveMinute = 0
        private var total = MutableScore()
        private var sets = List(5) { MutableScore() }
        private var activeSetIndex = 0
        private var hostTurn = false

        fun nextTypedEvent(): SocketVolleyballMatchChanged {
            val set = sets[activeSetIndex]
            if (hostTurn) {
                set.incrementHost()
                total.incrementHost()
            } else {
                set.incrementGuest()
                total.incrementGuest()
            }

            hostTurn = !hostTurn
            liveMinute += 1
            // Captured before advancing so that the isLive flags mark the set that just received
            // the point.
            val currentIndex = activeSetIndex
            activeSetIndex = (activeSetIndex + 1) % sets.size

            return SocketVolleyballMatchChanged(
                matchId,
                2,
                "زنده",
                null,
                true,
                "$liveMinute'",
                total.toVolleyballPoints(isLive = true),
                sets[0].toVolleyballSetPoints(isLive = currentIndex == 0),
                sets[1].toVolleyballSetPoints(isLive = currentIndex == 1),
                sets[2].toVolleyballSetPoints(isLive = currentIndex == 2),
                sets[3].toVolleyballSetPoints(isLive = currentIndex == 3),
                sets[4].toVolleyballSetPoints(isLive = currentIndex == 4)
            )
        }

        fun advanceTimeOnly(): TimeUpdateMatch {
            liveMinute += 1
            return TimeUpdateMatch(
                sport = 3,
                id = matchId,
                time = "$liveMinute'"
            )
        }
    }

    /**
     * Follows the volleyball pattern, rotating points through five periods. The period label and
     * the winner come from the index that just scored and from the running total.
     */
    private class BasketballState(private var matchId: Int) {
        private var liveMinute = 0
        private var total = MutableScore()
        /**
         * Five entries: four quarters and overtime at index 4.
         */
        private var quarters = List(5) { MutableScore() }
        private var activeQuarterIndex = 0
        private var hostTurn = false

        fun nextTypedEvent(): SocketBasketballMatchChanged {
            val quarter = quarters[activeQuarterIndex]
            if (hostTurn) {
                quarter.incrementHost()
                total.incrementHost()
            } else {
                quarter.incrementGuest()
                total.incrementGuest()
            }

            hostTurn = !hostTurn
            liveMinute += 1
            val currentIndex = activeQuarterIndex
            // Wraps from overtime at index 4 back to Q1, so the label cycles Q1, Q2, Q3, Q4, OT.
            activeQuarterIndex = (activeQuarterIndex + 1) % quarters.size

            return SocketBasketballMatchChanged(
                matchId,
                2,
                when (currentIndex) {
                    0 -> "Q1"
                    1 -> "Q2"
                    2 -> "Q3"
                    3 -> "Q4"
                    else -> "OT"
                },
                null,
                true,
                "$liveMinute'",
                winnerFrom(total.host, total.guest),
                total.toSocketGoals(isLive = true),
                quarters[0].toSocketGoals(isLive = currentIndex == 0),
                quarters[1].toSocketGoals(isLive = currentIndex == 1),
                quarters[2].toSocketGoals(isLive = currentIndex == 2),
                quarters[3].toSocketGoals(isLive = currentIndex == 3),
                quarters[4].toSocketGoals(isLive = currentIndex == 4)
            )
        }

        fun advanceTimeOnly(): TimeUpdateMatch {
            liveMinute += 1
            return TimeUpdateMatch(
                sport = 4,
                id = matchId,
                time = "$liveMinute'"
            )
        }
    }

    /**
     * One entry of a time-update payload, serialized with the keys sport, id and time.
     */
    private data class TimeUpdateMatch(
        val sport: Int,
        val id: Int,
        val time: String
    ) {
        fun toJson(): JsonObject {
            return JsonObject().apply {
                addProperty("sport", sport)
                addProperty("id", id)
                addProperty("time", time)
            }
        }
    }

    /**
     * Counters only grow, because their setters are private and only the increment methods change
     * them.
     */
    private class MutableScore {
        var host: Int = 0
            private set

        var guest: Int = 0
            private set

        fun incrementHost() {
            host += 1
        }

        fun incrementGuest() {
            guest += 1
        }

        /**
         * Football passes no flag here, so its goals and penalties carry a null isLive.
         */
        fun toSocketGoals(isLive: Boolean? = null): SocketGoals {
            return SocketGoals(host, guest, isLive)
        }

        fun toVolleyballPoints(isLive: Boolean?): SocketVolleyballPoints {
            return SocketVolleyballPoints(host, guest, isLive)
        }

        fun toVolleyballSetPoints(isLive: Boolean?): SocketVolleyballSetPoints {
            return SocketVolleyballSetPoints(host, guest, isLive, null)
        }
    }

    private companion object {
        /**
         * Maps a score to 0 when the host leads, 1 when the guest leads, and null on a tie,
         * including 0-0.
         */
        private fun winnerFrom(host: Int, guest: Int): Int? {
            return when {
                host > guest -> 0
                guest > host -> 1
                else -> null
            }
        }
    }
}
