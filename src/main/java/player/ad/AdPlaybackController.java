/*
 * Keeps an ad overlay in step with a player and a LiveData of VastResult values. bind inflates the
 * overlay, observes the LiveData for the lifecycle owner, attaches a listener to whatever player
 * playerProvider returns and renders once. After that, every player event and every new VAST value
 * leads to updateOverlay. Each render reads all five provider functions afresh, has
 * AdUiStateFactory turn their answers into an AdUiState and hands it to PlayerAdOverlay.render.
 * The state held between calls is the observer, the listener and the player it is attached to;
 * unbind detaches and clears them before releasing the overlay.
 */
package player.ad;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.media3.common.Player;

import ads.vast.VastPlayableAd;
import ads.vast.VastResult;

import com.drariza.anten.ui.player.ad.PlayerAdOverlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdPlaybackController {
    /**
     * Player the listener is currently attached to; syncPlayer compares it by reference with the
     * provider's answer.
     */
    private Player currentPlayer;
    private final LifecycleOwner lifecycleOwner;
    private Player.Listener playerListener;
    /**
     * Each provider is invoked on every render, so the overlay shows their present answers rather
     * than values captured at construction.
     */
    private final Function0 playerProvider;
    private final Function0 isInAdPhaseProvider;
    private final Function0 isAdPlaybackStartedProvider;
    private final Function0 currentAdProvider;
    private final PlayerAdOverlay overlayDelegate;
    private final Function0 mediaThumbnailProvider;
    private final AdUiStateFactory stateFactory;
    private final LiveData vastStateLiveData;
    /**
     * Kept so unbind can remove exactly this observer; null while unbound.
     */
    private Observer<VastResult> vastObserver;

    public AdPlaybackController(LifecycleOwner lifecycleOwner, LiveData vastStateLiveData, 
            Function0 playerProvider, 
            Function0 isInAdPhaseProvider, 
            Function0 isAdPlaybackStartedProvider, 
            Function0 currentAdProvider, 
            PlayerAdOverlay overlayDelegate, 
            Function0 mediaThumbnailProvider) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(vastStateLiveData, "vastStateLiveData");
        Intrinsics.checkNotNullParameter(playerProvider, "playerProvider");
        Intrinsics.checkNotNullParameter(isInAdPhaseProvider, "isInAdPhaseProvider");
        Intrinsics.checkNotNullParameter(isAdPlaybackStartedProvider, "isAdPlaybackStartedProvider");
        Intrinsics.checkNotNullParameter(currentAdProvider, "currentAdProvider");
        Intrinsics.checkNotNullParameter(overlayDelegate, "overlayDelegate");
        Intrinsics.checkNotNullParameter(mediaThumbnailProvider, "mediaThumbnailProvider");
        this.lifecycleOwner = lifecycleOwner;
        this.vastStateLiveData = vastStateLiveData;
        this.playerProvider = playerProvider;
        this.isInAdPhaseProvider = isInAdPhaseProvider;
        this.isAdPlaybackStartedProvider = isAdPlaybackStartedProvider;
        this.currentAdProvider = currentAdProvider;
        this.overlayDelegate = overlayDelegate;
        this.mediaThumbnailProvider = mediaThumbnailProvider;
        // The factory holds no fields, so one instance serves every render.
        this.stateFactory = new AdUiStateFactory();
    }

    // Refreshes the overlay whenever the observed player changes state.
    private final class OverlayPlayerListener implements Player.Listener {
        @Override
        public void onEvents(Player player, Player.Events events) {
            Intrinsics.checkNotNullParameter(player, "player");
            Intrinsics.checkNotNullParameter(events, "events");
            updateOverlay();
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
            Intrinsics.checkNotNullParameter(newPosition, "newPosition");
            updateOverlay();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updateOverlay();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updateOverlay();
        }
    }

    private void onVastStateChanged(VastResult it) {
        // A null LiveData value makes this check throw before anything is rendered.
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener is moved to the provider's current player first, so later events from that
        // player keep refreshing the overlay.
        syncPlayer();
        updateOverlay();
    }

    public final void syncPlayer() {
        Player current = (Player) this.playerProvider.invoke();
        // If this is the same reference, the listener is already attached; going on would attach a
        // second listener, and every refresh would run twice.
        if (this.currentPlayer == current) {
            return;
        }
        // Detach from the old player before switching, so it stops driving this overlay.
        Player.Listener listener = this.playerListener;
        if (listener != null) {
            Player player = this.currentPlayer;
            if (player != null) {
                player.removeListener(listener);
            }
        }

        this.currentPlayer = current;
        // With no player, no listener is attached, and playerListener still holds the old,
        // detached instance until the next swap or unbind.
        if (current == null) {
            return;
        }
        // A new listener per player; the field is overwritten so unbind and the next swap remove
        // this one.
        current.addListener(this.playerListener = new OverlayPlayerListener());
    }

    public final void bind() {
        // Inflated before observing: observe can deliver the stored value at once when the owner
        // is already active, and that renders through the overlay.
        this.overlayDelegate.ensureInflated();

        Observer<VastResult> observer = new Observer<VastResult>() {
            @Override
            public void onChanged(VastResult result) {
                AdPlaybackController.this.onVastStateChanged(result);
            }
        };

        // Each bind should be followed by unbind before binding again: this field holds only the
        // newest observer, and unbind removes only that one.
        this.vastObserver = observer;
        this.vastStateLiveData.observe(this.lifecycleOwner, observer);

        // Renders once even if the LiveData has no value yet, so the overlay starts from the
        // current provider answers.
        this.syncPlayer();
        this.updateOverlay();
    }

    public final void unbind() {
        Observer<VastResult> observer = this.vastObserver;
        if (observer != null) {
            this.vastStateLiveData.removeObserver(observer);
        }
        this.vastObserver = null;

        Player.Listener listener = this.playerListener;
        if (listener != null) {
            Player player = this.currentPlayer;
            if (player != null) {
                player.removeListener(listener);
            }
        }
        this.playerListener = null;

        // Clearing this means the next bind's syncPlayer sees a change and attaches a fresh
        // listener, even to the same player.
        this.currentPlayer = null;
        // Released after the observer and listener are gone, so neither can render into a released
        // overlay; a later bind calls ensureInflated again.
        this.overlayDelegate.release();
    }

    public final void updateOverlay() {
        // Both flag providers must return a non-null Boolean, since the result is cast and
        // unboxed; the ad, player and thumbnail may be null.
        boolean inAdPhase = ((Boolean) this.isInAdPhaseProvider.invoke()).booleanValue();
        VastPlayableAd ad = (VastPlayableAd) this.currentAdProvider.invoke();
        Player player = (Player) this.playerProvider.invoke();
        boolean adPlaybackStarted = ((Boolean) this.isAdPlaybackStartedProvider.invoke()).booleanValue();
        String mediaThumbnailUrl = (String) this.mediaThumbnailProvider.invoke();
        AdUiState state = this.stateFactory.buildState(inAdPhase, ad, player, adPlaybackStarted, mediaThumbnailUrl);
        this.overlayDelegate.render(state);
    }
}
