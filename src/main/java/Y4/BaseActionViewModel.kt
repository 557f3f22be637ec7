/*
 * Holds the player screen's state as LiveData and turns playback outcomes into retries or errors.
 * onPlaybackError counts retries against retryLimit() and either sets Loading again or posts the
 * error and calls onError, while onPlaybackReady zeroes the count. Quality goes to the player
 * through the shared DefaultTrackSelector, and both dialogs leave via sendAction.
 */
package Y4

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.drariza.anten.SingleLiveEvent
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUtils
import player.PlayerCommand
import player.PlayerState
import player.PlayerTrackState
import player.TrackModel
import player.VideoSpeedModel
import selection.TrackSelectionHelper
import track.TrackOptionUtils

/**
 * Base of the live player's view model: the player's state and one-off commands for the screen,
 * the track selector and the chosen quality and speed, the settings dialogs, and the retry of a
 * failed stream, which subclasses tune through the open hooks.
 */
abstract class BaseActionViewModel(application: Application) : ArmouryViewModel<UiAction>(application) {

    private val stateEvents = MutableLiveData<PlayerState>(PlayerState.Idle)
    private val commands = SingleLiveEvent<PlayerCommand>(null)
    private val pending = MutableLiveData<TrackModel.Video?>(null)
    private val speed = MutableLiveData(TrackSelectionHelper.defaultSpeed())
    private val trackState = PlayerTrackState()
    /**
     * Built on first access, not during construction, so trackSelectionFactory() is called once
     * and an override can rely on the subclass being initialised.
     */
    private val selector: DefaultTrackSelector by lazy { DefaultTrackSelector(application, trackSelectionFactory()) }
    /**
     * Retries since the last ready stream or final error; onPlaybackReady, a final error and
     * onCleared all set it back to 0.
     */
    private var retryCount = 0

    fun context(): Context = getApplication()

    fun messageState(): MutableLiveData<MessageModel> = getMessageState()

    fun playerStateEvents(): MutableLiveData<PlayerState> = stateEvents

    fun playerCommands(): MutableLiveData<PlayerCommand> = commands

    /** The quality being switched to, until the player reports it playing. */
    fun pendingQuality(): MutableLiveData<TrackModel.Video?> = pending

    fun speedState(): LiveData<VideoSpeedModel> = speed

    fun trackSelector(): DefaultTrackSelector = selector

    fun playerState(): PlayerTrackState = trackState

    /** How the selector picks video tracks while no track is forced. */
    open fun trackSelectionFactory(): ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()

    /** Milliseconds between two playback reports. */
    open fun reportInterval(): Long = DEFAULT_REPORT_INTERVAL

    open fun openSettings() {}

    open fun onReady() {}

    open fun shouldRetry(errorModel: ErrorModel): Boolean = false

    open fun isStreamRetryable(): Boolean = false

    /** How often a failed stream is tried again; null for no limit. */
    open fun retryLimit(): Int? = null

    abstract suspend fun refresh(value: Any?, page: Int, pageSize: Int)

    abstract fun onError(errorModel: ErrorModel)

    /** The stream plays: the retries start over. */
    fun onPlaybackReady() {
        retryCount = 0
        // Cleared before onReady so the quality dialog stops marking a choice once the stream
        // plays.
        pending.value = null
        onReady()
    }

    /**
     * A stream failed: it is loaded again while the subclass allows a retry and the limit is not
     * reached, otherwise the error is shown.
     */
    fun onPlaybackError(errorModel: ErrorModel) {
        val limit = retryLimit()
        // Both hooks default to false, so the base class never retries. Example with retryLimit()
        // 3: failures one to three see counts 0, 1 and 2 and retry, and the fourth shows the
        // error; a limit of 0 never retries.
        if (isStreamRetryable() && shouldRetry(errorModel) && (limit == null || retryCount < limit)) {
            retryCount++
            stateEvents.value = PlayerState.Loading
        } else {
            // Reset first, so the next failure after a shown error starts a fresh run; postValue
            // delivers the message later on the main thread.
            retryCount = 0
            messageState().postValue(errorModel.messageModel)
            onError(errorModel)
        }
    }

    /** Bounds the video height to the option's; auto lifts the bound. */
    fun applyQualityOption(option: TrackModel.Video) {
        val parameters = selector.buildUponParameters()
        // Heights of zero or below count as auto too. Otherwise, for 720, only height is bounded:
        // 1280x720 passes, 1920x1080 does not.
        if (TrackOptionUtils.isAuto(option) || option.height <= 0) {
            parameters.clearVideoSizeConstraints()
        } else {
            parameters.setMaxVideoSize(Int.MAX_VALUE, option.height)
        }
        // The builder starts from the current parameters, so other constraints set on the selector
        // are kept.
        selector.setParameters(parameters)
    }

    /** Offers the qualities the selector has mapped, with the one being switched to marked. */
    fun showQualityDialog() {
        // currentMappedTrackInfo is null until the selector has chosen tracks; no dialog is sent
        // when qualityOptions returns null.
        val qualities = TrackSelectionHelper.qualityOptions(selector.currentMappedTrackInfo) ?: return
        sendAction(UiAction.Player.Setting(DataProviderUtils.createQualityRows(qualities, pending.value)))
    }

    fun showSpeedDialog() {
        val current = speed.value ?: TrackSelectionHelper.defaultSpeed()
        sendAction(UiAction.Player.Setting(DataProviderUtils.createSpeedRows(MediaUtils.speedOptions, current)))
    }

    /** Sets the speed the screen plays at; the same speed again changes nothing. */
    fun addVideoSpeed(selectedSpeed: VideoSpeedModel) {
        // The equality check spares observers a repeat notification.
        if (speed.value != selectedSpeed) speed.value = selectedSpeed
    }

    fun toggleFullScreen(viewId: Int?) {
        sendAction(UiAction.Player.FullScreen.INSTANCE)
    }

    override fun onCleared() {
        retryCount = 0
        super.onCleared()
    }

    private companion object {
        /**
         * 30 000 ms, or 30 seconds, unless a subclass overrides reportInterval().
         */
        const val DEFAULT_REPORT_INTERVAL = 30_000L
    }
}
