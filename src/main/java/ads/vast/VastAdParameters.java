/*
 * Immutable pair of an optional flag and an optional text value, compared, hashed and printed
 * field by field.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class VastAdParameters {
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastAdParameters)) return false;
        VastAdParameters that = (VastAdParameters) other;
        if (!Intrinsics.areEqual(this.xmlEncoded, that.xmlEncoded)) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }

    public int hashCode() {
        // Gives xmlEncoded*31 + value with nulls as 0. A null flag adds 0, while false adds 1237,
        // the value of Boolean.FALSE.hashCode().
        int hash = this.xmlEncoded == null ? 0 : this.xmlEncoded.hashCode();
        return hash * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    public String toString() {
        Boolean xmlEncoded = this.xmlEncoded;
        String value = this.value;
        return "VastAdParameters(xmlEncoded=" + xmlEncoded + ", value=" + value + ")";
    }

    /**
     * Kept as a boxed Boolean so a missing flag (null) stays distinct from false in equals and
     * hashCode.
     */
    @Nullable
    private final Boolean xmlEncoded;

    @Nullable
    private final String value;

    public VastAdParameters(@Nullable Boolean xmlEncoded, @Nullable String value) {
        this.xmlEncoded = xmlEncoded;
        this.value = value;
    }

}
