/*
 * Pairs the optional aggregate row and optional first-leg row of a tie as an immutable value;
 * either or both may be null. hasAnyLeg reports whether at least one row exists.
 */
package app.livescore.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MatchTieSummary {
    private final MatchTieRow aggregate;
    private final MatchTieRow firstLeg;

    public MatchTieSummary(MatchTieRow aggregate, MatchTieRow firstLeg) {
        this.aggregate = aggregate;
        this.firstLeg = firstLeg;
    }

    public final MatchTieRow getAggregate() {
        return this.aggregate;
    }

    public final MatchTieRow getFirstLeg() {
        return this.firstLeg;
    }

    /**
     * False only when both rows are null; a single present leg is enough.
     */
    public final boolean hasAnyLeg() {
        return this.aggregate != null || this.firstLeg != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatchTieSummary)) {
            return false;
        }
        MatchTieSummary other = (MatchTieSummary) o;
        if (!Intrinsics.areEqual(this.aggregate, other.aggregate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstLeg, other.firstLeg)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MatchTieRow aggregate = this.aggregate;
        // A null row counts as 0, so a summary with no legs hashes to 0. The aggregate is weighted
        // by 31, so swapping the two rows usually changes the hash.
        int result = (aggregate == null ? 0 : aggregate.hashCode()) * 31;
        MatchTieRow firstLeg = this.firstLeg;
        return result + (firstLeg != null ? firstLeg.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MatchTieSummary(aggregate=" + this.aggregate + ", firstLeg=" + this.firstLeg + ")";
    }
}
