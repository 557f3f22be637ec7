/*
 * Immutable holder of three string lists (viewable, not viewable and undetermined), all required
 * to be non-null. Only the viewable list has a getter. That getter returns the stored list itself,
 * so a caller holding it shares this object's list.
 */
package ads.vast;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VastViewableImpression {

    @NotNull
    private final List<String> viewable;

    @NotNull
    private final List<String> notViewable;

    @NotNull
    private final List<String> viewUndetermined;

    /**
     * Throws before any assignment if any of the three lists is null.
     */
    public VastViewableImpression(@NotNull List<String> viewable, @NotNull List<String> notViewable, @NotNull List<String> viewUndetermined) {
        Intrinsics.checkNotNullParameter(viewable, "viewable");
        Intrinsics.checkNotNullParameter(notViewable, "notViewable");
        Intrinsics.checkNotNullParameter(viewUndetermined, "viewUndetermined");
        this.viewable = viewable;
        this.notViewable = notViewable;
        this.viewUndetermined = viewUndetermined;
    }

    @NotNull
    public final List<String> getViewable() {
        return this.viewable;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastViewableImpression)) return false;
        VastViewableImpression that = (VastViewableImpression) other;
        if (!Intrinsics.areEqual(this.viewable, that.viewable)) return false;
        if (!Intrinsics.areEqual(this.notViewable, that.notViewable)) return false;
        if (!Intrinsics.areEqual(this.viewUndetermined, that.viewUndetermined)) return false;
        return true;
    }

    public int hashCode() {
        // Combines the three list hashes in order; three empty lists give (1*31 + 1)*31 + 1 = 993.
        return (this.viewable.hashCode() * 31 + this.notViewable.hashCode()) * 31 + this.viewUndetermined.hashCode();
    }

    public String toString() {
        List viewable = this.viewable;
        List notViewable = this.notViewable;
        List viewUndetermined = this.viewUndetermined;
        return "VastViewableImpression(viewable=" + viewable + ", notViewable=" + notViewable + ", viewUndetermined=" + viewUndetermined + ")";
    }
}
