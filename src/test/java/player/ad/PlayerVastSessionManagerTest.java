/*
 * Checks PlayerVastSessionManager's preroll decisions: a session is started from a plan that may
 * carry an ad, and each mark call returns the session that the next check uses.
 */
package player.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.vast.VastPlayableAd;

import java.util.Collections;

import org.junit.Test;

public class PlayerVastSessionManagerTest {
    private final PlayerVastSessionManager manager = new PlayerVastSessionManager();

    private static PlayerPrerollPlan plan(boolean withAd) {
        VastPlayableAd ad = withAd ? new VastPlayableAd("1", "ad", Collections.emptyList(), 15000L, 5000L, "https://ads.test/a.mp4", null, Collections.emptyList(), null) : null;
        return new PlayerPrerollPlan(new ContentSource.Url("https://video.test/live.m3u8"), "Channel", ad);
    }

    @Test
    public void prerollIsNeededUntilTheAdCompletesOrContentStarts() {
        PlayerVastSession session = manager.startSession(plan(true));
        assertTrue(manager.needsPreroll(session));
        session = manager.markAdStarted(session);
        assertTrue(manager.isReady(session));
        // Both checks start from the same started session, so ad completion and content start each
        // end the need for a preroll on their own.
        assertFalse(manager.needsPreroll(manager.markAdCompleted(session)));
        assertFalse(manager.needsPreroll(manager.markContentStarted(session)));
    }

    @Test
    public void noPrerollWithoutAnAdOrASession() {
        assertFalse(manager.needsPreroll(manager.startSession(plan(false))));
        // A null session gives false rather than an error.
        assertFalse(manager.needsPreroll(null));
        assertFalse(manager.isReady(null));
    }
}
