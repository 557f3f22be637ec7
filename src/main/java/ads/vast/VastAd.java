/*
 * Immutable value for one ad entry: an id, a sequence string, an inline body and a wrapper body.
 * Each may be null, and none is checked against the others. Equality, hashing and the text form
 * all walk the four fields in the same order, and only id and inline have getters.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class VastAd {

    @Nullable
    private final String id;

    @Nullable
    private final String sequence;

    @Nullable
    private final VastInline inline;

    @Nullable
    private final VastWrapper wrapper;

    public VastAd(@Nullable String id, @Nullable String sequence, @Nullable VastInline inline, @Nullable VastWrapper wrapper) {
        this.id = id;
        this.sequence = sequence;
        this.inline = inline;
        this.wrapper = wrapper;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final VastInline getInline() {
        return this.inline;
    }

    /**
     * Intrinsics.areEqual counts two nulls as equal, so ads whose missing fields line up still
     * compare equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastAd)) return false;
        VastAd that = (VastAd) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.sequence, that.sequence)) return false;
        if (!Intrinsics.areEqual(this.inline, that.inline)) return false;
        if (!Intrinsics.areEqual(this.wrapper, that.wrapper)) return false;
        return true;
    }

    public int hashCode() {
        // Folds ((id*31 + sequence)*31 + inline)*31 + wrapper with each null as 0, so an ad with
        // every field null hashes to 0.
        int hash = this.id == null ? 0 : this.id.hashCode();
        hash = (hash * 31 + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31;
        return (hash + (this.inline == null ? 0 : this.inline.hashCode())) * 31 + (this.wrapper == null ? 0 : this.wrapper.hashCode());
    }

    public String toString() {
        String id = this.id;
        String sequence = this.sequence;
        VastInline inline = this.inline;
        VastWrapper wrapper = this.wrapper;
        return "VastAd(id=" + id + ", sequence=" + sequence + ", inline=" + inline + ", wrapper=" + wrapper + ")";
    }
}
