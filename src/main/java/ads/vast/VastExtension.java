/*
 * Immutable extension entry: an optional type, a required map of attributes, an optional text
 * value and optional raw XML text. Equality and hashing cover all four fields, with the map
 * compared by its entries through Map.equals. A mask-driven constructor supplies null, or an empty
 * map, for any argument whose bit is set.
 */
package ads.vast;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VastExtension {

    @Nullable
    private final String type;

    /**
     * Never null. An empty map means no attributes, and it is also the default the mask
     * constructor picks.
     */
    @NotNull
    private final Map<String, String> attributes;

    @Nullable
    private final String value;

    @Nullable
    private final String rawXml;

    public VastExtension(@Nullable String type, @NotNull Map<String, String> attributes, @Nullable String value, @Nullable String rawXml) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.type = type;
        this.attributes = attributes;
        this.value = value;
        this.rawXml = rawXml;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastExtension)) return false;
        VastExtension that = (VastExtension) other;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.attributes, that.attributes)) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        if (!Intrinsics.areEqual(this.rawXml, that.rawXml)) return false;
        return true;
    }

    public int hashCode() {
        // Computes ((type*31 + attributes)*31 + value)*31 + rawXml with nulls as 0. An empty map
        // contributes 0, since Map.hashCode sums entry hashes, so an all-default extension hashes
        // to 0.
        int hash = this.type == null ? 0 : this.type.hashCode();
        hash = (hash * 31 + this.attributes.hashCode()) * 31;
        hash = (hash + (this.value == null ? 0 : this.value.hashCode())) * 31;
        return hash + (this.rawXml == null ? 0 : this.rawXml.hashCode());
    }

    public String toString() {
        String type = this.type;
        Map attributes = this.attributes;
        String value = this.value;
        String rawXml = this.rawXml;
        return "VastExtension(type=" + type + ", attributes=" + attributes + ", value=" + value + ", rawXml=" + rawXml + ")";
    }

    // Bits in mask mark the arguments that take their default value.
    public VastExtension(String type, Map attributes, String value, String rawXml, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 select defaults for type, attributes, value and rawXml, in that
        // order. Mask 10 (2 plus 8) keeps type and value but uses an empty map and a null rawXml.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? MapsKt.emptyMap() : attributes, (mask & 4) != 0 ? null : value,
                (mask & 8) != 0 ? null : rawXml);
    }
}
