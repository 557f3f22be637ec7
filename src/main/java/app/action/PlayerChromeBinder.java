/*
 * Wires the player's on-screen controls to callbacks supplied by the owner, and keeps the screen
 * awake while the player is set up. The root view and the activity come from provider functions
 * that are called on every use. Each method therefore looks up its views afresh and quietly skips
 * a missing view or a null activity. setUp adds the keep-screen-on flag, attaches the fullscreen,
 * settings and replay click listeners, then sets the fullscreen icon; allowScreenOff clears the
 * flag again. toggleOrientation switches between landscape and portrait and reports the new
 * requested orientation to the rotation callback.
 */
package app.action;

import app.helpers.ActivityExtensionsKt;

import com.drariza.anten.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import com.drariza.anten.armoury.player.widgets.AppTimeBar;
import com.drariza.anten.armoury.player.widgets.PlayerTimeTextView;

public final class PlayerChromeBinder {
    private final Function0 activityProvider;
    private final Function0 onReplayClicked;
    private final Function0 onSettingsClicked;
    private final Function0 onToggleFullScreenClicked;
    private final Function1 onScreenRotated;
    /**
     * Supplies the root view; it is called again for every lookup, so the binder keeps no
     * reference to the view itself.
     */
    private final Function0 rootProvider;

    public PlayerChromeBinder(Function0 rootProvider, Function0 activityProvider, Function0 onSettingsClicked, Function0 onReplayClicked, Function0 onToggleFullScreenClicked, Function1 onScreenRotated) {
        Intrinsics.checkNotNullParameter(rootProvider, "rootProvider");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(onSettingsClicked, "onSettingsClicked");
        Intrinsics.checkNotNullParameter(onReplayClicked, "onReplayClicked");
        Intrinsics.checkNotNullParameter(onToggleFullScreenClicked, "onToggleFullScreenClicked");
        Intrinsics.checkNotNullParameter(onScreenRotated, "onScreenRotated");
        this.rootProvider = rootProvider;
        this.activityProvider = activityProvider;
        this.onSettingsClicked = onSettingsClicked;
        this.onReplayClicked = onReplayClicked;
        this.onToggleFullScreenClicked = onToggleFullScreenClicked;
        this.onScreenRotated = onScreenRotated;
    }

    /**
     * The listener bodies are static helpers that receive the binder, so each click just forwards
     * to the owner's callback and ignores the clicked view.
     */
    private static final void handleFullScreenClick(PlayerChromeBinder playerChromeBinder, View view) {
        playerChromeBinder.onToggleFullScreenClicked.invoke();
    }

    private static final void handleSettingsClick(PlayerChromeBinder playerChromeBinder, View view) {
        playerChromeBinder.onSettingsClicked.invoke();
    }

    private static final void handleReplayClick(PlayerChromeBinder playerChromeBinder, View view) {
        playerChromeBinder.onReplayClicked.invoke();
    }

    public final void allowScreenOff() {
        Activity activity = (Activity) this.activityProvider.invoke();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // 128 is the window's keep-screen-on flag, the same one setUp adds; clearing it
                // lets the display turn off again.
                window.clearFlags(128);
            }
        }
    }

    public final void setReplayVisibility(Integer visibility) {
        View viewFindViewById = ((View) this.rootProvider.invoke()).findViewById(R.id.imgPlayerReplay);
        if (viewFindViewById != null) {
            // A null visibility hides the button entirely (8 is View.GONE) rather than leaving it
            // unchanged.
            viewFindViewById.setVisibility(visibility != null ? visibility.intValue() : 8);
        }
    }

    public final void setUp() {
        Window window;
        Activity activity = (Activity) this.activityProvider.invoke();
        if (activity != null && (window = activity.getWindow()) != null) {
            // Keeps the display on while the player is in use; allowScreenOff clears this same
            // flag.
            window.addFlags(128);
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) ((View) this.rootProvider.invoke()).findViewById(R.id.imgPlayerFullscreen);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(view -> handleFullScreenClick(this, view));
        }
        View viewFindViewById = ((View) this.rootProvider.invoke()).findViewById(R.id.imgPlayerSetting);
        if (viewFindViewById != null) {
            viewFindViewById.setOnClickListener(view -> handleSettingsClick(this, view));
        }
        View viewFindViewById2 = ((View) this.rootProvider.invoke()).findViewById(R.id.imgPlayerReplay);
        if (viewFindViewById2 != null) {
            viewFindViewById2.setOnClickListener(view -> handleReplayClick(this, view));
        }
        // Sets the icon to match the orientation at bind time, before any click has happened.
        updateFullScreenIcon();
    }

    public final void toggleOrientation() {
        Activity activity = (Activity) this.activityProvider.invoke();
        if (activity == null) {
            return;
        }
        // 0 is landscape and 1 is portrait: landscape becomes portrait, and any other requested
        // value, including unspecified, becomes landscape.
        activity.setRequestedOrientation(activity.getRequestedOrientation() == 0 ? 1 : 0);
        // Reports the orientation read back from the activity after the change, e.g. 1 after
        // leaving landscape.
        this.onScreenRotated.invoke(activity.getRequestedOrientation());
    }

    /**
     * Passes the same forced visibility, possibly null, to the time bar and to all three time
     * labels so that they show or hide together.
     */
    public final void setForceVisibility(Integer visibility) {
        AppTimeBar appTimeBar = (AppTimeBar) ((View) this.rootProvider.invoke()).findViewById(R.id.time_bar);
        if (appTimeBar != null) {
            appTimeBar.setForceVisibility(visibility);
        }
        PlayerTimeTextView playerTimeTextView = (PlayerTimeTextView) ((View) this.rootProvider.invoke()).findViewById(R.id.txtStartTime);
        if (playerTimeTextView != null) {
            playerTimeTextView.setForceVisibility(visibility);
        }
        PlayerTimeTextView playerTimeTextView2 = (PlayerTimeTextView) ((View) this.rootProvider.invoke()).findViewById(R.id.txtProgressTime);
        if (playerTimeTextView2 != null) {
            playerTimeTextView2.setForceVisibility(visibility);
        }
        PlayerTimeTextView playerTimeTextView3 = (PlayerTimeTextView) ((View) this.rootProvider.invoke()).findViewById(R.id.txtEndTime);
        if (playerTimeTextView3 != null) {
            playerTimeTextView3.setForceVisibility(visibility);
        }
    }

    public final void updateFullScreenIcon() {
        Activity activity = (Activity) this.activityProvider.invoke();
        // Portrait detection needs the activity, so without one the icon is left as it is.
        if (activity == null) {
            return;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) ((View) this.rootProvider.invoke()).findViewById(R.id.imgPlayerFullscreen);
        if (appCompatImageView != null) {
            // Portrait gets the expand icon and landscape the shrink icon, so the button offers
            // the opposite of the current mode.
            appCompatImageView.setImageResource(ActivityExtensionsKt.isPortrait(activity) ? R.drawable.ic_video_player_expand : R.drawable.ic_video_player_shrink);
        }
    }
}
