/*
 * Immutable pair of flags, expanded and loading, carried by a sport row in MatchEventItem; value
 * equality over both flags means only their four combinations are distinguished.
 */
package app.livescore.ui;

public final class MatchEventsIndicator {
    private final boolean isExpanded;
    private final boolean isLoading;

    public MatchEventsIndicator(final boolean isExpanded, final boolean isLoading) {
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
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
        if (!(other instanceof MatchEventsIndicator)) {
            return false;
        }
        final MatchEventsIndicator that = (MatchEventsIndicator) other;
        if (this.isExpanded != that.isExpanded) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: expanded true and loading false gives 31 * 1231 + 1237 = 39398, since
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        int result = Boolean.hashCode(this.isExpanded);
        result = 31 * result + Boolean.hashCode(this.isLoading);
        return result;
    }

    @Override
    public String toString() {
        final boolean isExpanded = this.isExpanded;
        final boolean isLoading = this.isLoading;
        return "MatchEventsIndicator(isExpanded=" + isExpanded + ", isLoading=" + isLoading + ")";
    }
}
