/*
 * Backs a video player screen by turning a chosen video into a prepare command for the player,
 * optionally preceded by a VAST preroll request, and by exposing LiveData for buffering,
 * fullscreen, controls, eco mode and quality choice. playVideo clears the quality cache, stores
 * the video and runs preparePlayback, which picks an iframe or file source and posts
 * PlayerCommand.Prepare once the ad outcome is known. Dialog and row callbacks route user choices
 * back into quality, speed and reporter handling, and settings lists are built from the current
 * selection. The quality list is cached per stream id and eco state, and the ExoPlayer is reached
 * only through a provider lambda set by setEcoProvider.
 */
package com.drariza.anten.ui.player

import com.drariza.anten.SingleLiveEvent
import errors.ErrorHandler as ErrorMapper
import errors.ErrorBodyParser as ErrorBodyMapper
import Y4.BaseActionViewModel
import Y4.QualitySelectionState
import selection.TrackSelectionHelper
import player.ad.ContentSource
import player.ad.PlayerPrerollPlan
import state.Resource
import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes
import com.drariza.anten.data.local.PlayerSettingOptionTypes
import com.drariza.anten.data.local.PlayingFileModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Streams
import com.drariza.anten.utils.DataProviderUtils
import app.list.adapter.BaseRowAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.vast.VastLinearParser
import ads.vast.VastDocument
import ads.vast.VastResult2 as VastParseResult
import ads.vast.VastResult
import okhttp3.ResponseBody
import ads.GetAndParseVastUseCase
import player.PlayerCommand
import player.PlayerState
import player.TrackModel
import track.TrackOptionUtils as StreamOptionUtils
import player.VideoSpeedModel
import app.image.AppDialogs
import app.image.AppPreferences
import java.io.IOException

/**
 * Implements ErrorBodyMapper by delegating to ErrorMapper; the use case fetches and parses VAST,
 * and the mapper turns a parsed document into a playable ad.
 */
class PlayerViewModel(
    applicationContext: Application,
    private val getAndParseVastUseCase: GetAndParseVastUseCase,
    private val vastPlayableAdMapper: VastLinearParser,
) : BaseActionViewModel(applicationContext), ErrorBodyMapper {
    private val errorMapper = ErrorMapper
    private var programDetail: ProgramResponseModel.Detail? = null
    /**
     * The video last given to playVideo; its ecoEnabled flag feeds quality rows, the settings list
     * and new selections.
     */
    private var currentVideo: PlayingFileModel.CompleteInfo.Video? = null
    /**
     * Becomes true once a playback has been prepared, either directly or after the VAST flow
     * finishes; while it is true, preparePlayback skips the VAST request.
     */
    private var isPlaybackPrepared = false
    /**
     * Supplies the current ExoPlayer on demand; it is null until setEcoProvider is called and
     * again after onCleared, and then the track helpers receive a null player.
     */
    private var selectionProvider: (() -> ExoPlayer)? = null
    /**
     * Height reported through setSelectedHeight, shown next to the Auto label when automatic
     * quality is active; resetSelection clears it.
     */
    private var selectedHeight: Int? = null

    /**
     * Last quality list returned by getStreamOptions, together with its count of selectable
     * qualities; both are keyed by cachedStreamId and cachedEcoEnabled and dropped when either key
     * changes.
     */
    private var cachedQualityList: List<AppListRowModel>? = null
    private var cachedQualityCount: Int = 0
    private var cachedStreamId: Long? = null
    private var cachedEcoEnabled: Boolean? = null
    private val mutableData = MutableLiveData<Any>()
    private val data: LiveData<Any> = mutableData
    private val mutableLoading = MutableLiveData(false)
    private val loading: LiveData<Boolean> = mutableLoading
    private val mutablePlaybackEnabled = MutableLiveData(true)
    val playbackEnabled: LiveData<Boolean> = mutablePlaybackEnabled
    private val mutableVisible = MutableLiveData(true)
    private val visible: LiveData<Boolean> = mutableVisible
    private val mutableControls = MutableLiveData(false)
    val controls: LiveData<Boolean> = mutableControls
    /**
     * SingleLiveEvent holders deliver eco changes and quality selections as one-shot events rather
     * than as sticky state.
     */
    private val mutableEcoMode = SingleLiveEvent<Boolean>(null)
    val ecoMode: LiveData<Boolean> = mutableEcoMode
    private val mutableQualitySelection = SingleLiveEvent<QualitySelectionState>(null)
    val qualitySelection: LiveData<QualitySelectionState> = mutableQualitySelection
    /**
     * Starts Idle and moves to Loading, Ready, Empty or Failed as preparePlayback resolves the
     * preroll.
     */
    private val playbackState = MutableLiveData<VastResult>(VastResult.Idle.INSTANCE)
    val playbackStateLiveData: LiveData<VastResult> = playbackState
    private var playbackJob: Job? = null

    private val mutableBuffering = MutableLiveData(false)
    val buffering: LiveData<Boolean> = mutableBuffering
    private val mutableAutoPlay = MutableLiveData(false)
    val autoPlay: LiveData<Boolean> = mutableAutoPlay

    /**
     * Empty template; each new selection is built from it with withSelection rather than by
     * changing the previous state.
     */
    private val defaultSelection = QualitySelectionState()

    val dialogCallbacks: AppDialogs.DialogCallbacks = object : AppDialogs.DialogCallbacksAdapter() {
        override fun onQualitySelected(option: TrackModel.Video?) {
            if (option != null) {
                val selected = mutableQualitySelection.value?.selectedQuality

                // Picking the quality that is already selected, whether equal or matching by id,
                // does nothing, so the player is not switched again to the same track.
                if (selected == option || selected != null && selected.id == option.id) {
                    return
                }

                mutableQualitySelection.value =
                    defaultSelection.withSelection(option, currentVideo?.ecoEnabled)
                applySelectedStream(option)
            } else {
                // A null option is treated as a request to go to the package duration screen, not
                // as a quality choice.
                sendAction(UiAction.ProgramNormal.NavigateToPackageDuration.INSTANCE)
            }
        }

        override fun onRowSelected(selectedRow: AppListRowModel) {
            // Only PlayerSettingOption rows react; quality and speed open their dialogs, and other
            // option types are ignored.
            if (selectedRow is AppListRowModel.PlayerSettingOption) {
                when (selectedRow.optionType) {
                    PlayerSettingOptionTypes.QUALITY.INSTANCE -> showQualityDialog()
                    PlayerSettingOptionTypes.SPEED.INSTANCE -> showSpeedDialog()
                    else -> Unit
                }
            }
        }

        override fun onEcoQualityChanged(ecoEnabled: Boolean) {
            // Changes the current selection in place, then posts the eco flag, logs it, stores it
            // in preferences and clears the quality cache so the next getStreamOptions call
            // rebuilds the list for the new eco state.
            mutableQualitySelection.value?.updateEcoEnabled(ecoEnabled)
            mutableEcoMode.postValue(ecoEnabled)

            if (ecoEnabled) {
                app.image.AnalyticsTracker.INSTANCE.trackEconomicalEnable()
            } else {
                app.image.AnalyticsTracker.INSTANCE.trackEconomicalDisable()
            }
            AppPreferences.instance.setEconomicalEnabled(ecoEnabled)
            resetSelection()
        }

        override fun onSpeedSelected(selectedSpeed: VideoSpeedModel) {
            addVideoSpeed(selectedSpeed)
        }

        override fun onReporterSelected(model: AppListRowModel?) {
            // Models other than ProgramReporter are ignored.
            if (model is AppListRowModel.ProgramReporter) {
                sendAction(UiAction.Player.SelectedReporter(model))
            }
        }
    }

    /**
     * Forwards adapter row clicks to handleUserAction with the action, the row model and the
     * clicked view.
     */
    val rowClickListener = BaseRowAdapter.ActionHandler { userAction, model, view ->
        handleUserAction(userAction, model, view)
    }

    private fun handleUserAction(
        userAction: UserAction,
        model: AppListRowModel?,
        view: View?
    ) {
        when (userAction) {
            is UserAction.Player.Mute -> {
                // Mute expects the clicked view to be an ImageView; any other view, or a null
                // view, makes this cast throw.
                val imageView = view as ImageView
                sendAction(UiAction.Player.Mute(imageView))
            }

            is UserAction.Player.Reporter -> {
                val currentStream = userAction.currentStream
                if (currentStream != null) {
                    // Eco counts as off when the program detail or its quality config is missing;
                    // no reporter list is sent without a current stream.
                    val ecoEnabled = programDetail?.qualityConfig?.ecoEnabled == true
                    val list = DataProviderUtils.createReporterRows(
                        currentStream,
                        userAction.streams,
                        ecoEnabled
                    )
                    sendAction(UiAction.Player.Reporter(list))
                }
            }

            is UserAction.Player.Setting -> {
                openSettings()
            }

            is UserAction.Player.FullScreen -> {
                // Passes the clicked view's id, or null when no view came with the action.
                toggleFullScreen(view?.id)
            }

            is UserAction.Player.PictureInPicture -> {
                sendAction(UiAction.Player.PictureInPicture.INSTANCE)
            }

            is UserAction.Player.Close -> {
                sendAction(UiAction.Player.Close.INSTANCE)
            }

            else -> Unit
        }
    }

    /**
     * Clears the cached qualities and the reported height before storing the new video, then
     * prepares its playback.
     */
    fun playVideo(model: PlayingFileModel.CompleteInfo.Video) {
        resetSelection()
        currentVideo = model
        preparePlayback(model)
    }

    private val mutableFullscreen = MutableLiveData(false)

    /** What the player screen's binding reads: the player's state, buffering, fullscreen, the close button (shown with the controls) and the info's fade. */
    fun getPlayerStateLive(): LiveData<PlayerState> = playerStateEvents()
    fun getLoadingLive(): LiveData<Boolean> = buffering
    fun getFullscreenLive(): LiveData<Boolean> = mutableFullscreen
    /**
     * Maps the controls flag to a view visibility: true gives VISIBLE and false gives GONE.
     */
    fun getCloseVisibilityLive(): LiveData<Int> = controls.map { if (it) View.VISIBLE else View.GONE }
    fun getInfoAlpha(progress: Float): Float = computeFadeAlpha(progress)

    fun setFullscreen(fullscreen: Boolean) {
        mutableFullscreen.value = fullscreen
    }

    /**
     * Below the 0.2 threshold alpha is 1 - y, so y = 0.1 gives 0.9; any y from 0.2 upward gives 0,
     * so the info disappears at once at that point.
     */
    fun computeFadeAlpha(y: Float): Float {
        return if (y < 0.2f) 1 - y else 0f
    }

    /**
     * A manual, non-auto selection shows its label, or the Auto text if it has no label. Otherwise
     * the Auto text is used, with the reported height added when it is positive: a height of 720
     * gives the Auto text followed by (720p).
     */
    private fun settingsSubtitle(): CharSequence {
        val option = mutableQualitySelection.value?.selectedQuality
        val auto = context().getString(R.string.Auto)
        if (option != null && !StreamOptionUtils.isAuto(option)) {
            return option.label ?: auto
        }
        val height = selectedHeight
        return if (height != null && height > 0) "$auto (${height}p)" else auto
    }

    /**
     * Auto options and options the helper reports as unsupported both clear any track override and
     * go through applyQualityOption. Only supported manual options record the pending quality
     * first and then override the track by its id.
     */
    private fun applySelectedStream(option: TrackModel.Video) {
        val player = selectionProvider?.invoke()
        if (StreamOptionUtils.isAuto(option)) {
            TrackSelectionHelper.resetTrackOverride(player)
            applyQualityOption(option)
        } else if (TrackSelectionHelper.isSupported(option)) {
            pendingQuality().value = option
            TrackSelectionHelper.applyTrack(player, playerState(), trackSelector(), option.id)
        } else {
            TrackSelectionHelper.resetTrackOverride(player)
            applyQualityOption(option)
        }
    }

    override suspend fun refresh(value: Any?, page: Int, pageSize: Int) = Unit

    override fun onError(errorModel: ErrorModel) {}

    /**
     * Dropping the provider releases the lambda that reaches the ExoPlayer, and cancelling the job
     * stops any VAST collection that would otherwise post a prepare command later.
     */
    override fun onCleared() {
        selectionProvider = null
        playbackJob?.cancel()
        super.onCleared()
    }

    override fun reportInterval(): Long {
        // The configured duration is in seconds and is converted to milliseconds, so 15 gives
        // 15000; without a configuration it falls back to 30000.
        return AppPreferences.instance.getAppInitConfiguration()?.appSetting?.let { it.playReportDuration * 1000L }
            ?: 30000L
    }

    @Throws(IOException::class)
    override fun parseError(
        code: Int,
        errorBody: ResponseBody,
        retry: Int
    ): ErrorModel {
        return errorMapper.mapError(code, errorBody, retry)
    }

    override fun openSettings() {
        val subtitle = settingsSubtitle()
        val speed = speedState().value
        val speedTitle = context().getString(speed?.titleRes ?: 0)
        // Eco state comes from the stored preference, resolved against the current video's flag,
        // which defaults to false when no video has been played.
        val list = DataProviderUtils.createPlayerSettingsRows(
            subtitle,
            speedTitle,
            AppPreferences.instance.resolveEconomicalState(currentVideo?.ecoEnabled ?: false),
            programDetail
        )
        sendAction(UiAction.Player.Setting(list))
    }

    override fun trackSelectionFactory(): ExoTrackSelection.Factory {
        // Media3 adaptive selection raises quality only with at least 7000 ms buffered and lowers
        // it only with under 4000 ms buffered. It keeps at least 25000 ms after discarding and
        // uses 70% of the estimated bandwidth.
        return AdaptiveTrackSelection.Factory(7000, 4000, 25000, 0.7f)
    }

    fun getStreamOptions(streams: Streams?): List<AppListRowModel> {
        val eco = AppPreferences.instance.resolveEconomicalState(currentVideo?.ecoEnabled ?: false)
        // A different stream id or a changed eco state invalidates the cache; the count then
        // restarts at 0, so the freshly built list is always accepted.
        if (streams?.id != cachedStreamId || eco != cachedEcoEnabled) {
            clearCachedStreams()
            cachedStreamId = streams?.id
            cachedEcoEnabled = eco
        }
        // Raw rows come from the player's current tracks and are then merged with the selection,
        // the streams and the eco flag.
        val list = TrackSelectionHelper.buildQualityRows(
            selectionProvider?.invoke(),
            playerState().showLockedReporters
        )
        val updatedList = DataProviderUtils.createQualityOptionRows(
            list,
            mutableQualitySelection.value,
            streams,
            currentVideo?.ecoEnabled
        )
        // With four qualities cached and two counted now, the cached four-quality list is returned
        // unchanged; a count of four or more replaces the cache.
        val newCount = countQualities(updatedList)
        val previousCount = cachedQualityCount

        // Keep the earlier list while fewer selectable qualities are reported than before
        if (newCount < previousCount && previousCount > 0) {
            return cachedQualityList ?: updatedList
        }
        cachedQualityList = updatedList
        cachedQualityCount = newCount
        return updatedList
    }

    private fun countQualities(list: List<AppListRowModel>): Int {
        // Only quality rows with a positive height that are neither locked nor of the LOCK row
        // type count toward the comparison.
        return list.count { appListRowModel ->
            appListRowModel is AppListRowModel.PlayerSetting.Quality && appListRowModel.height > 0 && !appListRowModel.isLock && appListRowModel.rowType != PlayerSettingOptionItemTypes.LOCK.INSTANCE
        }
    }

    fun clearCachedStreams() {
        cachedQualityList = null
        cachedQualityCount = 0
        cachedStreamId = null
        cachedEcoEnabled = null
    }

    override fun onReady() {
        // Controls become visible once onReady is called; the value is posted, so the call may
        // come from any thread.
        mutableControls.postValue(true)
    }

    fun hideMessage() {
        val message = messageState().value
        // Only a message currently in state 1 is replaced with one in state 3; any other message
        // is left as it is.
        if (message != null && message.state == 1) {
            messageState().postValue(MessageModel(3))
        }
    }

    fun showLoading() {
        val message = messageState().value
        // Skips posting when a state-1 message is already showing, so repeated calls do not emit
        // it again.
        if (message != null && message.state == 1) {
            return
        }
        messageState().postValue(MessageModel(1))
    }

    fun setEcoProvider(provider: (() -> ExoPlayer)?) {
        selectionProvider = provider
    }

    fun setProgramDetail(programDetail: ProgramResponseModel.Detail) {
        this.programDetail = programDetail
    }

    /**
     * Every error model is treated as retryable, and the limit given to the base class is 45.
     */
    override fun shouldRetry(errorModel: ErrorModel): Boolean = true
    override fun isStreamRetryable(): Boolean = true
    override fun retryLimit(): Int? = 45

    fun resetSelection() {
        clearCachedStreams()
        selectedHeight = null
    }

    fun setPlaybackEnabled(enabled: Boolean) {
        mutablePlaybackEnabled.postValue(enabled)
    }

    fun handleStateAction(action: UiAction.Player.States) {
        // Any state action other than Hide shows the loading state; the value is set directly, so
        // this must run on the main thread.
        if (action !is UiAction.Player.States.Hide) {
            playerStateEvents().value = PlayerState.Loading
        }
    }

    fun setPlayerState(newState: PlayerState) {
        playerStateEvents().value = newState
    }

    fun setAutoPlay(enabled: Boolean) {
        // Writes only on a change, so observers are not notified again with the same value.
        if (mutableAutoPlay.value != enabled) {
            mutableAutoPlay.value = enabled
        }
    }

    fun setSelectedHeight(height: Int) {
        selectedHeight = height
    }

    override fun setLoading(loading: Boolean) {
        // Posted rather than set, so it can be called off the main thread; isLoading reads the
        // current value and can lag behind a change just posted.
        mutableBuffering.postValue(loading)
    }

    fun isLoading(): Boolean {
        return mutableBuffering.value == true
    }

    private fun preparePlayback(video: PlayingFileModel.CompleteInfo.Video?) {
        // Cancelling the previous job first stops a slower VAST response for an earlier video from
        // posting a prepare command after this one.
        setLoading(false)
        playbackJob?.cancel()

        val contentSource = createPlaybackSource(video)
        val vastUrl = resolveVastUrl(video)

        // With neither a usable iframe URL nor a file URL there is nothing to play, so the loading
        // message is hidden and Empty is posted without any prepare command.
        if (contentSource == null) {
            hideMessage()
            playbackState.postValue(VastResult.Empty.INSTANCE)
            return
        }

        showLoading()

        val trimmedVastUrl = video?.vastUrl?.trim()
        if (trimmedVastUrl != null && !trimmedVastUrl.isBlank() && !isPlaybackPrepared) {
            // The VAST request only runs when the trimmed URL is non-blank and no playback has
            // been prepared yet in this view model; once its plan is posted every later video
            // skips straight to the direct prepare below (a cancelled request is made again).
            playbackJob = viewModelScope.launch {
                // Each Success or Error emission posts one Prepare command, carrying an ad only in
                // the branch with a playable media URL; Loading only updates the state.
                getAndParseVastUseCase.fetch(trimmedVastUrl).collectLatest { resource ->
                    when (resource) {
                        is Resource.Loading -> playbackState.postValue(VastResult.Loading.INSTANCE)
                        is Resource.Success -> when (val data = resource.data) {
                            is VastParseResult.Success -> {
                                // Parser exceptions become null, so a malformed ad falls back to
                                // playing the content without a preroll instead of failing.
                                val playableVastAd = runCatching {
                                    vastPlayableAdMapper.parse(data.vastDocument)
                                }.getOrNull()
                                val mediaUrl = playableVastAd?.mediaFileUrl
                                // The ad is kept only when it has a non-blank media file URL;
                                // otherwise Empty is posted and the content plays without a
                                // preroll.
                                if (mediaUrl != null && !mediaUrl.isBlank()) {
                                    playbackState.postValue(VastResult.Ready(data))
                                    playerCommands().postValue(
                                        PlayerCommand.Prepare(
                                            PlayerPrerollPlan(contentSource, vastUrl, playableVastAd)
                                        )
                                    )
                                } else {
                                    playbackState.postValue(VastResult.Empty.INSTANCE)
                                    playerCommands().postValue(
                                        PlayerCommand.Prepare(
                                            PlayerPrerollPlan(contentSource, vastUrl, null)
                                        )
                                    )
                                }
                            }

                            is VastParseResult.Failure -> {
                                playbackState.postValue(
                                    VastResult.Failed(data.message, data.throwable)
                                )
                                playerCommands().postValue(
                                    PlayerCommand.Prepare(
                                        PlayerPrerollPlan(contentSource, vastUrl, null)
                                    )
                                )
                            }
                        }

                        is Resource.Error -> {
                            playbackState.postValue(
                                VastResult.Failed(
                                    resource.exception.message,
                                    resource.exception
                                )
                            )
                            playerCommands().postValue(
                                PlayerCommand.Prepare(
                                    PlayerPrerollPlan(contentSource, vastUrl, null)
                                )
                            )
                        }
                    }
                }
                // Reached only after the flow completes; if the job is cancelled first, the flag
                // stays false.
                isPlaybackPrepared = true
            }
            return
        }

        // Direct path taken when there is no usable VAST URL or playback was already prepared, so
        // the content plan is posted at once without an ad.
        isPlaybackPrepared = true
        playbackState.postValue(VastResult.Empty.INSTANCE)
        playerCommands().postValue(
            PlayerCommand.Prepare(PlayerPrerollPlan(contentSource, vastUrl, null))
        )
    }

    private fun resolveVastUrl(video: PlayingFileModel.CompleteInfo.Video?): String? = null

    private fun getFileUrl(video: PlayingFileModel.CompleteInfo.Video?): String? {
        return video?.fileUrl
    }

    private fun createPlaybackSource(video: PlayingFileModel.CompleteInfo.Video?): ContentSource? {
        video ?: return null
        // Whitespace-only iframe URLs count as absent.
        val embedUrl =
            video.iframeSourceUrl?.trim().takeUnless { it.isNullOrBlank() }
        // The iframe is used only when the video is flagged as an iframe and has a usable embed
        // URL. A flagged video with a blank iframe URL falls through to the file URL, and a blank
        // file URL then gives null.
        if (video.isIframe && embedUrl != null) {
            return ContentSource.Iframe(embedUrl)
        }
        return getFileUrl(video)
            ?.takeUnless(String::isBlank)
            ?.let(ContentSource::Url)
    }

    /**
     * Non-null only while the playback state is Ready; Idle, Loading, Empty and Failed all give
     * null.
     */
    fun getCurrentQualityInfo(): VastDocument? =
        (playbackState.value as? VastResult.Ready)?.payload?.vastDocument
}
