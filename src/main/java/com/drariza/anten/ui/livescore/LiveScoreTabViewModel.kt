package com.drariza.anten.ui.livescore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.domain.usecase.GetByStringUseCase
import app.domain.usecase.GetMatchEventsUseCase
import app.livescore.ui.LiveScoreItem
import app.livescore.ui.MatchEventItem
import app.livescore.ui.MatchEventsIndicator
import app.livescore.ui.MatchEventsKt
import app.livescore.ui.MatchEventsPanelState
import com.drariza.anten.data.response.livescore.LiveScoreLeagueDto
import com.drariza.anten.data.response.livescore.LiveScoreMatchEventDto
import com.drariza.anten.data.socket.LiveScoreSocketManager
import com.drariza.anten.data.socket.SocketBasketballMatchChanged
import com.drariza.anten.data.socket.SocketDeleteMatchEvent
import com.drariza.anten.data.socket.SocketFootballMatchChanged
import com.drariza.anten.data.socket.SocketMatchTimeEvent
import com.drariza.anten.data.socket.SocketTimeUpdatePayload
import com.drariza.anten.data.socket.SocketUpsertEvent
import com.drariza.anten.data.socket.SocketVolleyballMatchChanged
import com.drariza.anten.ui.livescore.model.BasketballMatch
import com.drariza.anten.ui.livescore.model.FootballMatch
import com.drariza.anten.ui.livescore.model.Match
import com.drariza.anten.ui.livescore.model.Sport
import com.drariza.anten.ui.livescore.model.VolleyballMatch
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel2

/**
 * View model of one live score tab: the leagues of the tab's url, the favorite, focused and
 * expanded matches, per-match event errors, and the socket updates while the tab is shown. The
 * load, event and socket results are applied by the helpers beside this file; the rows of each
 * league are rebuilt here from that state.
 */
class LiveScoreTabViewModel(
    private val getLiveScoreUseCase: GetByStringUseCase,
    private val getMatchEventsUseCase: GetMatchEventsUseCase,
    private val liveScoreSocketManager: LiveScoreSocketManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    private val url: String = savedStateHandle.get<String>("arg_url") ?: ""

    internal var leagues: List<LiveScoreLeague> = emptyList()
    internal val favoriteMatchIds = linkedSetOf<Int>()
    internal var focusedMatchId: Int? = null
    internal val expandedMatchIds = linkedSetOf<Int>()
    internal val matchErrors = linkedMapOf<Int, String>()
    private val collapsedLeagueIds = linkedSetOf<Int>()
    /** The last 24 event lists fetched, by match id. */
    @Suppress("UNCHECKED_CAST")
    private val eventsCache = MatchEventsCache() as LinkedHashMap<Int, List<LiveScoreMatchEventDto>>
    private val gson = Gson()

    internal val loadingState = MutableLiveData(false)
    internal val errorState = MutableLiveData<String?>(null)
    internal val liveOnlyState = MutableLiveData(false)
    /** True while a refresh the user asked for runs; the load helpers clear it. */
    internal val refreshingState = MutableLiveData(false)
    private val leaguesState = MutableLiveData<List<LiveScoreLeague>>(emptyList())

    val leaguesLiveData: LiveData<List<LiveScoreLeague>> = leaguesState
    val errorLiveData: LiveData<String?> = errorState
    val loadingLiveData: LiveData<Boolean> = loadingState
    val refreshingLiveData: LiveData<Boolean> = refreshingState
    val swipeRefreshingLiveData: LiveData<Boolean> = refreshingState

    private var loadJob: Job? = null
    private var socketJob: Job? = null

    fun setLiveOnly(value: Boolean) {
        if (liveOnlyState.value == value) return
        liveOnlyState.value = value
        publishLeagues()
    }

    /** A focused match is released; any other match becomes focused and its events are fetched. */
    fun toggleMatchFocus(match: Match) {
        val matchId = match.id
        if (focusedMatchId == matchId || favoriteMatchIds.remove(matchId)) {
            if (focusedMatchId == matchId) focusedMatchId = null
            onMatchRemoved(matchId)
            leagues = applyMatchFlags(leagues, setOf(matchId))
            publishLeagues()
            return
        }
        focusMatch(match)
    }

    fun focusMatch(match: Match) {
        val matchId = match.id
        focusedMatchId = matchId
        expandedMatchIds.add(matchId)
        matchErrors.remove(matchId)
        leagues = applyMatchFlags(leagues, setOf(matchId))
        publishLeagues()
        viewModelScope.launch {
            handleResult(
                getMatchEventsUseCase.invoke(GetMatchEventsUseCase.MatchEventsParams(matchId, match.sport.code)),
                onSuccess = { fetchMatchEventsSuccess(this@LiveScoreTabViewModel, matchId, it) },
                onError = { fetchMatchEventsFailure(this@LiveScoreTabViewModel, matchId, it) },
                isShowLoading = false,
            )
        }
    }

    fun toggleLeagueCollapsed(leagueId: Int) {
        if (!collapsedLeagueIds.remove(leagueId)) collapsedLeagueIds.add(leagueId)
        publishLeagues()
    }

    /** Reloads the tab; [force] shows the swipe indicator and reloads even while a load runs. */
    fun refresh(force: Boolean = false) {
        if (!force && loadJob?.isActive == true) return
        refreshingState.value = force
        load()
    }

    /** The first load, or a retry from the empty view, with the loading view shown. */
    fun loadNow() {
        loadingState.value = true
        errorState.value = null
        load()
    }

    private fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            handleResult(
                getLiveScoreUseCase.invoke(url),
                onSuccess = { loadLiveScoreSuccess(this@LiveScoreTabViewModel, it) },
                onError = { loadLiveScoreFailure(this@LiveScoreTabViewModel, it) },
                isShowLoading = false,
            )
        }
    }

    /** The socket is held and its events applied only while the tab is shown. */
    fun onTabResumed2() {
        if (socketJob?.isActive == true) return
        liveScoreSocketManager.acquire()
        socketJob = viewModelScope.launch {
            liveScoreSocketManager.eventFlow.collect { startSocketCollectorsEvent(this@LiveScoreTabViewModel, it) }
        }
        if (leagues.isEmpty()) loadNow() else refresh()
    }

    fun onTabPaused2() {
        val job = socketJob ?: return
        socketJob = null
        job.cancel()
        liveScoreSocketManager.release()
    }

    internal fun takeFocusedMatchId(): Int? = focusedMatchId.also { focusedMatchId = null }

    internal fun onMatchRemoved(matchId: Int) {
        expandedMatchIds.remove(matchId)
        matchErrors.remove(matchId)
    }

    internal fun publishLeagues() {
        leaguesState.value = publishLeaguesResult(this, viewModelScope)
    }

    /* ---------- rows ---------- */

    /** The leagues of the server list with at least one match, as rows that carry the current flags. */
    internal fun filterEmptyLeagues(dtos: List<LiveScoreLeagueDto>): List<LiveScoreLeague> = dtos.mapNotNull { dto ->
        // Sport.Companion.fromCode, which Kotlin cannot name: an unknown code is football.
        val sport = Sport.entries.firstOrNull { it.code == dto.sport } ?: Sport.Football
        val items = dto.dates.orEmpty().flatMap { date ->
            val matches = date.matches.orEmpty().mapNotNull { it.toMatch(sport) }
            if (matches.isEmpty()) emptyList()
            else listOfNotNull(date.date?.takeIf { it.isNotBlank() }?.let { MatchEventItem.DateHeaderItem(it) }) +
                matches.flatMap { rowsOf(it) }
        }
        if (items.none { it is MatchEventItem.MatchItem }) null
        else LiveScoreLeague(dto.id ?: 0, dto.title.orEmpty(), dto.logo, true, items)
    }

    private fun matchesOf(leagues: List<LiveScoreLeague>): Sequence<Match> =
        leagues.asSequence().flatMap { it.items.asSequence() }.filterIsInstance<MatchEventItem.MatchItem>().map { it.match }

    /** Drops the favorite, focus, loading, error and cached events of matches that are no longer listed. */
    internal fun pruneRemoved(leagues: List<LiveScoreLeague>) {
        val ids = matchesOf(leagues).map { it.id }.toSet()
        favoriteMatchIds.retainAll(ids)
        expandedMatchIds.retainAll(ids)
        matchErrors.keys.retainAll(ids)
        eventsCache.keys.retainAll(ids)
        if (focusedMatchId != null && focusedMatchId !in ids) focusedMatchId = null
    }

    internal fun isMatchLive(matchId: Int): Boolean = matchesOf(leagues).any { it.id == matchId && it.isLiveNow() }

    /** The row of a match and, when it has details, its events panel, from the current flags. */
    private fun rowsOf(match: Match): List<MatchEventItem> {
        val open = match.id in favoriteMatchIds || match.id == focusedMatchId
        val loading = match.id in expandedMatchIds
        val indicator = if (match.hasDetails()) MatchEventsIndicator(open, loading) else null
        val row = when (match) {
            is FootballMatch -> MatchEventItem.FootballItem(match, indicator)
            is VolleyballMatch -> MatchEventItem.VolleyballItem(match, indicator)
            is BasketballMatch -> MatchEventItem.BasketballItem(match, indicator)
            else -> return emptyList()
        }
        if (!match.hasDetails()) return listOf(row)
        val panel = MatchEventsPanelState(match.id, open, loading, matchErrors[match.id], panelItems(match))
        return listOf(row, MatchEventItem.MatchEventsPanelItem(match, panel))
    }

    /** The tie summary, the start time, the cached events under a header per scope, and the final result. */
    private fun panelItems(match: Match): List<LiveScoreItem> {
        val events = eventsCache[match.id] ?: return emptyList()
        val items = mutableListOf<LiveScoreItem>()
        MatchEventsKt.getMatchInfoOrNull(match)?.let { items.add(it) }
        items.add(MatchEventsKt.createHeader(2, MatchEventsKt.resolveHeaderText(match, 2)))
        events.groupBy { it.scope ?: 1 }.forEach { (scope, scoped) ->
            items.add(MatchEventsKt.createHeader(scope, MatchEventsKt.resolveHeaderText(match, scope)))
            scoped.forEach { items.add(LiveScoreItem.EventItem(it)) }
        }
        if (MatchEventsKt.shouldShowResult(match, false)) {
            items.add(MatchEventsKt.createHeader(7, MatchEventsKt.resolveHeaderText(match, 7)))
        }
        return items
    }

    /** Rebuilds the rows of the matches in [matchIds] (a new match object may be given per id) from the current flags. */
    internal fun applyMatchFlags(
        leagues: List<LiveScoreLeague>,
        matchIds: Set<Int>,
        replaced: Map<Int, Match> = emptyMap(),
    ): List<LiveScoreLeague> = leagues.map { league ->
        if (league.items.none { it is MatchEventItem.MatchItem && it.match.id in matchIds }) return@map league
        val items = league.items.flatMap { item ->
            when {
                item is MatchEventItem.MatchItem && item.match.id in matchIds -> rowsOf(replaced[item.match.id] ?: item.match)
                item is MatchEventItem.MatchEventsPanelItem && item.match.id in matchIds -> emptyList()
                else -> listOf(item)
            }
        }
        league.copy(league.id, league.title, league.logo, league.isExpanded, items)
    }

    /** The leagues as shown: collapsed leagues closed, and only live matches while the live filter is on. */
    internal fun filterEvents(leagues: List<LiveScoreLeague>): List<LiveScoreLeague> {
        val liveOnly = liveOnlyState.value == true
        return leagues.mapNotNull { league ->
            var items = league.items.filterIsInstance<MatchEventItem>()
            if (liveOnly) {
                val live = items.filter { it is MatchEventItem.DateHeaderItem || matchOf(it).isLiveNow() }
                // A date header stays only above a live match.
                items = live.filterIndexed { index, item ->
                    item !is MatchEventItem.DateHeaderItem || live.getOrNull(index + 1) is MatchEventItem.MatchItem
                }
                if (items.none { it is MatchEventItem.MatchItem }) return@mapNotNull null
            }
            league.copy(league.id, league.title, league.logo, league.id !in collapsedLeagueIds, items)
        }
    }

    private fun matchOf(item: MatchEventItem): Match =
        (item as? MatchEventItem.MatchItem)?.match ?: (item as MatchEventItem.MatchEventsPanelItem).match

    /* ---------- events ---------- */

    internal fun cacheMatchEvents(matchId: Int, events: List<LiveScoreMatchEventDto>) {
        eventsCache[matchId] = events
    }

    /** In match order: by scope, then by minute, then by priority. */
    internal fun sortMatchEvents(events: List<LiveScoreMatchEventDto>): List<LiveScoreMatchEventDto> =
        events.sortedWith(compareBy({ it.scope ?: 1 }, { it.rawTime ?: minuteOf(it.time) }, { it.priority ?: 0 }))

    private fun minuteOf(time: String?): Int =
        time.orEmpty().split('+').sumOf { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }

    /** A socket event of a match whose events are shown replaces the event of its id, or is added. */
    internal fun upsertMatchEvent(event: SocketUpsertEvent) {
        val matchId = event.matchId ?: return
        val cached = eventsCache[matchId] ?: return
        val dto = LiveScoreMatchEventDto(
            event.id, matchId, event.eventType, event.side, event.scope, event.time, null, null, event.cardType,
            event.offendingPlayerId, event.offendingPlayerName, event.goalType, event.strikerId, event.strickerName,
            event.assisterId, event.assisterName, null, null, null, event.outgoingPlayerId, event.outgoingPlayerName,
            event.incomingPlayerId, event.incomingPlayerName, null, event.penaltyResult, event.kickerId,
            event.kickerName, event.playerName, null, null, event.priority,
        )
        cacheMatchEvents(matchId, sortMatchEvents(cached.filter { it.id == null || it.id != event.id } + dto))
        leagues = applyMatchFlags(leagues, setOf(matchId))
        publishLeagues()
    }

    internal fun removeMatchEvent(event: SocketDeleteMatchEvent) {
        val cached = eventsCache[event.matchId] ?: return
        cacheMatchEvents(event.matchId, cached.filter { it.id != event.id })
        leagues = applyMatchFlags(leagues, setOf(event.matchId))
        publishLeagues()
    }

    /* ---------- socket match changes ---------- */

    private fun findMatch(matchId: Int): Match? = matchesOf(leagues).firstOrNull { it.id == matchId }

    private fun replaceMatches(matches: Map<Int, Match>) {
        if (matches.isEmpty()) return
        leagues = applyMatchFlags(leagues, matches.keys, matches)
        publishLeagues()
    }

    /** Fields the event leaves out keep their value. */
    internal fun applyFootballChange(event: SocketFootballMatchChanged) {
        val m = findMatch(event.id) as? FootballMatch ?: return
        replaceMatches(mapOf(m.id to m.copy(
            m.id, m.sport, m.hasDetails(), event.time ?: m.time, event.status ?: m.statusCode,
            event.statusTitle ?: m.statusTitle, m.host, m.guest, m.matchUrl, event.isLive ?: m.isLive,
            event.liveTime ?: m.liveTime, m.liveStreamUrl, event.winner ?: m.winner,
            event.goals.toGoalScore() ?: m.goals, event.penalties.toGoalScore() ?: m.penaltyGoals, m.tieSummary,
        )))
    }

    internal fun applyVolleyballChange(event: SocketVolleyballMatchChanged) {
        val m = findMatch(event.id) as? VolleyballMatch ?: return
        fun points(host: Int?, guest: Int?, active: Boolean?, old: app.livescore.ui.Points?) =
            if (host == null && guest == null && active == null) old else app.livescore.ui.Points(host, guest, active)
        replaceMatches(mapOf(m.id to m.copy(
            m.id, m.sport, m.hasDetails(), event.time ?: m.time, event.status ?: m.statusCode,
            event.statusTitle ?: m.statusTitle, m.host, m.guest, m.matchUrl, event.isLive ?: m.isLive,
            event.liveTime ?: m.liveTime, m.liveStreamUrl, m.winner,
            event.points?.let { points(it.host, it.guest, it.active, m.points) } ?: m.points,
            event.setPoints1?.let { points(it.host, it.guest, it.active, m.setPoints1) } ?: m.setPoints1,
            event.setPoints2?.let { points(it.host, it.guest, it.active, m.setPoints2) } ?: m.setPoints2,
            event.setPoints3?.let { points(it.host, it.guest, it.active, m.setPoints3) } ?: m.setPoints3,
            event.setPoints4?.let { points(it.host, it.guest, it.active, m.setPoints4) } ?: m.setPoints4,
            event.setPoints5?.let { points(it.host, it.guest, it.active, m.setPoints5) } ?: m.setPoints5,
        )))
    }

    internal fun applyBasketballChange(event: SocketBasketballMatchChanged) {
        val m = findMatch(event.id) as? BasketballMatch ?: return
        replaceMatches(mapOf(m.id to m.copy(
            m.id, m.sport, m.hasDetails(), event.time ?: m.time, event.status ?: m.statusCode,
            event.statusTitle ?: m.statusTitle, m.host, m.guest, m.matchUrl, event.isLive ?: m.isLive,
            event.liveTime ?: m.liveTime, m.liveStreamUrl, m.videoUrl, event.winner ?: m.winner,
            event.points.toPoints() ?: m.points, event.quarterPoints1.toPoints() ?: m.quarterPoints1,
            event.quarterPoints2.toPoints() ?: m.quarterPoints2, event.quarterPoints3.toPoints() ?: m.quarterPoints3,
            event.quarterPoints4.toPoints() ?: m.quarterPoints4, event.extraPoints.toPoints() ?: m.extraPoints,
        )))
    }

    /** A raw basketball payload, or null when it cannot be read. */
    internal fun parseBasketballChange(payload: JsonElement?): SocketBasketballMatchChanged? =
        runCatching { gson.fromJson(payload, SocketBasketballMatchChanged::class.java) }.getOrNull()

    /* ---------- live clock ---------- */

    internal fun applyTimeUpdate(payload: SocketTimeUpdatePayload) {
        applyTimeEvents(payload.matches.orEmpty())
    }

    /** A raw time update: an object with its matches, or the bare array of matches. */
    internal fun applyTimeUpdateJson(payload: JsonElement?) {
        if (payload == null || payload.isJsonNull) return
        val events = runCatching {
            if (payload.isJsonArray) gson.fromJson(payload, Array<SocketMatchTimeEvent>::class.java).toList()
            else gson.fromJson(payload, SocketTimeUpdatePayload::class.java).matches.orEmpty()
        }.getOrNull() ?: return
        applyTimeEvents(events)
    }

    internal fun applyTimeEvents(events: List<SocketMatchTimeEvent>) {
        val changed = events.mapNotNull { event ->
            val liveTime = event.liveTime ?: return@mapNotNull null
            val match = findMatch(event.id)?.takeIf { it.liveTime != liveTime } ?: return@mapNotNull null
            match.id to match.withLiveTime(liveTime)
        }.toMap()
        replaceMatches(changed)
    }

    override fun onCleared() {
        onTabPaused2()
        super.onCleared()
    }
}
