/*
 * Describes one row of a tie: the two teams, an optional goal score, an optional winner id and a
 * required match link, all immutable. MatchSideKt.tieWinnerSide reads host, guest, goals and
 * winnerId to pick the side that stands out. It first matches winnerId against the two team ids
 * and then falls back to comparing goals. Equality and hashing cover all six fields.
 */
package app.livescore.ui;

import kotlin.jvm.internal.Intrinsics;

/** One row of the tie summary: aggregate or first leg. */
public final class MatchTieRow {
    private final Integer id;
    private final MatchTeam host;
    private final MatchTeam guest;
    private final GoalScore goals;
    /**
     * A team id, not an index. When it is null or matches neither team's id, the goal score
     * decides the side instead.
     */
    private final Integer winnerId;
    private final String matchUrl;

    /**
     * host, guest and matchUrl must be non-null; id, goals and winnerId may be null.
     */
    public MatchTieRow(Integer id, MatchTeam host, MatchTeam guest, GoalScore goals, Integer winnerId, String matchUrl) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(guest, "guest");
        Intrinsics.checkNotNullParameter(matchUrl, "matchUrl");
        this.id = id;
        this.host = host;
        this.guest = guest;
        this.goals = goals;
        this.winnerId = winnerId;
        this.matchUrl = matchUrl;
    }

    public final GoalScore getGoals() {
        return this.goals;
    }

    public final MatchTeam getGuest() {
        return this.guest;
    }

    public final MatchTeam getHost() {
        return this.host;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getWinnerId() {
        return this.winnerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatchTieRow)) {
            return false;
        }
        MatchTieRow other = (MatchTieRow) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, other.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guest, other.guest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goals, other.goals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winnerId, other.winnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchUrl, other.matchUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Folds id, host, guest, goals, winnerId and matchUrl in that order with multiplier 31,
        // and each null field counts as 0. The team parts come from MatchTeam.hashCode.
        int result = (((id == null ? 0 : id.hashCode()) * 31 + this.host.hashCode()) * 31 + this.guest.hashCode()) * 31;
        GoalScore goals = this.goals;
        result = (result + (goals == null ? 0 : goals.hashCode())) * 31;
        Integer winnerId = this.winnerId;
        return (result + (winnerId != null ? winnerId.hashCode() : 0)) * 31 + this.matchUrl.hashCode();
    }

    @Override
    public String toString() {
        return "MatchTieRow(id=" + this.id + ", host=" + this.host + ", guest=" + this.guest + ", goals=" + this.goals
                + ", winnerId=" + this.winnerId + ", matchUrl=" + this.matchUrl + ")";
    }
}
