package app.livescore;

import com.drariza.anten.ui.livescore.LiveScoreFragment;

/**
 * Callback fired with the live score fragment once it is ready.
 */
public interface LiveScoreFragmentListener {

    void onLiveScoreFragmentReady(LiveScoreFragment fragment);
}
