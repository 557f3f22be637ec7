/*
 * Immutable description of one creative: id, sequence and ad id strings, a universal ad id, and up
 * to three bodies (linear, companion and non-linear). Each of these is optional, with no check on
 * how many are set. Only the linear body has a getter. The other fields are read solely by equals,
 * hashCode and toString, which walk all seven fields in declaration order.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class VastCreative {

    @Nullable
    private final String id;

    @Nullable
    private final String sequence;

    @Nullable
    private final String adId;

    @Nullable
    private final VastUniversalAdId universalAdId;

    @Nullable
    private final VastLinear linear;

    /**
     * Referenced by its full package name although it lives in this same package, so it names the
     * same class as the plain name would.
     */
    @Nullable
    private final ads.vast.VastCompanionAds companionAds;

    @Nullable
    private final VastNonLinearAds nonLinearAds;

    /**
     * No argument is checked; every field may be null, including all three bodies at once.
     */
    public VastCreative(@Nullable String id, @Nullable String sequence, @Nullable String adId, @Nullable VastUniversalAdId universalAdId, @Nullable VastLinear linear, @Nullable ads.vast.VastCompanionAds companionAds, @Nullable VastNonLinearAds nonLinearAds) {
        this.id = id;
        this.sequence = sequence;
        this.adId = adId;
        this.universalAdId = universalAdId;
        this.linear = linear;
        this.companionAds = companionAds;
        this.nonLinearAds = nonLinearAds;
    }

    /**
     * Returns null when the creative has no linear body, so callers must check before reading it.
     */
    @Nullable
    public final VastLinear getLinear() {
        return this.linear;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastCreative)) return false;
        VastCreative that = (VastCreative) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.sequence, that.sequence)) return false;
        if (!Intrinsics.areEqual(this.adId, that.adId)) return false;
        if (!Intrinsics.areEqual(this.universalAdId, that.universalAdId)) return false;
        if (!Intrinsics.areEqual(this.linear, that.linear)) return false;
        if (!Intrinsics.areEqual(this.companionAds, that.companionAds)) return false;
        if (!Intrinsics.areEqual(this.nonLinearAds, that.nonLinearAds)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the seven fields in declaration order, multiplying by 31 between each and counting
        // null as 0, so a creative with every field null hashes to 0.
        int hash = this.id == null ? 0 : this.id.hashCode();
        hash = (hash * 31 + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31;
        hash = (hash + (this.adId == null ? 0 : this.adId.hashCode())) * 31;
        hash = (hash + (this.universalAdId == null ? 0 : this.universalAdId.hashCode())) * 31;
        hash = (hash + (this.linear == null ? 0 : this.linear.hashCode())) * 31;
        hash = (hash + (this.companionAds == null ? 0 : this.companionAds.hashCode())) * 31;
        return hash + (this.nonLinearAds == null ? 0 : this.nonLinearAds.hashCode());
    }

    public String toString() {
        String id = this.id;
        String sequence = this.sequence;
        String adId = this.adId;
        VastUniversalAdId universalAdId = this.universalAdId;
        VastLinear linear = this.linear;
        ads.vast.VastCompanionAds companionAds = this.companionAds;
        VastNonLinearAds nonLinearAds = this.nonLinearAds;
        return "VastCreative(id=" + id + ", sequence=" + sequence + ", adId=" + adId + ", universalAdId=" + universalAdId + ", linear=" + linear + ", companionAds=" + companionAds + ", nonLinearAds=" + nonLinearAds + ")";
    }
}
