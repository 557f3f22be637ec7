/*
 * Describes a football-style debug simulation target: match id, a sport code, goal and penalty
 * score seeds, and a live minute. Unlike the basketball target it carries a sport value, which
 * takes part in equals, hashCode and toString. Null seeds are allowed throughout.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

public final class FootballDebugSimulationTarget {
    private DebugScoreSeed goals;
    private int liveTimeMinute;
    private int matchId;
    private DebugScoreSeed penalties;
    private int sport;

    public final int getMatchId() {
        return this.matchId;
    }

    /**
     * sport is a plain int, and this class does not check its range.
     */
    public final int getSport() {
        return this.sport;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FootballDebugSimulationTarget)) {
            return false;
        }
        FootballDebugSimulationTarget footballDebugSimulationTarget = (FootballDebugSimulationTarget) other;
        if (this.matchId != footballDebugSimulationTarget.matchId) {
            return false;
        }
        if (this.sport != footballDebugSimulationTarget.sport) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goals, footballDebugSimulationTarget.goals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.penalties, footballDebugSimulationTarget.penalties)) {
            return false;
        }
        return this.liveTimeMinute == footballDebugSimulationTarget.liveTimeMinute;
    }

    /**
     * With matchId 1, sport 2, both seeds null and minute 0, the result is (1*31+2)*31*31*31 =
     * 33*29791 = 983103.
     */
    @Override
    public int hashCode() {
        // A null goals or penalties hashes as 0, as equals accepts nulls. The fields are combined
        // in the same order that equals compares them.
        return (((((((this.matchId * 31) + this.sport) * 31) + (this.goals == null ? 0 : this.goals.hashCode())) * 31) + (this.penalties == null ? 0 : this.penalties.hashCode())) * 31) + this.liveTimeMinute;
    }

    @Override
    public String toString() {
        return "FootballDebugSimulationTarget(matchId=" + this.matchId + ", sport=" + this.sport + ", goals=" + this.goals + ", penalties=" + this.penalties + ", liveTimeMinute=" + this.liveTimeMinute + ')';
    }
}
