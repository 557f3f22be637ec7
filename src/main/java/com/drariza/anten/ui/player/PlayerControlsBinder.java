/*
 * Connects the controls inside a media3 PlayerView to PlayerControlsCallbacks and keeps their
 * visibility and icons in step with the current program. Program detail, the playing file and the
 * selected stream come from Function0 providers at each use, so bind and refresh reflect current
 * state. bind attaches click listeners and then updates the controls; refresh reapplies icons,
 * visibility and the mute icon without touching listeners. The public methods return early on a
 * null PlayerView, and missing child views are skipped.
 */
package com.drariza.anten.ui.player;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.drariza.anten.data.local.PlayingFileModel;
import com.drariza.anten.data.response.ProgramResponseModel;
import com.drariza.anten.data.response.Streams;

import java.util.List;

public final class PlayerControlsBinder {

    private final Function0 programDetailProvider;
    private final Function0 playingFileProvider;
    private final Function0 selectedStreamProvider;
    private final PlayerControlsCallbacks callbacks;

    public PlayerControlsBinder(
            Function0 programDetailProvider,
            Function0 playingFileProvider,
            Function0 selectedStreamProvider,
            PlayerControlsCallbacks callbacks
    ) {
        this.programDetailProvider = programDetailProvider;
        this.playingFileProvider = playingFileProvider;
        this.selectedStreamProvider = selectedStreamProvider;
        this.callbacks = callbacks;
    }

    private final void setSeekIcons(PlayerView playerView) {
        setIconResource(playerView.findViewById(2131362269), 2131231239);
        setIconResource(playerView.findViewById(2131362247), 2131231242);
    }

    /**
     * Sets visibility by the view's id, and ids not handled below are left untouched. Example:
     * with a detail of type 3 and two streams, the views with ids 2131362857 and 2131362078 and
     * both seek views are shown.
     */
    private final void updateButtonVisibility(View view) {
        if (view == null) return;

        ProgramResponseModel.Detail detail = (ProgramResponseModel.Detail) programDetailProvider.invoke();
        int id = view.getId();
        if (id == 2131362857) {
            // A null detail counts as type 0 here, so the view stays visible; only type 1 hides
            // it.
            boolean isVisible = (detail != null ? detail.getType() : 0) != 1;
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else if (id == 2131362078) {
            // Shown only when there is more than one stream to choose from.
            int stream = 0;
            if (detail != null) {
                List<Streams> streams = detail.getStreams();
                stream = streams != null ? streams.size() : 0;
            }

            // Example: a detail with one stream, or a null stream list, hides the view.
            view.setVisibility(stream > 1 ? View.VISIBLE : View.GONE);
        } else {
            if (id != 2131362269 && id != 2131362247) {
                if (id == 2131362060) {
                    view.setVisibility(Build.VERSION.SDK_INT >= 26 ? View.VISIBLE : View.GONE);
                }
            } else {
                // Both seek ids share this rule: visible only for type 3, hidden when the detail
                // is null.
                boolean isVisible = detail != null && detail.getType() == 3;
                view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        }
    }

    private final void setIconResource(View view, int iconResId) {
        // Views that are not image views, and null, fail both instanceof checks and are skipped.
        if (view instanceof AppCompatImageView) {
            ((AppCompatImageView) view).setImageResource(iconResId);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(iconResId);
        }
    }

    private final void updateMuteIcon(PlayerView playerView, Player player) {
        ImageView muteIcon = (ImageView) playerView.findViewById(2131362067);
        if (muteIcon == null) return;

        // A null player counts as full volume, so the unmuted icon shows; only a volume of exactly
        // 0 selects the other icon.
        float volume = player != null ? player.getVolume() : 1.0F;
        muteIcon.setImageResource(volume == 0.0F ? 2131231299 : 2131231298);
    }

    /**
     * Each listener is set only if its view exists, and each handler reads the providers at click
     * time, not at bind time.
     */
    private void bindClickListeners(PlayerView playerView) {
        View viewSettings = playerView.findViewById(2131362067);
        if (viewSettings != null) {
            viewSettings.setOnClickListener(v -> onSettingsClick(this, v));
        }

        View viewStream = playerView.findViewById(2131362078);
        if (viewStream != null) {
            viewStream.setOnClickListener(v -> onStreamClick(this, v));
        }

        View viewReplay = playerView.findViewById(2131362271);
        if (viewReplay != null) {
            viewReplay.setOnClickListener(v -> onReplayClick(this, v));
        }

        View viewFullScreen = playerView.findViewById(2131362281);
        if (viewFullScreen != null) {
            viewFullScreen.setOnClickListener(v -> onFullScreenClick(this, v));
        }

        View viewSpeed = playerView.findViewById(2131362060);
        if (viewSpeed != null) {
            viewSpeed.setOnClickListener(v -> onSpeedClick(this, v));
        }

        View viewNext = playerView.findViewById(2131362049);
        if (viewNext != null) {
            viewNext.setOnClickListener(v -> onNextClick(this, v));
        }

        View viewPrevious = playerView.findViewById(2131362261);
        if (viewPrevious != null) {
            viewPrevious.setOnClickListener(v -> onPreviousClick(this, v));
        }
    }

    private static final void onSettingsClick(PlayerControlsBinder binder, View view) {
        PlayerControlsCallbacks callbacks = binder.callbacks;
        callbacks.onSettings(view);
    }

    private static final void onStreamClick(PlayerControlsBinder binder, View view) {
        // Nothing happens while no file is playing; otherwise the selected stream, which may be
        // null, is passed with the video's stream list.
        PlayingFileModel.CompleteInfo.Video video = (PlayingFileModel.CompleteInfo.Video) binder.playingFileProvider.invoke();
        if (video == null) {
            return;
        }
        binder.callbacks.onStreamSelected((Streams) binder.selectedStreamProvider.invoke(), video.getStreams());
    }

    private static final void onReplayClick(PlayerControlsBinder binder, View view) {
        binder.callbacks.onReplay();
    }

    private static final void onFullScreenClick(PlayerControlsBinder binder, View view) {
        binder.callbacks.onFullScreen();
    }

    private static final void onSpeedClick(PlayerControlsBinder binder, View view) {
        binder.callbacks.onSpeedChange();
    }

    private static final void onNextClick(PlayerControlsBinder binder, View view) {
        binder.callbacks.onNext();
    }

    private static final void onPreviousClick(PlayerControlsBinder binder, View view) {
        binder.callbacks.onPrevious();
    }

    /**
     * Order: listeners, then seek icons, then visibility; calling it again replaces the earlier
     * listeners.
     */
    public final void bind(PlayerView playerView) {
        if (playerView == null) return;

        bindClickListeners(playerView);
        setSeekIcons(playerView);
        updateControls(playerView);
    }

    public final void updateControls(PlayerView playerView) {
        if (playerView == null) return;

        ProgramResponseModel.Detail detail = (ProgramResponseModel.Detail) programDetailProvider.invoke();
        // Fast-forward and rewind appear only for program type 3, the same rule the seek views
        // follow in updateButtonVisibility.
        boolean isSeekable = detail != null && detail.getType() == 3;
        playerView.setShowFastForwardButton(isSeekable);
        playerView.setShowRewindButton(isSeekable);

        updateButtonVisibility(playerView.findViewById(2131362857));
        updateButtonVisibility(playerView.findViewById(2131362060));
        updateButtonVisibility(playerView.findViewById(2131362078));
        updateButtonVisibility(playerView.findViewById(2131362247));
        updateButtonVisibility(playerView.findViewById(2131362269));
    }

    /**
     * Does what bind does except attaching listeners, and also updates the mute icon for the given
     * player.
     */
    public final void refresh(PlayerView playerView, Player player) {
        if (playerView == null) return;

        setSeekIcons(playerView);
        updateControls(playerView);
        updateMuteIcon(playerView, player);
    }

    public interface PlayerControlsCallbacks {
        void onReplay();

        void onPrevious();

        void onSpeedChange();

        void onStreamSelected(Streams stream, List streams);

        void onSettings(View view);

        void onFullScreen();

        void onNext();
    }

}
