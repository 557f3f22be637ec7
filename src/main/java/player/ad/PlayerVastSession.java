/*
 * Immutable record of one preroll plan and how far it has run: whether the ad started, whether it
 * finished, and whether content started. Changes come from copy and copy$default, which return new
 * instances, so a holder must keep the returned session. isAdEligible decides from the plan's ad
 * and the two later flags.
 */
package player.ad;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerVastSession {
    private final PlayerPrerollPlan plan;
    private final boolean adStarted;
    private final boolean adCompleted;
    private final boolean contentStarted;

    public PlayerVastSession(PlayerPrerollPlan plan, boolean adStarted, boolean adCompleted, boolean contentStarted) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
        this.adStarted = adStarted;
        this.adCompleted = adCompleted;
        this.contentStarted = contentStarted;
    }

    public PlayerPrerollPlan getPlan() {
        return this.plan;
    }

    public boolean isAdStarted() {
        return this.adStarted;
    }

    public boolean isAdCompleted() {
        return this.adCompleted;
    }

    public boolean isContentStarted() {
        return this.contentStarted;
    }

    /**
     * adStarted is not consulted, so a session stays eligible while its ad plays, until the ad
     * completes or content starts.
     */
    public boolean isAdEligible() {
        return getPlan().getAd() != null && !isAdCompleted() && !isContentStarted();
    }

    // Each set bit in mask keeps the session's current value instead of the given argument.
    public static PlayerVastSession copy$default(PlayerVastSession session, PlayerPrerollPlan plan, boolean adStarted, boolean adCompleted, boolean contentStarted, int mask, Object marker) {
        // Bit 1 keeps plan, 2 adStarted, 4 adCompleted and 8 contentStarted; a null plan passed
        // with bit 1 clear makes copy throw.
        return session.copy((mask & 1) != 0 ? session.plan : plan, (mask & 2) != 0 ? session.adStarted : adStarted, (mask & 4) != 0 ? session.adCompleted : adCompleted, (mask & 8) != 0 ? session.contentStarted : contentStarted);
    }

    public PlayerVastSession copy(PlayerPrerollPlan plan, boolean adStarted, boolean adCompleted, boolean contentStarted) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        return new PlayerVastSession(plan, adStarted, adCompleted, contentStarted);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerVastSession)) {
            return false;
        }
        PlayerVastSession session = (PlayerVastSession) other;
        return Intrinsics.areEqual(this.plan, session.plan)
                && this.adStarted == session.adStarted
                && this.adCompleted == session.adCompleted
                && this.contentStarted == session.contentStarted;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as the other value classes, over plan and the three flags in
        // order.
        return ((this.plan.hashCode() * 31 + Boolean.hashCode(this.adStarted)) * 31 + Boolean.hashCode(this.adCompleted)) * 31 + Boolean.hashCode(this.contentStarted);
    }

    @Override
    public String toString() {
        return "PlayerVastSession(plan=" + this.plan + ", adStarted=" + this.adStarted + ", adCompleted=" + this.adCompleted + ", contentStarted=" + this.contentStarted + ")";
    }

    // Each set bit in mask replaces the matching flag with false.
    public PlayerVastSession(PlayerPrerollPlan plan, boolean adStarted, boolean adCompleted, boolean contentStarted, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not read, so plan is always the argument; mask 14 clears all three flags, which
        // is how startSession begins a session.
        this(plan, (mask & 2) != 0 ? false : adStarted, (mask & 4) != 0 ? false : adCompleted, (mask & 8) != 0 ? false : contentStarted);
    }

}
