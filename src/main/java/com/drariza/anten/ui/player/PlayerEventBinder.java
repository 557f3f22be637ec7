/*
 * Connects the player screen's view models to its view and to a PlayerCallbacks receiver. observe
 * registers LiveData observers against one lifecycle owner, and each observer does one of three
 * things: forwards a value to the callbacks, pushes it into SharedPlayerViewModel, or acts on the
 * view directly (showing messages, seeking the ExoPlayer). Values cross between the two view
 * models. For example, the local player state is copied into the shared model, and the shared
 * model's own player-state stream is then reported to the callbacks. Quality items arriving from
 * the shared model are matched against the playback source's tracks by selectQuality. Nothing is
 * delivered until observe has been called.
 */
package com.drariza.anten.ui.player;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import iframe.IframeDelegate;

import app.databinding.PlayerBinding;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.media3.exoplayer.ExoPlayer;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.UiAction;
import com.drariza.anten.viewmodel.SharedPlayerViewModel;

import androidx.media3.common.Player;

import java.util.List;

import mapper.TrackMapper;

import media.MediaTracks;

import screen.ScreenViewModel;

public final class PlayerEventBinder {

    /**
     * Receiver for everything the binder forwards; every call comes from a LiveData observer
     * registered in observe, so it runs on the main thread, where LiveData delivers values.
     */
    public interface PlayerCallbacks {
        void onVolumeChanged(float volume);

        void onVolumeCommitted();

        void onControlsShown();

        void onControlsHidden();

        void onPlayerStateChanged(@NonNull UiAction.Player.States state);

        void onTracksChanged(@NonNull List<MediaTracks.MediaTrack> tracks);

        void onAction(@NonNull UiAction action);
    }

    private final PlayerBinding binding;
    private final IframeDelegate iframeDelegate;
    private final PlayerViewModel viewModel;
    private final SharedPlayerViewModel sharedPlayerViewModel;
    private final ScreenViewModel sharedUiStateViewModel;
    private final PlayerCallbacks callbacks;

    /**
     * Built once in the constructor; for each volume value it calls onVolumeChanged and then
     * onVolumeCommitted, in that order, so the receiver always sees a change immediately followed
     * by its commit.
     */
    private final Observer<Float> volumeObserver;

    public PlayerEventBinder(
            @NonNull PlayerBinding binding,
            @NonNull IframeDelegate iframeDelegate,
            @NonNull PlayerViewModel viewModel,
            @NonNull SharedPlayerViewModel sharedPlayerViewModel,
            @NonNull ScreenViewModel sharedUiStateViewModel,
            @NonNull PlayerCallbacks callbacks) {
        this.binding = binding;
        this.iframeDelegate = iframeDelegate;
        this.viewModel = viewModel;
        this.sharedPlayerViewModel = sharedPlayerViewModel;
        this.sharedUiStateViewModel = sharedUiStateViewModel;
        this.callbacks = callbacks;
        this.volumeObserver = value -> {
            callbacks.onVolumeChanged(value);
            callbacks.onVolumeCommitted();
        };
    }

    /**
     * Registers every observer against owner, so delivery starts and stops with its lifecycle; a
     * LiveData that already holds a value delivers it once the owner is at least started, so
     * callbacks may fire soon after this call.
     */
    public final void observe(@NonNull LifecycleOwner owner) {
        sharedPlayerViewModel.getDeviceActionLive().observe(owner, new FunctionObserver<>(action -> {
            callbacks.onAction(action);
            return Unit.INSTANCE;
        }));
        sharedUiStateViewModel.getVolumeLive().observe(owner, volumeObserver);
        sharedPlayerViewModel.getQualityItemLive().observe(owner, new FunctionObserver<>(item -> {
            // Null quality items are dropped here; selectQuality only ever receives a non-null
            // item.
            if (item != null) selectQuality(item);
            return Unit.INSTANCE;
        }));
        viewModel
                .isLoading()
                .observe(
                        owner,
                        new FunctionObserver<>(loading -> {
                            // A null loading flag is skipped; otherwise the same boolean goes
                            // first to retryStream and then to setFullscreen.
                            if (loading != null) {
                                sharedPlayerViewModel.retryStream(loading);
                                sharedPlayerViewModel.setFullscreen(loading);
                            }
                            return Unit.INSTANCE;
                        }));
        viewModel
                .getControlsState()
                .observe(
                        owner,
                        new FunctionObserver<>(state -> {
                            // Only a true state reports playback; false and null are both ignored.
                            if (Boolean.TRUE.equals(state)) sharedPlayerViewModel.reportPlayback();
                            return Unit.INSTANCE;
                        }));
        viewModel
                .getPlayerVisibility()
                .observe(
                        owner,
                        new FunctionObserver<>(visible -> {
                            // A null visibility falls into the else branch and is treated as
                            // hidden.
                            if (Boolean.TRUE.equals(visible)) {
                                callbacks.onControlsShown();
                            } else {
                                callbacks.onControlsHidden();
                            }
                            return Unit.INSTANCE;
                        }));
        viewModel
                .getProgressState()
                .observe(
                        owner,
                        new FunctionObserver<>(state -> {
                            // The shared model is updated only when both the progress state and
                            // its track are non-null.
                            if (state != null && state.getTrack() != null) {
                                sharedPlayerViewModel.selectQuality(state.getTrack());
                            }
                            return Unit.INSTANCE;
                        }));
        viewModel.getPlayerState().observe(owner, new FunctionObserver<>(state -> {
            // Throws NullPointerException on a null state, so setPlayerState never receives null.
            Intrinsics.checkNotNull(state);
            sharedPlayerViewModel.setPlayerState(state);
            return Unit.INSTANCE;
        }));
        viewModel.getMessages().observe(owner, new FunctionObserver<>(message -> {
            binding.messageView.display(message);
            return Unit.INSTANCE;
        }));
        sharedPlayerViewModel
                .getPlayerStateLive()
                .observe(
                        owner,
                        new FunctionObserver<>(state -> {
                            if (state != null) callbacks.onPlayerStateChanged(state);
                            return Unit.INSTANCE;
                        }));
        viewModel.getSelectedHeight().observe(owner, new FunctionObserver<>(height -> Unit.INSTANCE));
        sharedPlayerViewModel
                .getElapsedMillisLive()
                .observe(
                        owner,
                        new FunctionObserver<>(position -> {
                            if (position != null) {
                                // The player is read from the view on every emission, so the seek
                                // is skipped when no player is attached or it is not an ExoPlayer.
                                final Player player = binding.playerView.getPlayer();
                                if (player instanceof ExoPlayer) {
                                    // The emitted value is multiplied by 1000 before seeking, so
                                    // an emission of 12 is passed as 12000.
                                    PlayerExtensionsKt.seekTo((ExoPlayer) player, position * 1_000);
                                }
                            }
                            return Unit.INSTANCE;
                        }));
        sharedPlayerViewModel
                .getQualityTracksLive()
                .observe(
                        owner,
                        new FunctionObserver<>(tracks -> {
                            if (tracks != null) callbacks.onTracksChanged(tracks);
                            return Unit.INSTANCE;
                        }));
    }

    public final void release() {}

    /**
     * Maps the playback source's tracks. For each track whose height matches the item's quality
     * model and whose id matches that model's video track, it tells the settings listener the
     * track was selected. A null mapped list, null quality model or null video track selects
     * nothing, and several matching tracks produce one call each. Example: a model of height 720
     * whose video track has id 3 selects only the 720-high track with id 3.
     */
    private void selectQuality(AppListRowModel.ProgramDetailItemQuality item) {
        final List<MediaTracks.MediaTrack> tracksUnit = TrackMapper.INSTANCE.mapTracks(
                viewModel.getPlaybackSource().getTracks()
        );
        if (tracksUnit != null) {
            for (MediaTracks.MediaTrack track : tracksUnit) {
                AppListRowModel.PlayerSetting.Quality qualityModel = item.getQualityModel();
                if (qualityModel != null && track.getHeight() == qualityModel.getHeight()) {
                    MediaTracks.MediaTrack videoTrack = item.getQualityModel().getVideoTrackModel();
                    if (videoTrack != null && track.getId() == videoTrack.getId()) {
                        viewModel.getSettingsListener().onTrackSelected(track);
                    }
                }
            }
        }
    }
}
