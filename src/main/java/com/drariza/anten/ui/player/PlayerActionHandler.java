/*
 * Turns player UI actions and message-view callbacks into calls on a PlayerHost, and handles mute
 * and picture-in-picture against the player itself. The player and the video size are pulled from
 * the two Function0 providers on each use, so the handler keeps no player reference. handleAction
 * dispatches by action type, the message listener maps message states and their links to
 * navigation, and both picture-in-picture paths end in enterPictureInPicture, which sizes the
 * window from the video.
 */
package com.drariza.anten.ui.player;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import iframe.IframeDelegate;

import pip.PictureInPictureSupport;

import app.util.DelayedRunner;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Rational;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.drariza.anten.data.ActionApiInfo;
import com.drariza.anten.data.local.UiAction;
import com.drariza.anten.data.response.Streams;
import com.drariza.anten.widget.PlayerMessageView;

import java.util.List;

import kotlin.Pair;

public final class PlayerActionHandler {

    /**
     * Invoked on each mute toggle; a null result makes the toggle do nothing.
     */
    private final Function0 playerProvider;
    /**
     * Must return a Pair of Numbers, width first then height; it is read each time
     * picture-in-picture is entered.
     */
    private final Function0 playerSizeProvider;
    private final PlayerHost host;

    public PlayerActionHandler(
            Function0 playerProvider,
            Function0 playerSizeProvider,
            PlayerHost host
    ) {
        this.playerProvider = playerProvider;
        this.playerSizeProvider = playerSizeProvider;
        this.host = host;
    };

    /**
     * Exposed through getMessageListener; states without a usable link or url produce no host
     * call.
     */
    private final PlayerMessageView.CallbacksAdapter messageListener = new PlayerMessageView.CallbacksAdapter() {
        // Body of the deferred call made for Unauthorized messages; it returns Unit to fit the
        // Kotlin function shape.
        private static final Unit requestLogin(PlayerActionHandler handler) {
            handler.host.showLoginRequired();
            return Unit.INSTANCE;
        }

        @Override
        public void onTimerFinished(UiAction.Player.States message) {
            // PaymentRequired refetches program detail with a null url, because the DefaultImpls
            // helper with mask 1 drops the url argument.
            if (message instanceof UiAction.Player.States.PaymentRequired) {
                PlayerHost.DefaultImpls.fetchProgramDetail$default(host, null, 1, null);
            } else if (message != null) {
                ActionApiInfo link = message.getLink();
                // For other states only the link type decides: url-access opens the url, detail
                // fetches it, and any other type or a missing link is ignored.
                if (link != null) {
                    String type = link.getType();
                    if (Intrinsics.areEqual(type, "url-access")) {
                        host.openLink(link.getUrl());
                    } else if (Intrinsics.areEqual(type, "detail")) {
                        host.fetchProgramDetail(link.getUrl());
                    }
                }
            }
        }

        @Override
        public void onActionClicked(UiAction.Player.States message) {
            if (message instanceof UiAction.Player.States.PaymentRequired) {
                host.navigateToPayment();
            } else if (message instanceof UiAction.Player.States.Unauthorized) {
                PlayerActionHandler handler = PlayerActionHandler.this;
                // The login prompt is scheduled through DelayedRunner.runDelayed rather than shown
                // inside the click callback.
                DelayedRunner.runDelayed(() -> requestLogin(handler));
            } else if (message instanceof UiAction.Player.States.NetworkConnection) {
                ActionApiInfo link = ((UiAction.Player.States.NetworkConnection) message).getLink();
                if (link != null) {
                    String url = link.getUrl();
                    if (url != null) {
                        host.fetchProgramDetail(url);
                    }
                }
            } else if (message instanceof UiAction.Player.States.Vpn) {
                ActionApiInfo link = ((UiAction.Player.States.Vpn) message).getLink();
                if (link != null) {
                    String url = link.getUrl();
                    if (url != null) {
                        host.showVpnDialog(url);
                    }
                }
            } else if (message instanceof UiAction.Player.States.MultiSession) {
                host.showMultiSession();
            } else if (message instanceof UiAction.Player.States.ComingSoon) {
                ActionApiInfo link = ((UiAction.Player.States.ComingSoon) message).getLink();
                if (link != null) {
                    String url = link.getUrl();
                    if (url != null) {
                        host.openLink(url);
                    }
                }
            } else if (message instanceof UiAction.Player.States.General) {
                ActionApiInfo link = ((UiAction.Player.States.General) message).getLink();
                if (link != null) {
                    String url = link.getUrl();
                    if (url != null) {
                        host.fetchProgramDetail(url);
                    }
                }
            } else if (message instanceof UiAction.Player.States.VideoNotFound) {
                ActionApiInfo link = ((UiAction.Player.States.VideoNotFound) message).getLink();
                if (link != null) {
                    String url = link.getUrl();
                    if (url != null) {
                        host.openLink(url);
                    }
                }
            } else if (message instanceof UiAction.Player.States.NotFound) {
                ActionApiInfo link = ((UiAction.Player.States.NotFound) message).getLink();
                if (link != null) {
                    String url = link.getUrl();
                    if (url != null) {
                        host.fetchProgramDetail(url);
                    }
                }
            } else if (message instanceof UiAction.Player.States.RedirectOrigin) {
                ActionApiInfo link = ((UiAction.Player.States.RedirectOrigin) message).getLink();
                if (link != null) {
                    String url = link.getUrl();
                    ActionApiInfo originLink = ((UiAction.Player.States.RedirectOrigin) message).getLink();
                    // Needs both a url and a link of type origin; a RedirectOrigin link of any
                    // other type does nothing.
                    if (url != null && Intrinsics.areEqual(originLink != null ? originLink.getType() : null, "origin")) {
                        host.openOrigin(url);
                    }
                }
            }
        }
    };

    /**
     * Silently does nothing when the activity is gone or picture-in-picture is unsupported;
     * requestPictureInPicture opens settings in that case instead.
     */
    public final void tryEnterPictureInPicture() {
        Activity activity = host.getActivity();
        if (activity == null) {
            return;
        }

        if (!PictureInPictureSupport.INSTANCE.isSupported(activity)) {
            return;
        }

        enterPictureInPicture(activity);
    }


    public final PlayerMessageView.CallbacksAdapter getMessageListener() {
        return this.messageListener;
    }

    public final void handleAction(UiAction action, IframeDelegate iframeDelegate) {

        // Checked for every action, even those that never use the delegate, so a null delegate
        // throws before dispatch.
        Intrinsics.checkNotNullParameter(iframeDelegate, "iframeDelegate");

        // Action types not matched below fall through and are ignored.
        if (action instanceof UiAction.Player.Mute) {
            toggleMute();
        } else if (action instanceof UiAction.Player.Reporter) {
            host.showReporter(((UiAction.Player.Reporter) action).getRows());
        } else if (action instanceof UiAction.Player.Setting) {
            host.showSettings(((UiAction.Player.Setting) action).getOptions());
        } else if (action instanceof UiAction.Player.FullScreen) {

            // Full screen needs no handling here.
        } else if (action instanceof UiAction.Player.PictureInPicture) {
            requestPictureInPicture();
        } else if (action instanceof UiAction.Player.Close) {
            host.close();
        } else if (action instanceof UiAction.Player.HideIframe) {
            iframeDelegate.hideIframe();
        } else if (action instanceof UiAction.Player.SelectedReporter) {
            host.selectStream(((UiAction.Player.SelectedReporter) action).getRowModel().getStreams());
        } else if (action instanceof UiAction.DeviceManagement.ShowVerifyDialog) {
            host.showVerifyDialog((UiAction.DeviceManagement.ShowVerifyDialog) action);
        } else if (action instanceof UiAction.DeviceManagement.VerifyPhoneSuccess) {
            host.onVerifyPhoneSuccess((UiAction.DeviceManagement.VerifyPhoneSuccess) action);
        } else if (action instanceof UiAction.Login.UpdateInputVerifyCode) {
            host.updateVerifyCode((UiAction.Login.UpdateInputVerifyCode) action);
        } else if (action instanceof UiAction.ProgramNormal.NavigateToPackageDuration) {
            host.navigateToPayment();
        }
    }

    private void toggleMute() {

        Player player = (ExoPlayer) playerProvider.invoke();
        if (player == null) {
            return;
        }

        // A volume of exactly 0 counts as muted. Example: at 0.6 the toggle passes 0.6 to
        // setVolume, marks muted and sets 0; the next toggle sees 0, clears muted and restores
        // getSavedVolume().
        float currentVolume = player.getVolume();
        boolean isMuted = currentVolume == 0f;
        float newVolume;
        if (isMuted) {
            host.setMuted(false);
            newVolume = host.getSavedVolume();
        } else {
            host.setVolume(player.getVolume());
            host.setMuted(true);
            newVolume = 0f;
        }
        player.setVolume(newVolume);
        host.refreshMuteState();
    }

    private void requestPictureInPicture() {
        Activity activity = host.getActivity();
        if (activity == null) {
            return;
        }

        // Unsupported devices are sent to the system picture-in-picture settings screen for this
        // package; an exception from starting it is swallowed and nothing else happens.
        if (!PictureInPictureSupport.INSTANCE.isSupported(activity)) {
            Intent intent = new Intent(
                    "android.settings.PICTURE_IN_PICTURE_SETTINGS",
                    Uri.fromParts("package", activity.getPackageName(), null)
            );
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
            return;
        }

        enterPictureInPicture(activity);
    }

    private void enterPictureInPicture(Activity activity) {
        // Picture-in-picture needs API 26 or newer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // Read at entry time so the window ratio follows the video currently playing.
        Pair videoSize = (Pair) this.playerSizeProvider.invoke();
        int videoWidth = ((Number) videoSize.getFirst()).intValue();
        int videoHeight = ((Number) videoSize.getSecond()).intValue();

        PictureInPictureParams.Builder params = new PictureInPictureParams.Builder()
                .setAspectRatio(calculateAspectRatio(videoWidth, videoHeight));

        // setSeamlessResizeEnabled exists only on Android 12 (S) and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            params.setSeamlessResizeEnabled(true);
        }

        // Any exception from enterPictureInPictureMode is dropped and the activity stays as it
        // was.
        try {
            activity.enterPictureInPictureMode(params.build());
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps the video's own ratio when it lies between 0.42 and 2.39, close to the platform's
     * 1:2.39 to 2.39:1 limit, else uses 16:9. Example: 1920x1080 gives 1.78 and Rational(1920,
     * 1080); 1080x3000 gives 0.36 and falls back to 16:9; a zero or negative size falls back at
     * once.
     */
    private Rational calculateAspectRatio(int width, int height) {
        Rational fallback = new Rational(16, 9);
        if (width <= 0 || height <= 0) return fallback;

        float ratio = (float) width / height;
        boolean isValid = ratio >= 0.42f && ratio <= 2.39f;

        return isValid ? new Rational(width, height) : fallback;
    }

    /**
     * Host side of the handler for navigation, dialogs and volume state; toggleMute passes the
     * pre-mute volume to setVolume, and unmuting restores whatever getSavedVolume returns.
     */
    public interface PlayerHost {
        void close();

        Activity getActivity();

        float getSavedVolume();

        void navigateToPayment();

        void onVerifyPhoneSuccess(UiAction.DeviceManagement.VerifyPhoneSuccess action);

        void openLink(String url);

        void openOrigin(String url);

        void fetchProgramDetail(String url);

        void refreshMuteState();

        void selectStream(Streams stream);

        void setMuted(boolean muted);

        void setVolume(float volume);

        void showLoginRequired();

        void showMultiSession();

        void showReporter(List rows);

        void showSettings(List items);

        void showVerifyDialog(UiAction.DeviceManagement.ShowVerifyDialog action);

        void showVpnDialog(String url);

        void updateVerifyCode(UiAction.Login.UpdateInputVerifyCode action);

        abstract class DefaultImpls {
            /**
             * Applies a Kotlin-style default argument: bit 1 of mask means url was omitted and
             * becomes null, and a non-null marker throws UnsupportedOperationException.
             */
            public static void fetchProgramDetail$default(PlayerHost host, String url, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchProgramDetail");
                }
                host.fetchProgramDetail((mask & 1) != 0 ? null : url);
            }
        }
    }
}
