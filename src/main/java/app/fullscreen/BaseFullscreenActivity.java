/*
 * A base activity that switches between a normal portrait layout and an immersive landscape one.
 * In landscape it hides the status and navigation bars and the subclass's toolbar; in portrait it
 * shows them again. onConfigurationChanged applies the right mode after each rotation.
 * onWindowFocusChanged hides the bars again when focus returns in landscape. onBackPressed in
 * landscape first turns the screen back to portrait. Subclasses supply getToolbar and may override
 * allowBackPressExit.
 */
package app.fullscreen;

import app.util.OrientationUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.drariza.anten.armoury.uiarmoury.ui.ArmouryActivity;

public abstract class BaseFullscreenActivity extends ArmouryActivity {

    /**
     * Holds -1 until setupViews captures the decor view's flags.
     */
    private int savedSystemUiVisibility = -1;

    private void hideSystemBars() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            // With this behavior an edge swipe shows the bars briefly over the content, and they
            // then hide again on their own.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.navigationBars());
            controller.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    private void showSystemBars() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            // Resets to the default bar behavior before showing the bars, so they stay visible in
            // portrait.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_DEFAULT);
            controller.show(WindowInsetsCompat.Type.navigationBars());
            controller.show(WindowInsetsCompat.Type.statusBars());
        }
    }

    private void toggleNavigationBarVisibility(boolean visible) {
        if (visible) {
            showSystemBars();
        } else {
            hideSystemBars();
        }
    }

    @Override
    protected void setupViews() {
        // Captured at setup, before this class hides any bars.
        savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
    }

    protected boolean allowBackPressExit() {
        return true;
    }

    protected abstract Toolbar getToolbar();

    @Override
    public void onBackPressed() {
        // Portrait: normal back handling. Landscape: rotate to portrait first. With the default
        // allowBackPressExit of true, back only rotates and the screen stays open; a subclass
        // returning false gets the rotation plus normal back handling in the same press.
        if (OrientationUtils.isPortrait(this)) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (!allowBackPressExit()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        // The bars and toolbar follow the new orientation. getToolbar may return null, in which
        // case only the bars change.
        if (OrientationUtils.isPortrait(this)) {
            toggleNavigationBarVisibility(true);
            View toolbarView = getToolbar();
            if (toolbarView != null) {
                toolbarView.setVisibility(View.VISIBLE);
            }
        } else {
            toggleNavigationBarVisibility(false);
            View toolbarView = getToolbar();
            if (toolbarView != null) {
                toolbarView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reacts only when focus is gained in landscape; losing focus or being in portrait changes
        // nothing.
        if (hasFocus && !OrientationUtils.isPortrait(this)) {
            toggleNavigationBarVisibility(false);
        }
    }
}
