/*
 * Turns the PlayerView's controller on or off, writing the setting only when it changes and hiding
 * any shown controls when turning off; a null view is ignored.
 */
package player.ad;

import androidx.media3.ui.PlayerView;

public final class PlayerViewHelper {
    public final void setControllerVisible(PlayerView playerView, boolean visible) {
        if (playerView == null) return;

        if (playerView.getUseController() != visible) {
            playerView.setUseController(visible);
        }

        if (!visible) {
            playerView.hideController();
        }
    }
}
