package app.livescore;

import com.drariza.anten.data.socket.LiveScoreSocketManager;
import com.drariza.anten.ui.livescore.LiveScoreFragment;

/**
 * Helper for injecting LiveScoreSocketManager into fragments.
 */
public abstract class LiveScoreFragmentInjector {

    /**
     * Inject LiveScoreSocketManager into LiveScoreFragment.
     */
    public static void injectSocketManager(
        LiveScoreFragment fragment,
        LiveScoreSocketManager socketManager
    ) {
        // Overwrites any earlier manager. The caller must inject before the fragment uses the
        // field.
        fragment.liveScoreSocketManager = socketManager;
    }
}
