/*
 * Immutable name and version pair with value equality; either part may be null, and null matches
 * only null.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class VastAdSystem {
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastAdSystem)) return false;
        VastAdSystem that = (VastAdSystem) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        return true;
    }

    public int hashCode() {
        // Computes name*31 + version with nulls as 0, so order matters: name "a" with a null
        // version gives 97*31 = 3007, while the reverse gives 97.
        int hash = this.name == null ? 0 : this.name.hashCode();
        return hash * 31 + (this.version == null ? 0 : this.version.hashCode());
    }

    public String toString() {
        String name = this.name;
        String version = this.version;
        return "VastAdSystem(name=" + name + ", version=" + version + ")";
    }

    @Nullable
    private final String name;

    @Nullable
    private final String version;

    public VastAdSystem(@Nullable String name, @Nullable String version) {
        this.name = name;
        this.version = version;
    }

}
