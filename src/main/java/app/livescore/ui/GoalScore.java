/*
 * Immutable pair of nullable host and guest goal counts with value-based equality; MatchEventsKt
 * reads it when formatting football scores and prints a null count as 0.
 */
package app.livescore.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GoalScore {
    private final Integer host;
    private final Integer guest;

    public GoalScore(final Integer host, final Integer guest) {
        this.host = host;
        this.guest = guest;
    }

    public final Integer getGuest() {
        return guest;
    }

    public final Integer getHost() {
        return host;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalScore)) {
            return false;
        }
        final GoalScore that = (GoalScore) other;
        if (!Intrinsics.areEqual(this.host, that.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guest, that.guest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null sides hash as 0, so GoalScore(null, null) hashes to 0 and GoalScore(1, null) hashes
        // to 31 * 1 + 0 = 31.
        int result = this.host == null ? 0 : this.host.hashCode();
        result = 31 * result + (this.guest == null ? 0 : this.guest.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Goals(host=" + this.host + ", guest=" + this.guest + ")";
    }
}
