/*
 * Groups optional per-sport debug simulation targets with an interval in milliseconds. The getters
 * expose each part. equals compares intervalMs first and then each target with null-safe
 * Intrinsics.areEqual, and hashCode mixes the same four fields in that order.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

public final class LiveScoreDebugSimulationConfig {
    private BasketballDebugSimulationTarget basketball;
    private FootballDebugSimulationTarget football;
    private long intervalMs;
    private VolleyballDebugSimulationTarget volleyball;

    public final long getIntervalMs() {
        return this.intervalMs;
    }

    /**
     * Any sport target getter may return null, since equals and hashCode both allow null targets.
     */
    public final FootballDebugSimulationTarget getFootball() {
        return this.football;
    }

    public final VolleyballDebugSimulationTarget getVolleyball() {
        return this.volleyball;
    }

    public final BasketballDebugSimulationTarget getBasketball() {
        return this.basketball;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveScoreDebugSimulationConfig)) {
            return false;
        }
        LiveScoreDebugSimulationConfig liveScoreDebugSimulationConfig = (LiveScoreDebugSimulationConfig) other;
        if (this.intervalMs != liveScoreDebugSimulationConfig.intervalMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.football, liveScoreDebugSimulationConfig.football)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volleyball, liveScoreDebugSimulationConfig.volleyball)) {
            return false;
        }
        return Intrinsics.areEqual(this.basketball, liveScoreDebugSimulationConfig.basketball);
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits. For intervalMs 2000 that gives 2000, and
        // times 31 gives 62000 before the football hash is added.
        int hash = ((Long.hashCode(this.intervalMs) * 31) + (this.football == null ? 0 : this.football.hashCode())) * 31;
        VolleyballDebugSimulationTarget volleyballDebugSimulationTarget = this.volleyball;
        int hashWithVolleyball = (hash + (volleyballDebugSimulationTarget == null ? 0 : volleyballDebugSimulationTarget.hashCode())) * 31;
        BasketballDebugSimulationTarget basketballDebugSimulationTarget = this.basketball;
        // The basketball hash is added last, with no further multiply, in the same pattern as the
        // other hashCode methods here.
        return hashWithVolleyball + (basketballDebugSimulationTarget != null ? basketballDebugSimulationTarget.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LiveScoreDebugSimulationConfig(intervalMs=" + this.intervalMs + ", football=" + this.football + ", volleyball=" + this.volleyball + ", basketball=" + this.basketball + ')';
    }
}
