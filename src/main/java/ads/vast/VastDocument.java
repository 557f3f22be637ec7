/*
 * Immutable top-level holder of an optional version string and the list of ads, where the ads list
 * must not be null. A second constructor fills in defaults for arguments flagged in a bit mask: a
 * null version and an empty list.
 */
package ads.vast;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VastDocument {

    @Nullable
    private final String version;

    @NotNull
    private final List<VastAd> ads;

    public VastDocument(@Nullable String version, @NotNull List<VastAd> ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.version = version;
        this.ads = ads;
    }

    @NotNull
    public final List<VastAd> getAds() {
        return this.ads;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastDocument)) return false;
        VastDocument that = (VastDocument) other;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        if (!Intrinsics.areEqual(this.ads, that.ads)) return false;
        return true;
    }

    public int hashCode() {
        // Computes version*31 + ads.hashCode() with a null version as 0; a document with no
        // version and no ads hashes to 1.
        int hash = this.version == null ? 0 : this.version.hashCode();
        return hash * 31 + this.ads.hashCode();
    }

    public String toString() {
        String version = this.version;
        List ads = this.ads;
        return "VastDocument(version=" + version + ", ads=" + ads + ")";
    }

    // Bits in mask mark the arguments that take their default value.
    public VastDocument(String version, List ads, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps version for null and bit 2 swaps ads for an empty list. Mask 3 yields a
        // document with a null version and no ads, whatever was passed. The marker argument is not
        // read.
        this((mask & 1) != 0 ? null : version, (mask & 2) != 0 ? CollectionsKt.emptyList() : ads);
    }
}
