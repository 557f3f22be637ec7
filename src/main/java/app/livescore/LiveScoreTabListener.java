package app.livescore;

import com.drariza.anten.ui.livescore.LiveScoreTabFragment;

/**
 * Callback fired with the tab fragment once it is ready for use.
 */
public interface LiveScoreTabListener {

    void onTabFragmentReady(LiveScoreTabFragment fragment);
}
