/*
 * Groups a match id, a total DebugScoreSeed, five per-set DebugScoreSeed values and a minute count
 * into one value object. Only matchId has an accessor, while equality, hashing and the text form
 * cover all eight fields, which the three methods visit in the same order.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

public final class VolleyballDebugSimulationTarget {

    private int matchId;
    private DebugScoreSeed total;
    private DebugScoreSeed set1;
    private DebugScoreSeed set2;
    private DebugScoreSeed set3;
    private DebugScoreSeed set4;
    private DebugScoreSeed set5;
    private int liveTimeMinute;

    public final int getMatchId() {
        return this.matchId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VolleyballDebugSimulationTarget)) return false;
        VolleyballDebugSimulationTarget that = (VolleyballDebugSimulationTarget) other;
        // matchId and liveTimeMinute are primitives compared with ==, while the DebugScoreSeed
        // fields go through a null-tolerant check, so two targets whose seeds are all null and
        // whose numbers match are equal.
        return matchId == that.matchId
                && Intrinsics.areEqual(total, that.total)
                && Intrinsics.areEqual(set1, that.set1)
                && Intrinsics.areEqual(set2, that.set2)
                && Intrinsics.areEqual(set3, that.set3)
                && Intrinsics.areEqual(set4, that.set4)
                && Intrinsics.areEqual(set5, that.set5)
                && liveTimeMinute == that.liveTimeMinute;
    }

    /**
     * Like equals, this treats the seeds null-tolerantly; a null total or set1 to set5 hashes as 0.
     */
    @Override
    public int hashCode() {
        int result = matchId;
        result = 31 * result + (total == null ? 0 : total.hashCode());
        result = 31 * result + (set1 == null ? 0 : set1.hashCode());
        result = 31 * result + (set2 == null ? 0 : set2.hashCode());
        result = 31 * result + (set3 == null ? 0 : set3.hashCode());
        result = 31 * result + (set4 == null ? 0 : set4.hashCode());
        result = 31 * result + (set5 == null ? 0 : set5.hashCode());
        // liveTimeMinute is added as it is, since an int hashes to its own value. Example: matchId
        // 4, all seeds null and liveTimeMinute 10 gives 4 multiplied by 31 six times, then 31
        // times that plus 10, wrapping on int overflow.
        result = 31 * result + liveTimeMinute;
        return result;
    }

    @Override
    public String toString() {
        return "VolleyballDebugSimulationTarget(" +
                "matchId=" + matchId +
                ", total=" + total +
                ", set1=" + set1 +
                ", set2=" + set2 +
                ", set3=" + set3 +
                ", set4=" + set4 +
                ", set5=" + set5 +
                ", liveTimeMinute=" + liveTimeMinute +
                ")";
    }
}
