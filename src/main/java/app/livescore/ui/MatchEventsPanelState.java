/*
 * Immutable state of one match's events panel: match id, expanded and loading flags, an optional
 * error message and the LiveScoreItem rows to show. It is held by
 * MatchEventItem.MatchEventsPanelItem. Changing any field means building a new instance, and
 * equality covers all five fields, so two states that differ only in the loading flag compare
 * unequal.
 */
package app.livescore.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MatchEventsPanelState {
    /**
     * No getter exposes matchId, but it still takes part in equals, hashCode and toString.
     */
    private final int matchId;
    private final boolean isExpanded;
    private final boolean isLoading;
    /**
     * Null when there is no error; equals and hashCode treat null as a value of its own.
     */
    private final String errorMessage;
    /**
     * Required; an empty list is allowed, since the constructor only rejects null.
     */
    private final List<LiveScoreItem> items;

    public MatchEventsPanelState(final int matchId, final boolean isExpanded, final boolean isLoading, final String errorMessage, final List<LiveScoreItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.matchId = matchId;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.items = items;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final List<LiveScoreItem> getItems() {
        return items;
    }

    public final boolean isExpanded() {
        return isExpanded;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchEventsPanelState)) {
            return false;
        }
        final MatchEventsPanelState that = (MatchEventsPanelState) other;
        if (this.matchId != that.matchId) {
            return false;
        }
        if (this.isExpanded != that.isExpanded) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.matchId;
        result = 31 * result + Boolean.hashCode(this.isExpanded);
        result = 31 * result + Boolean.hashCode(this.isLoading);
        // Only errorMessage may be null, so it alone is guarded; a null message adds 0.
        result = 31 * result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = 31 * result + this.items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final int matchId = this.matchId;
        final boolean isExpanded = this.isExpanded;
        final boolean isLoading = this.isLoading;
        final String errorMessage = this.errorMessage;
        final List items = this.items;
        return "MatchEventsPanelUiModel(matchId=" + matchId + ", isExpanded=" + isExpanded + ", isLoading=" + isLoading + ", errorMessage=" + errorMessage + ", items=" + items + ")";
    }
}
