/*
 * Immutable wrapper body of an ad: an optional ad system, an optional ad tag URI and error string,
 * and required lists of impressions, creatives and extensions. Nothing is resolved or fetched
 * here. The object only holds the values, and it compares, hashes and prints all six fields in
 * declaration order.
 */
package ads.vast;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VastWrapper {

    @Nullable
    private final VastAdSystem adSystem;

    @Nullable
    private final String vastAdTagUri;

    @Nullable
    private final String error;

    @NotNull
    private final List<String> impressions;

    @NotNull
    private final List<VastCreative> creatives;

    @NotNull
    private final List<VastExtension> extensions;

    /**
     * The three lists are checked for null first, so a failed check leaves no partly built
     * wrapper; the nullable fields accept null freely.
     */
    public VastWrapper(@Nullable VastAdSystem adSystem, @Nullable String vastAdTagUri, @Nullable String error, @NotNull List<String> impressions, @NotNull List<VastCreative> creatives, @NotNull List<VastExtension> extensions) {
        Intrinsics.checkNotNullParameter(impressions, "impressions");
        Intrinsics.checkNotNullParameter(creatives, "creatives");
        Intrinsics.checkNotNullParameter(extensions, "extensions");
        this.adSystem = adSystem;
        this.vastAdTagUri = vastAdTagUri;
        this.error = error;
        this.impressions = impressions;
        this.creatives = creatives;
        this.extensions = extensions;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastWrapper)) return false;
        VastWrapper that = (VastWrapper) other;
        if (!Intrinsics.areEqual(this.adSystem, that.adSystem)) return false;
        if (!Intrinsics.areEqual(this.vastAdTagUri, that.vastAdTagUri)) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (!Intrinsics.areEqual(this.impressions, that.impressions)) return false;
        if (!Intrinsics.areEqual(this.creatives, that.creatives)) return false;
        if (!Intrinsics.areEqual(this.extensions, that.extensions)) return false;
        return true;
    }

    public int hashCode() {
        int hash = this.adSystem == null ? 0 : this.adSystem.hashCode();
        // Folds adSystem, vastAdTagUri and error as ((adSystem*31 + uri)*31 + error)*31 with nulls
        // as 0, leaving the final multiply ready for the first list.
        hash = ((hash * 31 + (this.vastAdTagUri == null ? 0 : this.vastAdTagUri.hashCode())) * 31 + (this.error == null ? 0 : this.error.hashCode())) * 31;
        // Adds the three list hashes in order. With every nullable field null and all lists empty,
        // the result is ((0 + 1)*31 + 1)*31 + 1 = 993.
        return (((hash + this.impressions.hashCode()) * 31 + this.creatives.hashCode()) * 31 + this.extensions.hashCode());
    }

    public String toString() {
        VastAdSystem adSystem = this.adSystem;
        String vastAdTagUri = this.vastAdTagUri;
        String error = this.error;
        List impressions = this.impressions;
        List creatives = this.creatives;
        List extensions = this.extensions;
        return "VastWrapper(adSystem=" + adSystem + ", vastAdTagUri=" + vastAdTagUri + ", error=" + error + ", impressions=" + impressions + ", creatives=" + creatives + ", extensions=" + extensions + ")";
    }
}
