/*
 * One activity-scoped view model carries the shared player's state between screens. A program is
 * chosen with setApiUrl or setTimeAndApiUrl, which emit its address once on programLive. fetchApi
 * then loads the program's detail, default stream and access response, and the pair in
 * iframeUrlLive starts playback. Player callbacks push progress, duration, tracks, quality,
 * fullscreen and state back through setters. stopPlayer halts playback, while clearPlayer also
 * forgets the loaded program.
 */
package com.drariza.anten.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drariza.anten.MyApplication
import com.drariza.anten.SingleLiveEvent
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.MatchDetailConfig
import com.drariza.anten.data.response.MatchDetailStatus
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Promotions
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.Streams
import com.drariza.anten.model.call.safeCall
import com.drariza.anten.utils.MediaUrlHelper
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.api.ApiService
import player.PlayerState
import result.NetworkResult

/**
 * Activity-scoped state of the one player the screens share: the program it plays (its detail,
 * streams and access URL), the selected program id, fullscreen, quality, playback state and the
 * match-detail data the program's tabs read. Screens start playback through [fetchApi],
 * [setApiUrl] or [setTimeAndApiUrl] and observe the rest.
 */
class SharedPlayerViewModel : ViewModel() {

    /** Entry point to the API the player's requests go through. */
    interface PlayerRepositoryProvider {
        fun getApi(): ApiService
    }

    /** Entry point to the app's playback state holder. */
    interface PlayerServiceProvider {
        fun playbackStateManager(): playback.PlaybackStateManager
    }

    /**
     * Set by fetchApi from the network; programDetailLive below is set only by setProgramDetail,
     * and clearPlayer clears both.
     */
    private val _detailLive = MutableLiveData<ProgramResponseModel.Detail?>()
    val detailLive: LiveData<ProgramResponseModel.Detail?> get() = _detailLive

    private val _errorLive = MutableLiveData<com.drariza.anten.armoury.uiarmoury.data.ErrorModel?>()
    val errorLive: LiveData<com.drariza.anten.armoury.uiarmoury.data.ErrorModel?> get() = _errorLive

    /**
     * The default stream of the last loaded program; left unchanged when a detail has no streams.
     */
    private val _streamsLiveData = MutableLiveData<Streams?>()
    val streamsLiveData: LiveData<Streams?> get() = _streamsLiveData

    private val _promotionsLive = MutableLiveData<Promotions?>()
    val promotionsLive: LiveData<Promotions?> get() = _promotionsLive

    private val _programDetailLive = MutableLiveData<ProgramResponseModel.Detail?>()
    val programDetailLive: LiveData<ProgramResponseModel.Detail?> get() = _programDetailLive

    /**
     * The latest access response; reportPlayback reads its report URL from here.
     */
    private val urlAccessResponseLive = MutableLiveData<Response.UrlAccessResponse>()
    fun getUrlAccessResponseLive(): LiveData<Response.UrlAccessResponse> = urlAccessResponseLive

    /** The access response to play, with the program's iframe source URL (empty for a plain stream). */
    private val _iframeUrlLive = MutableLiveData<Pair<Response.UrlAccessResponse, String>?>()
    val iframeUrlLive: LiveData<Pair<Response.UrlAccessResponse, String>?> get() = _iframeUrlLive

    private val _uiActionLive = MutableLiveData<UiAction?>()
    val uiActionLive: LiveData<UiAction?> get() = _uiActionLive

    /** Id of the program (or film) selected to play; lists highlight it. */
    private val _timeLive = MutableLiveData<Long?>()
    /**
     * All three names expose the same LiveData, so an observer of any one of them sees the same
     * id.
     */
    val timeLive: LiveData<Long?> get() = _timeLive
    val timeLiveData: LiveData<Long?> get() = _timeLive
    val startTimeLive: LiveData<Long?> get() = _timeLive

    /** True once the selected program has been cleared (the player stopped). */
    private val _playingProgramStateChangeLiveData = MutableLiveData<Boolean?>()
    val playingProgramStateChangeLiveData: LiveData<Boolean?> get() = _playingProgramStateChangeLiveData

    /**
     * Written by controlsVisibleLive's setter and also by stopPlayer, which hides the controls
     * without touching controlsVisibleLive.
     */
    private val _hideControlsLive = MutableLiveData<Boolean?>()
    val hideControlsLive: LiveData<Boolean?> get() = _hideControlsLive

    /** Whether the player's controls show; setting false hides them (through hideControlsLive). */
    val controlsVisibleLive: MutableLiveData<Boolean?> = object : MutableLiveData<Boolean?>() {
        // Example: setting true emits false on hideControlsLive, and null passes through as null.
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            _hideControlsLive.value = value?.not()
        }
    }

    /**
     * Both names expose one LiveData; setFullscreen skips equal values, so observers are not
     * notified again.
     */
    private val _fullscreenLive = MutableLiveData<Boolean?>()
    val fullscreenLive: LiveData<Boolean?> get() = _fullscreenLive
    val fullscreenState: LiveData<Boolean?> get() = _fullscreenLive

    private val _progressSecondsLive = SingleLiveEvent<Int?>()
    val progressSecondsLive: LiveData<Int?> get() = _progressSecondsLive

    private val _durationMillisLive = MutableLiveData<Long?>()
    val durationMillisLive: LiveData<Long?> get() = _durationMillisLive

    private val _matchDetailConfigLive = MutableLiveData<MatchDetailConfig?>()
    val matchDetailConfigLive: LiveData<MatchDetailConfig?> get() = _matchDetailConfigLive

    /**
     * A plain field read on demand; nothing is notified when setMatchDetailStatus changes it.
     */
    var matchDetailStatus: MatchDetailStatus? = null
        private set

    private val _qualityItemLive = MutableLiveData<AppListRowModel.ProgramDetailItemQuality?>()
    val qualityItemLive: LiveData<AppListRowModel.ProgramDetailItemQuality?> get() = _qualityItemLive

    private val _availableQualityLive = MutableLiveData<List<AppListRowModel>>()
    val availableQualityLive: LiveData<List<AppListRowModel>> get() = _availableQualityLive

    private val _qualityTracksLive = MutableLiveData<List<*>?>()
    val qualityTracksLive: LiveData<List<*>?> get() = _qualityTracksLive

    private val _selectedTrackLive = MutableLiveData<Any?>()
    val selectedTrackLive: LiveData<Any?> get() = _selectedTrackLive

    private val _playbackStateLive = MutableLiveData<PlayerState?>()
    val playbackStateLive: LiveData<PlayerState?> get() = _playbackStateLive

    /**
     * Starts false and then follows the isLive flag of each detail that fetchApi loads.
     */
    private val liveStreamFlag = MutableLiveData<Boolean>(false)
    fun getLiveStreamFlag(): LiveData<Boolean> = liveStreamFlag

    /**
     * Starts false; only hideDetailLoading writes it, and always with true.
     */
    private val infoVisibleLive = MutableLiveData<Boolean>(false)
    fun getInfoVisibleLive(): LiveData<Boolean> = infoVisibleLive

    private val deviceActionLive = MutableLiveData<UiAction>()
    fun getDeviceActionLive(): LiveData<UiAction> = deviceActionLive

    private val closeEvent = MutableLiveData<Boolean>()
    fun getCloseEvent(): LiveData<Boolean> = closeEvent

    /** The login result handed back to the screen that asked the player for it. */
    private val _playerEvents = MutableLiveData<Boolean?>()
    val playerEvents: LiveData<Boolean?> get() = _playerEvents

    /**
     * The address of the last fetchApi call, kept for retryStream; clearPlayer forgets it, so a
     * retry after clearing loads nothing.
     */
    private var apiUrl: String? = null
    /**
     * The running load; a new fetchApi cancels it, so a late response for an earlier program does
     * not overwrite a newer one.
     */
    private var fetchJob: Job? = null

    /** The program chosen to watch (its detail URL), once: the activity opens its detail screen, which plays it. */
    private val _programLive = SingleLiveEvent<String>()
    val programLive: LiveData<String> get() = _programLive

    /** The content the shared player plays, and whether playback has been stopped since. */
    private val _playingContentId = MutableLiveData<Long?>()
    val playingContentId: LiveData<Long?> get() = _playingContentId
    private val _isPlayerStopped = MutableLiveData<Boolean?>()
    val isPlayerStopped: LiveData<Boolean?> get() = _isPlayerStopped

    private fun api(): ApiService =
        EntryPointAccessors.fromApplication(MyApplication.getInstance(), PlayerRepositoryProvider::class.java).getApi()

    /**
     * Loads the program at [apiUrl]: its detail and default stream, then the access URL of that
     * stream at the user's quality, which starts playback. A failure goes to [errorLive]. The stream
     * the last program left is dropped first, so it does not start this one's player.
     */
    fun fetchApi(apiUrl: String) {
        // Recorded before the request, so retryStream can repeat it even when this load fails.
        this.apiUrl = apiUrl
        _iframeUrlLive.value = null
        // The old error is cleared, so retryStream stays inactive until this load fails in turn.
        _errorLive.value = null
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // A Success with a null body is dropped: no detail, stream or error is published.
            when (val result = safeCall { api().getProgramDetail(apiUrl).await().body() }) {
                is NetworkResult.Success -> result.value?.let { onDetail(it) }
                is NetworkResult.Error -> _errorLive.value = errorOf(result.exception.message)
            }
        }
    }

    private suspend fun onDetail(detail: ProgramResponseModel.Detail) {
        _detailLive.value = detail
        liveStreamFlag.value = detail.isLive
        // A null or empty streams list, or a null defaultStream, stops here before a stream is
        // published. For example, streams = [] gives no stream and no playback, though detailLive
        // and the live flag are already set.
        val stream = detail.streams?.takeIf { it.isNotEmpty() }?.let { detail.defaultStream } ?: return
        _streamsLiveData.value = stream
        // Without a quality-specific access URL the stream is published but nothing is fetched, so
        // iframeUrlLive stays null and playback does not start.
        val accessUrl = detail.urlAccessByQuality ?: return
        when (val access = safeCall { api().getUrlAccess(accessUrl).await().body() }) {
            is NetworkResult.Success -> access.value?.let { response ->
                urlAccessResponseLive.value = response
                // Published after urlAccessResponseLive, so an observer of the pair can already
                // read the access response through getUrlAccessResponseLive.
                _iframeUrlLive.value = response to (detail.iframeModel?.sourceUrl ?: "")
            }
            is NetworkResult.Error -> _errorLive.value = errorOf(access.exception.message)
        }
    }

    /**
     * Builds the error that both failure paths publish: the message, possibly null, fills both
     * descriptionText and reason, and both codes are zero.
     */
    private fun errorOf(message: String?) =
        com.drariza.anten.armoury.uiarmoury.data.ErrorModel(
            MessageModel(state = 2, descriptionText = message), responseCode = 0, requestCode = 0, reason = message
        )

    fun setApiUrl(apiUrl: String) {
        // Leaves timeLive untouched, so an address set this way keeps the previously selected id
        // highlighted.
        _programLive.value = apiUrl
    }

    /** Selects the program [programId] and loads it into the player. */
    fun setTimeAndApiUrl(programId: Long?) {
        // A null id is ignored: neither the selection nor programLive changes.
        programId ?: return
        // The id is selected before the address is emitted, so an observer reacting to programLive
        // already sees the new selection.
        _timeLive.value = programId
        setApiUrl(MediaUrlHelper.ApiEndpoints.buildProgramDetailsUrl(programId))
    }

    /** The scope the player screen's timed messages run in (cleared with this view model). */
    fun getPlaybackScope(): kotlinx.coroutines.CoroutineScope = viewModelScope

    /** Plays the content [contentId] in the shared player. */
    fun playContent(contentId: Long) {
        // Example: playContent(42) sets playingContentId to 42, isPlayerStopped to false and
        // timeLive to 42, then emits the details address for 42 on programLive.
        _playingContentId.value = contentId
        _isPlayerStopped.value = false
        setTimeAndApiUrl(contentId)
    }

    fun setProgramDetail(detail: ProgramResponseModel.Detail?) {
        _programDetailLive.value = detail
    }

    fun hideDetailLoading() {
        // Shows the info section by setting infoVisibleLive to true; nothing here hides it again.
        infoVisibleLive.value = true
    }

    /**
     * Stops playback: nothing is playing any more. The selected id stays: its observers (the archive
     * tab) take only ids, and hear of the stop through playingProgramStateChangeLiveData.
     */
    fun stopPlayer() {
        // Unlike clearPlayer, this keeps the detail, the stream and apiUrl.
        _iframeUrlLive.value = null
        _playingProgramStateChangeLiveData.value = true
        // Hides the controls directly without writing controlsVisibleLive, so that LiveData keeps
        // its last value.
        _hideControlsLive.value = true
        _isPlayerStopped.value = true
    }

    /** Stops playback and forgets the loaded program, as after a sign-out. */
    fun clearPlayer() {
        // Stops first, then clears the three program LiveData and apiUrl, so a later retryStream
        // finds no address and does nothing.
        stopPlayer()
        _detailLive.value = null
        _programDetailLive.value = null
        _streamsLiveData.value = null
        apiUrl = null
    }

    fun openPackage(apiUrl: String) {
        _uiActionLive.value = UiAction.Subscription.NavigateToPackageDuration(apiUrl)
    }

    /**
     * The plan id is passed on unchanged as the package address in NavigateToPackageDuration.
     */
    fun navigateToPackage(planId: String) {
        openPackage(planId)
    }

    /** Opens the durations of the package the loaded program belongs to. */
    fun openCurrentPackage() {
        // Does nothing until fetchApi has loaded a detail that has a package link.
        val link = detailLive.value?.packageInfo?.link ?: return
        openPackage(link)
    }

    fun setMatchDetailStatus(status: MatchDetailStatus) {
        matchDetailStatus = status
    }

    fun setMatchDetailConfig(config: MatchDetailConfig) {
        _matchDetailConfigLive.value = config
    }

    fun setProgressSeconds(seconds: Int) {
        _progressSecondsLive.value = seconds
    }

    fun setDurationMillis(millis: Long) {
        _durationMillisLive.value = millis
    }

    fun setQualityTracks(tracks: List<*>) {
        _qualityTracksLive.value = tracks
    }

    fun selectQuality(track: Any) {
        _selectedTrackLive.value = track
    }

    fun updateQualityItem(item: AppListRowModel.ProgramDetailItemQuality) {
        _qualityItemLive.value = item
    }

    fun setPlayerState(state: PlayerState) {
        _playbackStateLive.value = state
    }

    fun setFullscreen(fullscreen: Boolean) {
        // Equal values are skipped: calling setFullscreen(true) twice notifies observers once.
        if (_fullscreenLive.value != fullscreen) _fullscreenLive.value = fullscreen
    }

    /** Loads the program again after a failed stream once the player has stopped loading. */
    fun retryStream(loading: Boolean) {
        // Retries only when loading has ended and the last load failed. For example,
        // retryStream(false) after an error calls fetchApi(apiUrl) again, while retryStream(true),
        // or a call with no error, does nothing.
        if (!loading && _errorLive.value != null) apiUrl?.let { fetchApi(it) }
    }

    /** Tells the server that the current stream is being played. */
    fun reportPlayback() {
        // Without a loaded access response carrying a report URL nothing is sent, and the
        // request's result is not read.
        val url = urlAccessResponseLive.value?.reportPlayBackUrl ?: return
        viewModelScope.launch { safeCall { api().reportPlayback(url).await() } }
    }
}
