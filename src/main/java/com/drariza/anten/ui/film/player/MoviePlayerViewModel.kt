/*
 * Drives a movie playback screen: it loads an optional VAST preroll ad, chooses where the content
 * should start, turns user picks of quality, audio, subtitles and speed into player commands or
 * track-selector overrides, and saves watch progress. The screen supplies the inputs first
 * (setVideoUrl, setStartPosition, setContentTitle), then calls resolveAndPlayMovie or taps play,
 * and either way a PlayerEvent.Play lands in playerCommand. adEvents maps playerCommand into the
 * events the screen consumes. Track pickers read trackSelector.currentMappedTrackInfo, and the
 * renderer indices are cached the first time they are read, so pickers are meaningful only after
 * the player has mapped its tracks. Playback state changes come back through
 * onPlaybackStateChanged, which also shows a timed message and reports when the content ends.
 */
package com.drariza.anten.ui.film.player

import app.list.adapter.BaseRowAdapter
import ads.GetAndParseVastUseCase
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import viewmodel.BaseViewModel
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.PlayerSettingOptionTypes
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.film.detail.Subtitles
import com.drariza.anten.utils.DataProviderUtils
import app.image.AppDialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.AppMutableLiveData
import app.vast.VastLinearParser
import player.ad.ContentSource
import player.ad.PlayerPrerollPlan
import state.Resource
import selection.TrackSelectionHelper
import player.PlayerEvent
import model.AdPlaybackEvent
import track.TrackOptionUtils
import track.TrackSelectionModel
import player.TrackModel
import player.VideoSpeedModel
import usecase.GetContinueWatchingProgressUseCase
import usecase.SaveContinueWatchingProgressUseCase
import ads.vast.VastDocument
import ads.vast.VastResult2 as VastFetchResult
import ads.vast.VastResult

/**
 * Holds the player state for one screen; inputs come from SavedStateHandle keys ("metaData",
 * "resumePositionMs", "subtitles", "trafficMessage") and from setter calls made by the screen.
 */
class MoviePlayerViewModel(
    private val state: SavedStateHandle,
    private val getContinueWatchingProgressUseCase: GetContinueWatchingProgressUseCase,
    private val saveContinueWatchingProgressUseCase: SaveContinueWatchingProgressUseCase,
    private val getAndParseVastUseCase: GetAndParseVastUseCase,
    private val vastPlayableAdMapper: VastLinearParser,
) : BaseViewModel() {

    /**
     * Preroll state: Idle until startPreroll runs, then Loading, and after that Empty, Ready or
     * Failed.
     */
    private val uiState = MutableLiveData<VastResult>(VastResult.Idle.INSTANCE)

    val uiStateLive: LiveData<VastResult>
        get() = uiState

    /**
     * Tells the screen whether to play the preroll (Ready with a plan) or go straight to content
     * (Skip).
     */
    private val uiEvent = AppMutableLiveData<PlayerUiEvent?>(null)

    val uiEventLive: LiveData<PlayerUiEvent?>
        get() = uiEvent

    companion object {
        /**
         * Multiplier that turns a position/duration ratio into a percentage.
         */
        private const val PERCENT_DIVIDER = 100
        /**
         * Percentage watched at or above which saved progress counts as finished and playback
         * restarts from 0.
         */
        private const val COMPLETION_THRESHOLD = 95f
        /**
         * Milliseconds subtracted from a saved position so that resumed playback replays a little
         * of what was already seen.
         */
        private const val RESUME_OFFSET_THRESHOLD = 5000L
        /**
         * Milliseconds that the traffic message stays visible.
         */
        private const val TRAFFIC_MESSAGE_DELAY = 5000L
    }

    /**
     * Read once at construction; null or a trailer turns off progress lookup and saving.
     */
    private val metaData = state.get<PlayerMetaData>("metaData")
    /**
     * Start position passed in through saved state; when present it takes priority over the stored
     * continue-watching position.
     */
    private val savedResumePositionMs = state.get<Long>("resumePositionMs")

    private val isLoading = MutableLiveData(true)
    /**
     * Set to the controller's visibility value by controllerVisibilityListener; starts as
     * INVISIBLE.
     */
    private val resizeMode = AppMutableLiveData(View.INVISIBLE)
    private val trafficMessageVisible = AppMutableLiveData(false)
    private val trafficMessage = AppMutableLiveData<String?>(null)
    /**
     * Exposes the traffic message text, which onPlaybackStateChanged sets and later clears to an
     * empty string.
     */
    val title: LiveData<String?>
        get() = trafficMessage
    /**
     * Exposes whether the traffic message is showing.
     */
    val playing: LiveData<Boolean>
        get() = trafficMessageVisible
    private val playerCommand = AppMutableLiveData<PlayerEvent?>(null)
    val playerCommandLive: LiveData<PlayerEvent?>
        get() = playerCommand

    /**
     * Last speed applied; setPlaybackSpeed compares against it so the same speed is not sent
     * twice.
     */
    private val playbackSpeed = AppMutableLiveData<VideoSpeedModel?>(TrackSelectionHelper.defaultSpeed())
    /**
     * Holds the selected video-quality option; onQualitySelected writes it and applyAudioTrack
     * applies it to the video renderer.
     */
    val audioTrack =
        AppMutableLiveData<TrackSelectionModel.TrackOption?>(TrackSelectionHelper.defaultQualityOption())
    val subtitleTrack =
        AppMutableLiveData<TrackSelectionModel.SubtitleTrack?>(TrackSelectionHelper.defaultSubtitleTrack())
    /**
     * Holds the selected audio track; starts null, so pickers fall back to findDefaultQualityTrack
     * until the user chooses one.
     */
    val qualityTrack = AppMutableLiveData<TrackSelectionModel.AudioTrack?>(null)
    private val lockedState = AppMutableLiveData(false)
    val lockedStateLive: LiveData<Boolean>
        get() = lockedState

    /**
     * Runs only once per ViewModel. A second call cancels any running fetch and tells the screen
     * to skip. A missing or blank tag skips at once without fetching.
     */
    fun startPreroll(
        vastTagUrl: String?,
        contentUrl: String,
    ) {

        if (prerollStarted) {
            prerollJob?.cancel()
            uiEvent.postValue(PlayerUiEvent.Skip)
            return
        }

        prerollStarted = true

        val tag = vastTagUrl?.trim()

        if (tag.isNullOrBlank()) {
            uiState.postValue(VastResult.Empty.INSTANCE)
            uiEvent.postValue(PlayerUiEvent.Skip)
            return
        }

        uiState.postValue(VastResult.Loading.INSTANCE)

        // Cancels any earlier job before starting a new one, so only one fetch can post results.
        prerollJob?.cancel()
        prerollJob =
            viewModelScope.launch {
                // collectLatest cancels the block for an earlier emission when a newer one
                // arrives, so only the newest result finishes posting state.
                getAndParseVastUseCase.fetch(tag).collectLatest { result ->
                    when (result) {
                        is Resource.Loading -> uiState.postValue(VastResult.Loading.INSTANCE)

                        is Resource.Success -> {
                            val doc = result.data
                            when (doc) {
                                is VastFetchResult.Success -> {
                                    // Any exception from the parser becomes null, and null is
                                    // handled below like an ad with no media file.
                                    val ad = runCatching { vastPlayableAdMapper.parse(doc.vastDocument) }.getOrNull()
                                    val mediaUrl = ad?.mediaFileUrl
                                    // An ad with no playable media URL counts as an empty preroll,
                                    // not a failure.
                                    if (mediaUrl.isNullOrBlank()) {
                                        uiState.postValue(VastResult.Empty.INSTANCE)
                                        uiEvent.postValue(PlayerUiEvent.Skip)
                                        return@collectLatest
                                    }
                                    // Keeps the parsed document so it can be read through player
                                    // after the ad is ready.
                                    player = doc.vastDocument
                                    uiState.postValue(VastResult.Ready(doc))
                                    // The plan pairs the content URL with the parsed ad, so the
                                    // screen can play the ad first and then the content.
                                    uiEvent.postValue(
                                        PlayerUiEvent.Ready(
                                            PlayerPrerollPlan(
                                                ContentSource.Url(contentUrl),
                                                null,
                                                ad,
                                            ),
                                        ),
                                    )
                                }

                                is VastFetchResult.Failure -> {
                                    // A parse-level failure from the use case is reported as
                                    // Failed, and playback still moves on to the content.
                                    uiState.postValue(
                                        VastResult.Failed(
                                            doc.message,
                                            doc.throwable,
                                        ),
                                    )
                                    uiEvent.postValue(PlayerUiEvent.Skip)
                                }
                            }
                        }

                        is Resource.Error -> {
                            // A failed fetch follows the same path as a failed parse: Failed with
                            // the exception's message, then Skip.
                            val throwable = result.exception
                            uiState.postValue(
                                VastResult.Failed(throwable.message, throwable),
                            )
                            uiEvent.postValue(PlayerUiEvent.Skip)
                        }
                    }
                }
            }
    }

    /**
     * Document of the last ad that was ready; only startPreroll can set it.
     */
    var player: VastDocument? = null
        private set
    /**
     * Set on the first startPreroll call and never reset, which makes every later call a skip.
     */
    private var prerollStarted: Boolean = false

    /**
     * Stops any preroll fetch still running when the ViewModel is destroyed.
     */
    override fun onCleared() {
        prerollJob?.cancel()
        super.onCleared()
    }

    private var prerollJob: Job? = null

    /**
     * Becomes true only after the traffic message timer finishes; until then every
     * ready-and-playing state checks the message again.
     */
    private var prerollHandled = false
    /**
     * Cached by showSettings from whether the mapped info has any audio tracks; stays null while
     * the helper returns null, so the check runs again next time.
     */
    private var hasSubtitles: Boolean? = null
    /**
     * Written only by setSubtitlesAvailable and passed as the last argument when the setting
     * options are built.
     */
    private var autoPlay: Boolean? = null
    /**
     * Position that the next Play command uses; null means resolveAndPlayMovie must work it out.
     */
    private var resumePositionMs: Long? = null
    private var videoUrl: String? = null
    private var contentTitle: String? = null

    val currentResumePositionMs: Long?
        get() = resumePositionMs

    private val controllerVisibilityListener by lazy {
        PlayerView.ControllerVisibilityListener { visibility ->
            resizeMode.value = visibility
        }
    }
    private val controlsShown = MutableLiveData<Boolean>()
    /**
     * Created on first access; every apply method writes its parameters to this instance, so
     * overrides reach playback only through a player built with it.
     */
    val trackSelector: DefaultTrackSelector by lazy { createTrackSelector() }
    /**
     * Resolved once on first access; if no tracks are mapped at that moment, -1 is cached for the
     * rest of the ViewModel's life.
     */
    private val audioRendererIndex: Int by lazy { resolveAudioRendererIndex() }
    private val subtitleRendererIndex: Int by lazy { resolveSubtitleRendererIndex() }
    private val videoRendererIndex: Int by lazy { resolveVideoRendererIndex() }
    private val controlsVisibility: LiveData<Int> =
        controlsShown.map { visible ->
            visibilityFor(visible)
        }
    private val playbackState = MutableLiveData(Player.STATE_IDLE)

    /** Whether the content plays: true once its player buffers or is ready, false when idle or ended. */
    val playingState: LiveData<Boolean> =
        playbackState.map { it == Player.STATE_BUFFERING || it == Player.STATE_READY }.distinctUntilChanged()

    /** The player commands the screen acts on (start, the pickers, the speed), as the screen reads them. */
    val adEvents: LiveData<AdPlaybackEvent?> =
        playerCommand.map { command ->
            when (command) {
                is PlayerEvent.Play -> AdPlaybackEvent.Start(command.url, command.position)
                is PlayerEvent.Quality -> command.selected?.let { AdPlaybackEvent.Options(command.tracks, it) }
                is PlayerEvent.Subtitle -> AdPlaybackEvent.Subtitle(command.tracks, command.selected)
                is PlayerEvent.Audio -> AdPlaybackEvent.Audio(command.tracks, command.selected)
                is PlayerEvent.Speed -> AdPlaybackEvent.Speed(command.speed)
                is PlayerEvent.SetSpeed -> AdPlaybackEvent.SetSpeed(command.parameters)
                else -> null
            }
        }

    /**
     * Receives choices from the settings dialogs; each handler ignores a choice that matches the
     * current one by equality or by id, so the selector is not rebuilt for no change.
     */
    val trackSelectionListener: AppDialogs.DialogCallbacks =
        object : AppDialogs.DialogCallbacksAdapter() {
            override fun onSubtitleChosen(trackModel: TrackModel.Subtitle?) {
                // Choices that are not subtitle tracks are ignored.
                val track = trackModel as? TrackSelectionModel.SubtitleTrack ?: return
                if (subtitleTrack.value == track || subtitleTrack.value?.id == track.id) return
                subtitleTrack.value = track
                applySubtitleTrack(track)
            }

            override fun onAudioSelected(trackModel: TrackModel.Audio?) {
                // Stores the chosen audio track in qualityTrack and applies it to the audio
                // renderer.
                val track = trackModel as? TrackSelectionModel.AudioTrack ?: return
                if (qualityTrack.value == track ||
                    qualityTrack.value?.id == track.id
                ) {
                    return
                }
                qualityTrack.value = track
                applyQualityTrackSelection(track)
            }

            override fun onQualitySelected(trackModel: TrackModel.Video?) {
                // A null value or a non-option value takes the else branch and asks the screen to
                // open the package duration flow, not to change quality.
                val option = trackModel as? TrackSelectionModel.TrackOption
                if (option != null) {
                    val currentOption = audioTrack.value
                    if (currentOption != option && currentOption?.id != option.id) {
                        audioTrack.value = option
                        applyAudioTrack(option)
                    }
                } else {
                    dispatchUiAction(
                        UiAction.ProgramNormal.NavigateToPackageDuration.INSTANCE,
                    )
                }
            }

            // QUALITY rows open the video-quality picker through showAudioOptions, and AUDIO rows
            // open the audio picker through showQualityOptions.
            override fun onRowSelected(selectedRow: AppListRowModel) {
                when (selectedRow) {
                    is AppListRowModel.PlayerSettingOption -> {
                        when (selectedRow.optionType) {
                            PlayerSettingOptionTypes.QUALITY.INSTANCE -> showAudioOptions()
                            PlayerSettingOptionTypes.AUDIO.INSTANCE -> showQualityOptions()
                            PlayerSettingOptionTypes.SUBTITLE.INSTANCE -> showSubtitleOptions()
                            PlayerSettingOptionTypes.SPEED.INSTANCE -> showSpeedOptions()

                            else -> Unit
                        }
                    }

                    else -> Unit
                }
            }

            override fun onSpeedSelected(selectedSpeed: VideoSpeedModel) {
                setPlaybackSpeed(selectedSpeed)
            }
        }

    /**
     * Routes player toolbar actions to the screen as UiActions, except Setting and FullScreen,
     * which the ViewModel handles itself.
     */
    val userActionHandler =
        BaseRowAdapter.ActionHandler { userAction: UserAction, row: AppListRowModel?, view: View? ->
            when (userAction) {
                is UserAction.Player.Mute -> {
                    // Mute expects the tapped view to be an ImageView, which is handed on to the
                    // screen.
                    dispatchUiAction(
                        UiAction.Player.Mute(view as ImageView),
                    )
                }

                is UserAction.Player.Setting -> {
                    showSettings()
                }

                is UserAction.Player.FullScreen -> {
                    // The tapped view's id decides the outcome in onViewClicked: settings,
                    // fullscreen, or play.
                    onViewClicked(view?.id)
                }

                is UserAction.Player.PictureInPicture -> {
                    dispatchUiAction(
                        UiAction.Player.PictureInPicture.INSTANCE,
                    )
                }

                is UserAction.Player.Close -> {
                    dispatchUiAction(UiAction.Player.Close.INSTANCE)
                }
            }
        }

    /**
     * Lists the audio tracks from the current mapped info and opens the audio picker, marking the
     * stored audio track as selected or, if none is stored, the default one.
     */
    private fun showQualityOptions() {
        val optionModels =
            TrackSelectionHelper
                .buildTrackLists(
                    trackSelector.currentMappedTrackInfo,
                ).audioTracks
        val currentQualityOption = qualityTrack.value ?: findDefaultQualityTrack(hasSubtitles)
        playerCommand.value = PlayerEvent.Audio(optionModels, currentQualityOption)
    }

    /**
     * Points the audio renderer at one group and its track indices. If no tracks are mapped yet,
     * only the re-enabled renderer is written back.
     */
    private fun applyQualityTrackSelection(audio: TrackSelectionModel.AudioTrack) {
        val parametersBuilder = trackSelector.parameters.buildUpon()

        // با انتخاب هر گزینه، رندرور را از حالت دستی OFF کن
        parametersBuilder.setRendererDisabled(audioRendererIndex, false)

        // The spread operator passes the IntArray of indices as the constructor's varargs.
        val override =
            DefaultTrackSelector.SelectionOverride(
                /* groupIndex = */ audio.groupIndex,
                /* trackIndices = */ *audio.trackIndices,
            )

        val info = trackSelector.currentMappedTrackInfo
        if (info != null) {
            val groups = info.getTrackGroups(audioRendererIndex)
            if (groups != null) {
                parametersBuilder.setSelectionOverride(audioRendererIndex, groups, override)
            }
        }
        trackSelector.parameters = parametersBuilder.build()
    }

    /**
     * Opens the speed picker with the last applied speed, or the default speed if none has been
     * set.
     */
    private fun showSpeedOptions() {
        val currentSpeed = playbackSpeed.value ?: TrackSelectionHelper.defaultSpeed()
        playerCommand.value = PlayerEvent.Speed(currentSpeed)
    }

    /**
     * Finds the renderer that handles audio in the mapped info; -1 when nothing is mapped or no
     * audio renderer exists.
     */
    private fun resolveAudioRendererIndex(): Int {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            return TrackSelectionHelper.rendererIndexOf(mappedTrackInfo, C.TRACK_TYPE_AUDIO)
                ?: -1
        }
        return -1
    }

    /**
     * Same lookup for the text (subtitle) renderer.
     */
    private fun resolveSubtitleRendererIndex(): Int {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            return TrackSelectionHelper.rendererIndexOf(mappedTrackInfo, C.TRACK_TYPE_TEXT)
                ?: -1
        }
        return -1
    }

    /**
     * Same lookup for the video renderer.
     */
    private fun resolveVideoRendererIndex(): Int {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            return TrackSelectionHelper.rendererIndexOf(mappedTrackInfo, C.TRACK_TYPE_VIDEO)
                ?: -1
        }
        return -1
    }

    /**
     * Only false hides; null and true both map to VISIBLE.
     */
    private fun visibilityFor(value: Boolean?): Int =
        when (value) {
            false -> View.INVISIBLE
            else -> View.VISIBLE
        }

    private fun createTrackSelector(): DefaultTrackSelector {
        return DefaultTrackSelector(MyApplication.appContext)
    }

    /**
     * Collects the current audio, quality and subtitle labels and asks the screen to show the
     * settings list.
     */
    fun showSettings() {
        if (hasSubtitles == null) {
            hasSubtitles =
                TrackSelectionHelper
                    .getAudioTracks(trackSelector.currentMappedTrackInfo)
                    ?.isNotEmpty()
        }
        val selectedAudioLanguageText = audioTrack.value?.label
        val isSubtitleEnabled = hasSubtitles
        val selectedQualityText =
            qualityTrack.value?.label
                ?: run {
                    findDefaultQualityTrack(hasSubtitles)?.label
                }
        // The subtitle language code is matched against srcLang in the saved "subtitles" array to
        // get a display label; with no match it falls back to the code itself, or the text "null"
        // when no code is set.
        val subtitleCode: String? = subtitleTrack.value?.language
        val displayLabel =
            state.get<Array<Subtitles>?>("subtitles")
                ?.firstOrNull { it.srcLang == subtitleCode }
                ?.label
                ?: subtitleCode.toString()

        val settingOptions =
            DataProviderUtils.createPlayerSettingOptions(
                selectedAudioLanguageText,
                isSubtitleEnabled,
                selectedQualityText,
                displayLabel,
                autoPlay,
            )
        dispatchUiAction(UiAction.Player.Setting(settingOptions))
    }

    fun setResumePositionMs(value: Long?) {
        resumePositionMs = value
    }

    /**
     * Called by the screen on every player state change; the state is recorded first so that
     * playingState follows it.
     */
    fun onPlaybackStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        this.playbackState.value = playbackState
        when (playbackState) {
            Player.STATE_READY ->
                if (playWhenReady && !prerollHandled) {
                    val message = state.get<String>("trafficMessage")
                    if (!message.isNullOrEmpty()) {
                        trafficMessage.postValue(message)
                        trafficMessageVisible.postValue(true)
                        // After 5000 ms the message is cleared and hidden, and prerollHandled
                        // stops later ready states from showing it again.
                        viewModelScope.launch {
                            delay(TRAFFIC_MESSAGE_DELAY)
                            prerollHandled = true
                            trafficMessage.postValue("")
                            trafficMessageVisible.postValue(false)
                        }
                    }
                }

            // Tells the screen the content has ended; adEvents maps Ended to null, so it is seen
            // only on playerCommand.
            Player.STATE_ENDED -> {
                playerCommand.value = PlayerEvent.Ended
            }
        }
    }

    /**
     * Opens the video-quality picker with the option list from the mapped info, or an empty list
     * when none is available.
     */
    fun showAudioOptions() {
        val currentAudio =
            audioTrack.value ?: run {
                TrackSelectionHelper.defaultQualityOption()
            }
        val options =
            TrackSelectionHelper.qualityOptions(trackSelector.currentMappedTrackInfo) ?: ArrayList()
        playerCommand.value = PlayerEvent.Quality(options, currentAudio)
    }

    /**
     * Applies a video-quality choice: the auto option removes all overrides so the selector can
     * adapt again, and any other option pins one group and its tracks.
     */
    fun applyAudioTrack(selectedTrack: TrackSelectionModel.TrackOption) {
        val parametersBuilder = trackSelector.parameters.buildUpon()
        parametersBuilder.setRendererDisabled(videoRendererIndex, false)
        if (TrackOptionUtils.isAuto(selectedTrack)) {
            parametersBuilder.clearSelectionOverrides(videoRendererIndex)
        } else {
            val override =
                DefaultTrackSelector.SelectionOverride(
                    selectedTrack.groupIndex,
                    *selectedTrack.trackIndices,
                )

            val mappedTrackInfo = trackSelector.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                val trackGroupArray = mappedTrackInfo.getTrackGroups(videoRendererIndex)
                if (trackGroupArray != null) {
                    parametersBuilder.setSelectionOverride(videoRendererIndex, trackGroupArray, override)
                }
            }
        }
        val parameters = parametersBuilder.build()
        trackSelector.parameters = parameters
    }

    /**
     * Ignores a repeat of the current speed; otherwise it stores the speed and sends it as
     * PlaybackParameters, for example 1.5 becomes PlaybackParameters(1.5f) at normal pitch.
     */
    fun setPlaybackSpeed(selectedSpeed: VideoSpeedModel) {
        if (playbackSpeed.value == selectedSpeed) {
            return
        }
        playbackSpeed.value = selectedSpeed
        playerCommand.value =
            PlayerEvent.SetSpeed(
                PlaybackParameters(selectedSpeed.speed),
            )
    }

    /**
     * Opens the subtitle picker; the current selection may be null.
     */
    fun showSubtitleOptions() {
        val subtitleOptions =
            TrackSelectionHelper
                .buildTrackLists(trackSelector.currentMappedTrackInfo)
                .subtitleTracks
        playerCommand.value = PlayerEvent.Subtitle(subtitleOptions, subtitleTrack.value)
    }

    /**
     * The off choice clears overrides and disables the text renderer so no subtitles render. Any
     * other choice enables the renderer and pins the chosen group and tracks.
     */
    fun applySubtitleTrack(selectedTrack: TrackSelectionModel.SubtitleTrack) {
        subtitleTrack.value = selectedTrack
        val parametersBuilder = trackSelector.parameters.buildUpon()
        if (TrackOptionUtils.isOff(selectedTrack)) {
            parametersBuilder.clearSelectionOverrides(subtitleRendererIndex)
            parametersBuilder.setRendererDisabled(subtitleRendererIndex, true)
        } else {
            parametersBuilder.setRendererDisabled(subtitleRendererIndex, false)
            val override =
                DefaultTrackSelector.SelectionOverride(
                    /* groupIndex= */ selectedTrack.groupIndex,
                    /* trackIndices= */ *selectedTrack.trackIndices,
                )
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                val trackGroupArray = mappedTrackInfo.getTrackGroups(subtitleRendererIndex)
                if (trackGroupArray != null) {
                    parametersBuilder.setSelectionOverride(subtitleRendererIndex, trackGroupArray, override)
                }
            }
        }
        val parameters = parametersBuilder.build()
        trackSelector.parameters = parameters
    }

    /**
     * Ids not listed here are ignored; play does nothing until setVideoUrl has run, and it sends
     * the current resume position, which may be null.
     */
    fun onViewClicked(id: Int?) {
        when (id) {
            R.id.play_movie_qualities -> showSettings()

            R.id.play_movie_zoom_in ->
                playerCommand.value = PlayerEvent.Fullscreen

            R.id.play_movie_play ->
                this.videoUrl?.let { url ->
                    playerCommand.value =
                        PlayerEvent.Play(
                            url,
                            this.resumePositionMs,
                        )
                }
        }
    }

    /**
     * Saves progress only for non-trailer content that has metadata, a position, and a duration
     * above 0.
     */
    fun persistProgress(
        currentPositionMs: Long?,
        durationMs: Long?,
    ) {
        val meta = metaData ?: return
        if (meta.isTrailer) return
        val durationNonNull = durationMs ?: return
        if (currentPositionMs == null || durationNonNull <= 0L) return

        // The save runs on the IO dispatcher; NonCancellable lets a save that has started finish
        // even if the scope is cancelled partway through. Failures are printed and not passed on.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                withContext(NonCancellable) {
                    saveContinueWatchingProgressUseCase.execute(
                        contentId = meta.contentId,
                        episodeId = meta.episodeId,
                        contentType = meta.contentType,
                        title = meta.title,
                        episodeTitle = meta.episodeTitle,
                        episodeThumbImage = meta.episodeThumbImage,
                        episodeGroupTitle = meta.episodeGroupTitle,
                        currentPositionMs = currentPositionMs,
                        durationMs = durationNonNull,
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Returns null unless tracksAvailable is true; otherwise it returns the audio track the
     * selector currently marks as selected, or the helper's default.
     */
    fun findDefaultQualityTrack(tracksAvailable: Boolean?): TrackSelectionModel.AudioTrack? {
        if (tracksAvailable != true) return null
        return TrackSelectionHelper
            .getAudioTracks(trackSelector.currentMappedTrackInfo)
            ?.firstOrNull { it.isSelected }
            ?: TrackSelectionHelper.defaultAudioTrack()
    }

    /**
     * Does nothing without a video URL. With no metadata, or for a trailer, it uses the current
     * position, then the saved-state position, then 0.
     */
    fun resolveAndPlayMovie() {
        val url = this.videoUrl ?: return
        val meta = metaData
        if (meta == null || meta.isTrailer) {
            if (this.resumePositionMs == null) {
                this.resumePositionMs = savedResumePositionMs ?: 0L
            }
            playerCommand.value = PlayerEvent.Play(url, resumePositionMs)
            return
        }
        viewModelScope.launch {
            // A position already set by the screen wins; stored progress is fetched only when none
            // is set.
            val position: Long =
                this@MoviePlayerViewModel.resumePositionMs
                    ?: run {
                        val saved =
                            getContinueWatchingProgressUseCase.execute(
                                meta.contentId,
                                meta.episodeId,
                            )
                        // savedMs prefers the saved-state position over the stored one, and the
                        // duration always comes from stored progress.
                        val savedMs = savedResumePositionMs ?: saved?.positionMs ?: 0L
                        val durationMs = saved?.durationMs ?: 0L
                        // Example: 5,700,000 of 6,000,000 ms is 95%, which meets the threshold, so
                        // playback starts at 0.
                        val isOver95 =
                            (durationMs > 0L) && (savedMs.toFloat() / durationMs.toFloat() * PERCENT_DIVIDER >= COMPLETION_THRESHOLD)
                        // Almost finished content starts over; otherwise rewind a little before the saved point.
                        if (savedMs > 0L && durationMs > 0L) {
                            // Example: 600,000 of 6,000,000 ms starts at 595,000; a saved 3,000 ms
                            // goes to -2,000, which is raised to 0.
                            if (isOver95) 0L else (savedMs - RESUME_OFFSET_THRESHOLD).coerceAtLeast(
                                0L,
                            )
                        } else {
                            // With no stored duration the saved position is used as is, without
                            // the rewind.
                            savedMs
                        }
                    }
            // Stores the result so that later play clicks reuse it.
            setStartPosition(position)

            playerCommand.value = PlayerEvent.Play(url, resumePositionMs)
        }
    }

    /**
     * Stores the given value in autoPlay, which showSettings passes on.
     */
    fun setSubtitlesAvailable(value: Boolean?) {
        autoPlay = value
    }

    fun setContentTitle(value: String?) {
        this.contentTitle = value
    }

    /**
     * Same effect as setResumePositionMs; the value is read by the next Play command.
     */
    fun setStartPosition(value: Long?) {
        resumePositionMs = value
    }

    fun setVideoUrl(videoUrl: String) {
        this.videoUrl = videoUrl
    }
}
