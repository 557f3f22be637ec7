/*
 * Holds the playback state of a player screen and turns player callbacks and control clicks into
 * LiveData that the view observes. Player callbacks set playerState and playbackState, and the
 * replay, loading, banner and stop values are mapped from them. Speed and quality choices are
 * stored, then either applied to the shared DefaultTrackSelector or sent to the view as
 * PlayerCommand values. A Handler reposts a runnable that calls reportPlayback while the player
 * plays, starting on a ready state with playWhenReady and stopping on idle, pause, end, error or
 * clearing. Subclasses supply the reporting hooks, interval and reportable error code; the base
 * bodies of those hooks throw NotImplementedError.
 */
package com.drariza.anten.armoury.player.viewmodel

import android.app.Application
import android.os.Handler
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drariza.anten.R
import com.drariza.anten.armoury.player.utils.ArmouryMediaUtils
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.c_2
import player.PlayerCommand
import player.PlayerState
import player.SpeedModel
import player.TrackModel
import player.TrackUtils
import uimodel.ErrorModel
import uimodel.PlayerUi
import dialog.ErrorDialogModel
import livedata.ValueLiveData
import playback.SpeedPair

/**
 * UI is the PlayerUi type handed on to ArmouryViewModel; the application passed in is also used to
 * build the track selector.
 */
abstract class ArmouryPlayerViewModel<UI : PlayerUi>(applicationContext: Application) :
    ArmouryViewModel<UI>(applicationContext) {

    //region private fields
    private val playerState = MutableLiveData<PlayerState>(PlayerState.Idle)
    private val playWhenReady = MutableLiveData(true)
    private val controllerVisibility = ValueLiveData(View.INVISIBLE)
    /**
     * Holds one command at a time for the view to carry out, starting as null; each new command
     * replaces the last one.
     */
    private val playerCommands: ValueLiveData<PlayerCommand?> = ValueLiveData(null)
    private val selectedSpeed: ValueLiveData<SpeedModel?> =
        ValueLiveData(ArmouryMediaUtils.defaultSpeedModel)
    private val selectedQuality = ValueLiveData(ArmouryMediaUtils.autoQualityTrack)
    private val selectedAudioTrack = ValueLiveData(ArmouryMediaUtils.defaultAudioTrack())

    private val reloadTrigger = ValueLiveData<Any?>(null)
    private val showComingSoon: LiveData<Boolean> = playerState.map {
        getPlayerStateMutable().value
        false
    }
    /**
     * True only while the state is an Error subtype such as Error.Failed; every other state maps
     * to false.
     */
    val stopPlayer: LiveData<Boolean> = getPlayerState().map {
        getPlayerState().value.let {
            if (it is PlayerState.Error) return@map true
        }
        false
    }

    val controllerVisibilityListener: c_2.d_2 by lazy {
        c_2.d_2 { visibility: Int ->
            controllerVisibility.value = visibility
        }
    }
    private val controlsVisible = MutableLiveData<Boolean>()

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view model, so
     * report runnables run on that thread.
     */
    private val handler: Handler = Handler()
    /**
     * Each run reports once and then posts itself again after getReportIntervalMs, so reports
     * repeat until stopPlaybackReporting removes the pending post; lazy lets the lambda refer to
     * this same instance.
     */
    private val playbackReportRunnable by lazy {
        Runnable {
            reportPlayback()
            handler.postDelayed(playbackReportRunnable, getReportIntervalMs())
        }
    }

    /**
     * currentMappedTrackInfo on this selector is null until the player has mapped its tracks,
     * which is why the renderer indexes fall back to -1.
     */
    val adaptiveTrackSelectionFactory by lazy {
        DefaultTrackSelector(applicationContext)
    }

    /**
     * Read from the current mapped track info on each use, so it is -1 only while no tracks are
     * mapped and a later pick uses the index of the mapped tracks.
     */
    private val qualityRendererIndex: Int
        get() {
            val mappedTrackInfo = adaptiveTrackSelectionFactory.currentMappedTrackInfo
            return mappedTrackInfo?.let { ArmouryMediaUtils.rendererIndex(it, C.TRACK_TYPE_VIDEO) } ?: -1
        }

    /**
     * Computed once on first access and then kept, unlike qualityRendererIndex, which is read
     * again on every use.
     */
    private val subtitleRendererIndex by lazy {
        val mappedTrackInfo = adaptiveTrackSelectionFactory.currentMappedTrackInfo
        mappedTrackInfo?.let { ArmouryMediaUtils.rendererIndex(it, C.TRACK_TYPE_TEXT) } ?: -1
    }

    private val audioRendererIndex by lazy {
        val mappedTrackInfo = adaptiveTrackSelectionFactory.currentMappedTrackInfo
        mappedTrackInfo?.let { ArmouryMediaUtils.rendererIndex(it, C.TRACK_TYPE_AUDIO) } ?: -1
    }

    private var resumePosition: Long? = null
    private var videoUrl: String? = null

    //endregion

    private var reportingActive = false
    //region protected functions
    /**
     * You should override this method if you're going to have the report playback feature.
     */
    protected open fun reportPlayback() {
        throw NotImplementedError("An operation is not implemented: You should override this function if you are going to have the report playback feature")
    }

    protected open fun shouldReportError(errorModel: ErrorModel): Boolean {
        throw NotImplementedError("An operation is not implemented: You should override this function if you are going to have the report playback feature")
    }

    /**
     * Returns true if playback reporting should run while the player plays.
     */
    protected abstract fun isPlaybackReportEnabled(): Boolean

    protected open fun onSettingsClicked() {
        throw NotImplementedError("An operation is not implemented: Should be implemented")
    }

    /**
     * Does nothing when the track equals the current one. Otherwise it enables the video renderer,
     * then either clears overrides so adaptive selection applies, or pins the chosen tracks; for
     * example, group 0 with tracks [2] gives SelectionOverride(0, 2). The override is only set
     * once track groups are mapped, and setParameters applies the result.
     */
    protected fun selectTrack(selectedTrack: TrackModel.SelectedTrack) {
        if (this.selectedQuality.value == selectedTrack) return

        this.selectedQuality.value = selectedTrack

        val builder = adaptiveTrackSelectionFactory.parameters.buildUpon()

        builder.setRendererDisabled(qualityRendererIndex, false)

        if (TrackUtils.isAuto(selectedTrack)) {
            builder.clearSelectionOverrides(qualityRendererIndex)
        } else {
            val selectionOverride =
                DefaultTrackSelector.SelectionOverride(
                    selectedTrack.groupIndex(),
                    *selectedTrack.tracks()
                )

            adaptiveTrackSelectionFactory.currentMappedTrackInfo?.let { trackInfo ->
                trackInfo.getTrackGroups(qualityRendererIndex)?.let {
                    builder.setSelectionOverride(qualityRendererIndex, it, selectionOverride)
                }
            }
        }

        adaptiveTrackSelectionFactory.setParameters(builder.build())
    }

    protected fun postError(errorModel: ErrorModel) {
        // Reporting stops before Failed is published, so no further report runs after the error
        // and stopPlayer turns true.
        stopPlaybackReporting()
        playerState.value = PlayerState.Error.Failed(errorModel.dialogModel())
    }

    protected fun emitCurrentSpeed() {
        // Sends the stored speed again, using the default model while none is stored.
        val speed = selectedSpeed.value ?: ArmouryMediaUtils.defaultSpeedModel
        playerCommands.value = PlayerCommand.Speed(speed)
    }

    protected fun selectSpeed(selectedSpeed: SpeedModel) {
        if (this.selectedSpeed.value == selectedSpeed) return
        this.selectedSpeed.value = selectedSpeed
        // Both ends of the range are the chosen speed, so 1.5 gives SpeedPair(1.5, 1.5).
        playerCommands.value = PlayerCommand.SpeedRange(SpeedPair(selectedSpeed.speed(), selectedSpeed.speed()))
    }

    //endregion

    //region public functions
    val replayButtonVisibility: LiveData<Int> = getPlayerState().map {
        when (it) {
            PlayerState.Ended -> View.VISIBLE
            else -> View.GONE
        }
    }
    fun getPlayerCommands(): LiveData<PlayerCommand?> = playerCommands

    fun getPlayerState(): LiveData<PlayerState> = playerState

    fun getSelectedSpeed(): ValueLiveData<SpeedModel?> = selectedSpeed


    fun onControlClicked(id: Int) {
        when (id) {
            // Replays from the start by sending Play with the stored URL; nothing is sent while
            // the URL is null. Ids other than these three are ignored.
            R.id.exo_replay -> {
                videoUrl?.let {
                    playerCommands.value =
                        PlayerCommand.Play(
                            it
                        )
                }
            }
            R.id.exo_toggle_full_screen -> {
                playerCommands.value = PlayerCommand.Fullscreen
            }
            R.id.exo_settings -> {
                onSettingsClicked()
            }
        }
    }

    protected open fun getReportIntervalMs(): Long {
        throw NotImplementedError("An operation is not implemented: You should override this function if you are going to have the report playback feature")
    }

    fun setResumePosition(position: Long?) {
        resumePosition = position
    }

    fun getResumePosition(): Long? = resumePosition

    fun resetWithPosition(position: Long?) {
        // Paused is the only state restartPlayback accepts, so this readies a later restart at the
        // given position.
        playerState.value = PlayerState.Paused
        resumePosition = position
    }

    fun onPlaybackStateChanged(
        playWhenReady: Boolean,
        @Player.State playbackState: Int
    ) {
        // The raw state is kept for showBanner; buffering changes only this value and leaves
        // playerState as it is.
        this.playbackState.value = playbackState
        when (playbackState) {
            // An idle player stops reporting but keeps its current playerState.
            Player.STATE_IDLE -> stopPlaybackReporting()
            Player.STATE_READY -> {
                playerState.value =
                    if (playWhenReady) PlayerState.Playback.Playing else PlayerState.Paused
                // Reporting reacts only when the subclass enables it; playing starts the report
                // loop and pausing stops it.
                if (isPlaybackReportEnabled()) {
                    if (playWhenReady) {
                        startPlaybackReporting()
                    } else if (playWhenReady.not()) {
                        stopPlaybackReporting()
                    }
                }
            }

            Player.STATE_ENDED -> {
                playerState.value = PlayerState.Ended
                stopPlaybackReporting()
            }
        }
    }

    fun onPlayerError(error: ExoPlaybackException?) {
        // A null error is ignored.
        if (error == null) return
        // Falling behind a live window reloads the same URL through Loading.Start with no resume
        // position; when no URL is set, the state stays as it is.
        if (isBehindLiveWindow(error)) {
            videoUrl?.let {
                playerState.value = PlayerState.Loading.Start(it)
            }
        } else {
            // Other errors publish the retry dialog and also put the same dialog content into the
            // Failed state.
            getErrorDialogModel().value =
                ErrorDialogModel(
                    2,
                    text = R.string.message_error_playing_video,
                    retryButton = R.string.button_retry
                )
            playerState.value = PlayerState.Error.Failed(
                ErrorDialogModel(
                    2,
                    text = R.string.message_error_playing_video,
                    retryButton = R.string.button_retry
                )
            )
        }
    }

    fun startPlaybackReporting() {
        // The flag keeps a second chain of report runnables from being posted; the first report
        // comes one interval after the start.
        if (reportingActive) return
        reportingActive = true
        handler.postDelayed(playbackReportRunnable, getReportIntervalMs())
    }

    private fun stopPlaybackReporting() {
        // Clearing the flag lets a later startPlaybackReporting post the loop again.
        reportingActive = false
        handler.removeCallbacks(playbackReportRunnable)
    }

    private val playbackState = MutableLiveData(Player.STATE_IDLE)
    private val showLoadingIndicator: LiveData<Boolean> =
        getPlayerState().map { it is PlayerState.Loading }
    private val showBanner: LiveData<Boolean> =
        playbackState.map { state: Int? -> !(state == Player.STATE_BUFFERING || state == Player.STATE_READY) }
    fun restartPlayback() {
        // Only a paused player restarts, by loading the stored URL from resumePosition; with no
        // URL nothing happens.
        if (playerState.value == PlayerState.Paused) {
            videoUrl?.let { playerState.value = PlayerState.Loading.Start(it, resumePosition) }
        }
    }


    /**
     * Collects the available qualities and publishes them with the selected one.
     */
    protected fun publishQualities() {
        val quality: TrackModel.SelectedTrack = selectedQuality.value ?: ArmouryMediaUtils.autoQualityTrack
        // With no mapped tracks the list is empty, and the selection falls back to the auto track.
        val qualities =
            ArmouryMediaUtils.qualityTracks(adaptiveTrackSelectionFactory.currentMappedTrackInfo) ?: ArrayList<TrackModel.SelectedTrack>()
        playerCommands.value =
            PlayerCommand.Qualities(
                qualities,
                quality
            )
    }

    //endregion

    //region getters
    val timeRelatedViewsVisibility: LiveData<Int> =
        controlsVisible.map { visible: Boolean? ->
            if (visible == false) {
                // Only an explicit false hides these views; true or null keeps them visible.
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

    protected fun getPlayerCommandsMutable(): ValueLiveData<PlayerCommand?> = playerCommands

    protected fun getPlayerStateMutable(): MutableLiveData<PlayerState> = playerState
    private fun isBehindLiveWindow(error: ExoPlaybackException): Boolean {
        // Only source errors can carry this cause, and the loop walks the whole cause chain, so a
        // wrapped BehindLiveWindowException still counts.
        if (error.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = error.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    protected fun setVideoUrl(videoUrl: String?) {
        this.videoUrl = videoUrl
    }

    //endregion


    override fun handleError(errorModel: ErrorModel) {
        // Errors whose code differs from the reportable one are always posted; a matching code is
        // posted only when shouldReportError returns true.
        if (errorModel.code() != getReportableErrorCode()) {
            postError(errorModel)
        } else {
            if (shouldReportError(errorModel)) {
                postError(errorModel)
            }
        }
    }

    override fun onCleared() {
        // Removes any pending report runnable before the view model goes away, but only when
        // reporting is enabled.
        if (isPlaybackReportEnabled())
            stopPlaybackReporting()
        super.onCleared()
    }

    /**
     * The error code whose posting is decided by shouldReportError; it may be null.
     */
    protected abstract fun getReportableErrorCode(): Int?
}
