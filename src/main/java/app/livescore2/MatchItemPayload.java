/*
 * Immutable record of which score fields changed and whether the football indicator changed,
 * compared by value; two payloads combine through mergeWith without either one changing.
 */
package app.livescore2;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import com.drariza.anten.ui.livescore.adapter.ScoreBlinkField;

final class MatchItemPayload {
    private final boolean footballIndicatorChanged;
    private final Set<ScoreBlinkField> scoreFields;

    public MatchItemPayload(Set<ScoreBlinkField> scoreFields, boolean ballIndicatorChanged) {
        Intrinsics.checkNotNullParameter(scoreFields, "scoreFields");
        this.scoreFields = scoreFields;
        this.footballIndicatorChanged = ballIndicatorChanged;
    }

    public final boolean getFootballIndicatorChanged() {
        return footballIndicatorChanged;
    }

    public final Set<ScoreBlinkField> getScoreFields() {
        return scoreFields;
    }

    /**
     * Unions the field sets and ORs the flags: {A} with false merged with {B} with true gives {A,
     * B} with true. The merged contents are the same whichever payload is the receiver.
     */
    public final MatchItemPayload mergeWith(MatchItemPayload other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return new MatchItemPayload(SetsKt.plus(scoreFields, other.scoreFields), footballIndicatorChanged || other.footballIndicatorChanged);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchItemPayload)) {
            return false;
        }
        MatchItemPayload o = (MatchItemPayload) other;
        if (!Intrinsics.areEqual(this.scoreFields, o.scoreFields)) {
            return false;
        }
        return this.footballIndicatorChanged == o.footballIndicatorChanged;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal payloads hash alike.
        return (this.scoreFields.hashCode() * 31) + Boolean.hashCode(this.footballIndicatorChanged);
    }

    @Override
    public String toString() {
        Set fields = this.scoreFields;
        boolean indicatorChanged = this.footballIndicatorChanged;
        return "MatchItemPayload(scoreFields=" + fields + ", footballIndicatorChanged=" + indicatorChanged + ")";
    }

    public MatchItemPayload(Set<ScoreBlinkField> scoreFields) {
        this(scoreFields, false);
    }

    /**
     * Default-argument constructor: bit 1 of i swaps in an empty set and bit 2 a false flag; i = 3
     * gives an empty payload with no indicator change.
     */
    public MatchItemPayload(Set set, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? SetsKt.emptySet() : set, (i & 2) != 0 ? false : z);
    }
}
