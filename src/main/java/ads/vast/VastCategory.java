/*
 * Immutable authority and value pair. Both parts may be null, and two categories are equal only
 * when both parts match under null-safe equals.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class VastCategory {
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastCategory)) return false;
        VastCategory that = (VastCategory) other;
        if (!Intrinsics.areEqual(this.authority, that.authority)) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }

    public int hashCode() {
        // Computes authority*31 + value with nulls as 0. A null authority with value "a" hashes to
        // 97, while authority "a" with a null value hashes to 3007.
        int hash = this.authority == null ? 0 : this.authority.hashCode();
        return hash * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    public String toString() {
        String authority = this.authority;
        String value = this.value;
        return "VastCategory(authority=" + authority + ", value=" + value + ")";
    }

    @Nullable
    private final String authority;

    @Nullable
    private final String value;

    public VastCategory(@Nullable String authority, @Nullable String value) {
        this.authority = authority;
        this.value = value;
    }

}
