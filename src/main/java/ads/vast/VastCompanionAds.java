/*
 * Immutable group of companion entries with an optional required string, compared, hashed and
 * printed as a pair.
 */
package ads.vast;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VastCompanionAds {

    @Nullable
    private final String required;

    @NotNull
    private final List<ads.vast.VastCompanion> companions;

    /**
     * Rejects a null list before assigning. The list is stored as given, so an empty list, not
     * null, means no companions.
     */
    public VastCompanionAds(@Nullable String required, @NotNull List<ads.vast.VastCompanion> companions) {
        Intrinsics.checkNotNullParameter(companions, "companions");
        this.required = required;
        this.companions = companions;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastCompanionAds)) return false;
        VastCompanionAds that = (VastCompanionAds) other;
        if (!Intrinsics.areEqual(this.required, that.required)) return false;
        if (!Intrinsics.areEqual(this.companions, that.companions)) return false;
        return true;
    }

    public int hashCode() {
        // Computes required*31 + companions.hashCode() with a null required as 0; a null required
        // with an empty list gives 0*31 + 1 = 1.
        int hash = this.required == null ? 0 : this.required.hashCode();
        return hash * 31 + this.companions.hashCode();
    }

    public String toString() {
        String required = this.required;
        List companions = this.companions;
        return "VastCompanionAds(required=" + required + ", companions=" + companions + ")";
    }
}
