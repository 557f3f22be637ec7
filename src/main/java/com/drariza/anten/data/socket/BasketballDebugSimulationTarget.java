/*
 * Describes a basketball match for a debug live-score simulation: a match id, score seeds for the
 * total, four quarters and an extra seed, and a live minute. equals compares every field, with
 * null-safe checks for the seeds, and hashCode mixes the same fields in the same order. Because
 * the seeds compare by value through DebugScoreSeed.equals, two targets built separately with
 * equal scores are equal.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

public final class BasketballDebugSimulationTarget {
    private DebugScoreSeed extra;
    private int liveTimeMinute;
    private int matchId;
    private DebugScoreSeed quarter1;
    private DebugScoreSeed quarter2;
    private DebugScoreSeed quarter3;
    private DebugScoreSeed quarter4;
    private DebugScoreSeed total;

    /**
     * matchId is the only field with an accessor in this class; the other fields are read only by
     * equals, hashCode and toString.
     */
    public final int getMatchId() {
        return this.matchId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasketballDebugSimulationTarget)) {
            return false;
        }
        BasketballDebugSimulationTarget basketballDebugSimulationTarget = (BasketballDebugSimulationTarget) other;
        // matchId is compared first, so targets for different matches are rejected before any seed
        // is compared.
        if (this.matchId != basketballDebugSimulationTarget.matchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, basketballDebugSimulationTarget.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quarter1, basketballDebugSimulationTarget.quarter1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quarter2, basketballDebugSimulationTarget.quarter2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quarter3, basketballDebugSimulationTarget.quarter3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quarter4, basketballDebugSimulationTarget.quarter4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, basketballDebugSimulationTarget.extra)) {
            return false;
        }
        // liveTimeMinute is compared last, so targets with identical seeds but different minutes
        // are still unequal.
        return this.liveTimeMinute == basketballDebugSimulationTarget.liveTimeMinute;
    }

    @Override
    public int hashCode() {
        // A null DebugScoreSeed field hashes as 0, as equals accepts nulls. Example: matchId 1
        // contributes 1*31 before the total hash is added.
        return (((((((((((((this.matchId * 31) + (this.total == null ? 0 : this.total.hashCode())) * 31) + (this.quarter1 == null ? 0 : this.quarter1.hashCode())) * 31) + (this.quarter2 == null ? 0 : this.quarter2.hashCode())) * 31) + (this.quarter3 == null ? 0 : this.quarter3.hashCode())) * 31) + (this.quarter4 == null ? 0 : this.quarter4.hashCode())) * 31) + (this.extra == null ? 0 : this.extra.hashCode())) * 31) + this.liveTimeMinute;
    }

    @Override
    public String toString() {
        // Seeds print through DebugScoreSeed.toString, and a null seed prints as the text null.
        return "BasketballDebugSimulationTarget(matchId=" + this.matchId + ", total=" + this.total + ", quarter1=" + this.quarter1 + ", quarter2=" + this.quarter2 + ", quarter3=" + this.quarter3 + ", quarter4=" + this.quarter4 + ", extra=" + this.extra + ", liveTimeMinute=" + this.liveTimeMinute + ')';
    }
}
