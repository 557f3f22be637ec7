/*
 * Stateless helpers that open a session with all flags false and advance it by returning a new
 * copy with one flag set; none of them sets a flag back to false.
 */
package player.ad;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerVastSessionManager {
    public PlayerVastSession startSession(PlayerPrerollPlan plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        return new PlayerVastSession(plan, false, false, false, 14, null);
    }

    public boolean isReady(PlayerVastSession session) {
        // needsPreroll below gives the same answer for every input; a null session yields false in
        // both.
        return session != null && session.isAdEligible();
    }

    public boolean needsPreroll(PlayerVastSession session) {
        return ((session != null ? session.getPlan() : null) != null ? session.getPlan().getAd() : null) != null && !session.isAdCompleted() && !session.isContentStarted();
    }

    public PlayerVastSession markAdStarted(PlayerVastSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // Mask 13 is bits 1, 4 and 8, so plan, adCompleted and contentStarted are kept and only
        // adStarted becomes true; markAdCompleted uses 11 and markContentStarted 7 the same way.
        return PlayerVastSession.copy$default(session, null, true, false, false, 13, null);
    }

    public PlayerVastSession markAdCompleted(PlayerVastSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        return PlayerVastSession.copy$default(session, null, false, true, false, 11, null);
    }

    public PlayerVastSession markContentStarted(PlayerVastSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        return PlayerVastSession.copy$default(session, null, false, false, true, 7, null);
    }
}
