/*
 * Immutable click data for a video: an optional click-through target plus two required lists, one
 * for click tracking and one for custom clicks. Only the click-through target has a getter.
 */
package ads.vast;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VastVideoClicks {

    @Nullable
    private final String clickThrough;

    @NotNull
    private final List<String> clickTracking;

    @NotNull
    private final List<String> customClicks;

    /**
     * Rejects null for either list before assigning; an empty list, not null, means no entries.
     */
    public VastVideoClicks(@Nullable String clickThrough, @NotNull List<String> clickTracking, @NotNull List<String> customClicks) {
        Intrinsics.checkNotNullParameter(clickTracking, "clickTracking");
        Intrinsics.checkNotNullParameter(customClicks, "customClicks");
        this.clickThrough = clickThrough;
        this.clickTracking = clickTracking;
        this.customClicks = customClicks;
    }

    @Nullable
    public final String getClickThrough() {
        return this.clickThrough;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastVideoClicks)) return false;
        VastVideoClicks that = (VastVideoClicks) other;
        if (!Intrinsics.areEqual(this.clickThrough, that.clickThrough)) return false;
        if (!Intrinsics.areEqual(this.clickTracking, that.clickTracking)) return false;
        if (!Intrinsics.areEqual(this.customClicks, that.customClicks)) return false;
        return true;
    }

    public int hashCode() {
        // Computes (clickThrough*31 + clickTracking)*31 + customClicks with a null target as 0.
        // With no target and two empty lists that is (0*31 + 1)*31 + 1 = 32.
        int hash = this.clickThrough == null ? 0 : this.clickThrough.hashCode();
        return (hash * 31 + this.clickTracking.hashCode()) * 31 + this.customClicks.hashCode();
    }

    public String toString() {
        String clickThrough = this.clickThrough;
        List clickTracking = this.clickTracking;
        List customClicks = this.customClicks;
        return "VastVideoClicks(clickThrough=" + clickThrough + ", clickTracking=" + clickTracking + ", customClicks=" + customClicks + ")";
    }
}
