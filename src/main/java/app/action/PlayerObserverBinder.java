/*
 * Subscribes to five observable streams of the player view model, bound to the given lifecycle
 * owner, and routes each update to the ad-capable playback controller or to the chrome binder.
 * Both collaborators come from provider functions called on every update. If one is null at that
 * moment, its part of the update does nothing, while view-model calls such as showLoading still
 * run. Requests for the quality and speed pickers are passed to callbacks supplied by the owner.
 * Nothing is handled until observe has been called.
 */
package app.action;

import com.drariza.anten.ui.player.PlayerViewModel;

import player.PlayerEvent;
import player.PlayerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

public final class PlayerObserverBinder {
    /**
     * Returns the current playback controller or null; it is read fresh on each update rather than
     * cached.
     */
    private final Function0 playbackCoordinatorProvider;
    private final Function0 chromeBinderProvider;
    /**
     * Receives the available tracks and whether economical mode is active when the quality picker
     * is requested.
     */
    private final Function2 showQualityPicker;
    private final Function1 showSpeedPicker;
    private final Function0 viewModelProvider;

    public PlayerObserverBinder(Function0 viewModelProvider, Function0 playbackCoordinatorProvider, Function0 chromeBinderProvider, Function2 showQualityPicker, Function1 showSpeedPicker) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        Intrinsics.checkNotNullParameter(playbackCoordinatorProvider, "playbackCoordinatorProvider");
        Intrinsics.checkNotNullParameter(chromeBinderProvider, "chromeBinderProvider");
        Intrinsics.checkNotNullParameter(showQualityPicker, "showQualityPicker");
        Intrinsics.checkNotNullParameter(showSpeedPicker, "showSpeedPicker");
        this.viewModelProvider = viewModelProvider;
        this.playbackCoordinatorProvider = playbackCoordinatorProvider;
        this.chromeBinderProvider = chromeBinderProvider;
        this.showQualityPicker = showQualityPicker;
        this.showSpeedPicker = showSpeedPicker;
    }

    /**
     * Dispatches one-shot player events by type; event types not checked here are ignored.
     */
    private static final void handlePlayerEvent(PlayerObserverBinder playerObserverBinder, PlayerViewModel playerViewModel, PlayerEvent playerEvent) {
        AdPlayerController adPlayerController = (AdPlayerController) playerObserverBinder.playbackCoordinatorProvider.invoke();
        PlayerChromeBinder playerChromeBinder = (PlayerChromeBinder) playerObserverBinder.chromeBinderProvider.invoke();
        if (playerEvent instanceof PlayerEvent.PlayUrl) {
            // Loading is shown even when no controller is present to start the URL.
            playerViewModel.showLoading();
            if (adPlayerController != null) {
                adPlayerController.playUrl(((PlayerEvent.PlayUrl) playerEvent).getUrl(), ((PlayerEvent.PlayUrl) playerEvent).getPosition());
                return;
            }
            return;
        }
        if (playerEvent instanceof PlayerEvent.ShowQualityPicker) {
            playerObserverBinder.showQualityPicker.invoke(((PlayerEvent.ShowQualityPicker) playerEvent).getTracks(), ((PlayerEvent.ShowQualityPicker) playerEvent).isEconomical());
            return;
        }
        if (playerEvent instanceof PlayerEvent.ShowSpeedPicker) {
            playerObserverBinder.showSpeedPicker.invoke(((PlayerEvent.ShowSpeedPicker) playerEvent).getSpeed());
            return;
        }
        if (playerEvent instanceof PlayerEvent.AudioSet) {
            if (adPlayerController != null) {
                adPlayerController.setAudioParameters(((PlayerEvent.AudioSet) playerEvent).getParameters());
            }
        } else if (playerEvent instanceof PlayerEvent.Rotate) {
            if (playerChromeBinder != null) {
                playerChromeBinder.toggleOrientation();
            }
        } else if (playerEvent instanceof PlayerEvent.Retry) {
            // A retry shows loading and restarts the controller with the plan carried by the
            // event.
            playerViewModel.showLoading();
            if (adPlayerController != null) {
                adPlayerController.startPlan(((PlayerEvent.Retry) playerEvent).getPlan());
            }
        }
    }

    /**
     * Loading starts playback at the URL and position it carries; Error and Ended both hide the
     * message and release the controller; other states are ignored.
     */
    private static final void handleTrackEvent(PlayerObserverBinder playerObserverBinder, PlayerViewModel playerViewModel, PlayerState playerState) {
        AdPlayerController adPlayerController = (AdPlayerController) playerObserverBinder.playbackCoordinatorProvider.invoke();
        if (playerState instanceof PlayerState.Loading) {
            playerViewModel.showLoading();
            if (adPlayerController != null) {
                adPlayerController.playUrl(((PlayerState.Loading) playerState).getUrl(), ((PlayerState.Loading) playerState).getPosition());
                return;
            }
            return;
        }
        if ((playerState instanceof PlayerState.Error) || (playerState instanceof PlayerState.Ended)) {
            playerViewModel.hideMessage();
            if (adPlayerController != null) {
                adPlayerController.release();
            }
        }
    }

    private static final void applyControlsVisibility(PlayerObserverBinder playerObserverBinder, Integer num) {
        PlayerChromeBinder playerChromeBinder = (PlayerChromeBinder) playerObserverBinder.chromeBinderProvider.invoke();
        if (playerChromeBinder != null) {
            playerChromeBinder.setForceVisibility(num);
        }
    }

    /**
     * The loading-visibility value is applied to the replay button, where null hides it.
     */
    private static final void applyReplayVisibility(PlayerObserverBinder playerObserverBinder, Integer num) {
        PlayerChromeBinder playerChromeBinder = (PlayerChromeBinder) playerObserverBinder.chromeBinderProvider.invoke();
        if (playerChromeBinder != null) {
            playerChromeBinder.setReplayVisibility(num);
        }
    }

    private static final void handleEndOfPlayback(PlayerObserverBinder playerObserverBinder, Boolean bool) {
        // Only an exact TRUE releases the controller; false and null leave playback untouched.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            AdPlayerController adPlayerController = (AdPlayerController) playerObserverBinder.playbackCoordinatorProvider.invoke();
            if (adPlayerController != null) {
                adPlayerController.release();
            }
        }
    }

    public final void observe(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The view model is fetched once here and captured by every observer, whereas the
        // controller and the chrome binder are fetched again on each update.
        PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModelProvider.invoke();
        playerViewModel.getEvents().observe(owner, playerEvent -> handlePlayerEvent(this, playerViewModel, (PlayerEvent) playerEvent));
        playerViewModel.getState().observe(owner, playerState -> handleTrackEvent(this, playerViewModel, (PlayerState) playerState));
        playerViewModel.getControlsVisibility().observe(owner, num -> applyControlsVisibility(this, (Integer) num));
        playerViewModel.getLoadingVisibility().observe(owner, num -> applyReplayVisibility(this, (Integer) num));
        playerViewModel.getFinishedState().observe(owner, bool -> handleEndOfPlayback(this, (Boolean) bool));
    }
}
