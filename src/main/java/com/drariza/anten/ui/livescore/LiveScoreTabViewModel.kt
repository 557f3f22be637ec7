package com.drariza.anten.ui.livescore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.domain.usecase.GetByStringUseCase
import app.domain.usecase.GetMatchEventsUseCase
import com.drariza.anten.data.socket.LiveScoreSocketManager
import com.drariza.anten.ui.livescore.model.Match
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel2

/**
 * View model of one live score tab: the leagues of the tab's url, the favorite, focused and
 * expanded matches, per-match event errors, and the socket updates while the tab is shown. The
 * load, event and socket results are applied by the helpers beside this file.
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

    internal val loadingState = MutableLiveData(false)
    internal val errorState = MutableLiveData<String?>(null)
    internal val liveOnlyState = MutableLiveData(false)
    /** True while a refresh the user asked for runs; the load helpers clear it. */
    internal val uiActionEvents = MutableLiveData(false)
    private val leaguesState = MutableLiveData<List<LiveScoreLeague>>(emptyList())

    val leaguesLiveData: LiveData<List<LiveScoreLeague>> = leaguesState
    val errorLiveData: LiveData<String?> = errorState
    val loadingLiveData: LiveData<Boolean> = loadingState
    val refreshingLiveData: LiveData<Boolean> = uiActionEvents
    val swipeRefreshingLiveData: LiveData<Boolean> = uiActionEvents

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
        uiActionEvents.value = force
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

    override fun onCleared() {
        onTabPaused2()
        super.onCleared()
    }
}
