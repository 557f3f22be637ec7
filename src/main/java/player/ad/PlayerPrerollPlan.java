/*
 * Immutable value pairing a required ContentSource target with an optional title and an optional
 * ad. getHasAd reports whether an ad is present, and equals, hashCode and toString use all three
 * fields.
 */
package player.ad;

import ads.vast.VastPlayableAd;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerPrerollPlan {
    private final VastPlayableAd ad;
    private final ContentSource target;
    private final String contentTitle;

    public PlayerPrerollPlan(ContentSource target, String contentTitle, VastPlayableAd ad) {
        // target is the only required field; hashCode relies on it being non-null.
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
        this.contentTitle = contentTitle;
        this.ad = ad;
    }

    /**
     * @return The ad if available, null otherwise
     */
    public VastPlayableAd getAd() {
        return this.ad;
    }

    /**
     * @return True if an advertisement is available
     */
    public boolean getHasAd() {
        return this.ad != null;
    }

    public ContentSource getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerPrerollPlan)) {
            return false;
        }
        PlayerPrerollPlan plan = (PlayerPrerollPlan) other;
        return Intrinsics.areEqual(this.target, plan.target)
                && Intrinsics.areEqual(this.contentTitle, plan.contentTitle)
                && Intrinsics.areEqual(this.ad, plan.ad);
    }

    @Override
    public int hashCode() {
        // Folds target, title and ad with multiplier 31, adding 0 for a null title or ad.
        int result = this.target.hashCode();
        result = result * 31 + (this.contentTitle == null ? 0 : this.contentTitle.hashCode());
        result = result * 31 + (this.ad == null ? 0 : this.ad.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PlayerPrerollPlan(target=" + this.target + ", contentTitle=" + this.contentTitle + ", ad=" + this.ad + ")";
    }

    // Each set bit in mask replaces the matching argument with null.
    public PlayerPrerollPlan(ContentSource target, String contentTitle, VastPlayableAd ad, int mask, DefaultConstructorMarker marker) {
        // Only bits 2 and 4 are read, so target always comes from the argument; mask 6 keeps
        // target and nulls both title and ad.
        this(target, (mask & 2) != 0 ? null : contentTitle, (mask & 4) != 0 ? null : ad);
    }
}
