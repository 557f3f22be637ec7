/*
 * Immutable description of one companion creative: optional sizes, slot and rendering hints,
 * resource lists, a click-through target, click and event tracking, and alt text. The constructor
 * refuses null for the five list parameters and stores every argument as given. Later changes to a
 * passed list therefore show up here and in equals and hashCode. Equality, hashing and the text
 * form walk all eighteen fields in declaration order, and no getters are declared.
 */
package ads.vast;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VastCompanion {

    @Nullable
    private final String id;

    /**
     * Sizes are boxed Integers so an absent value stays null instead of becoming 0; equals then
     * tells a missing width apart from a width of 0.
     */
    @Nullable
    private final Integer width;

    @Nullable
    private final Integer height;

    @Nullable
    private final Integer assetWidth;

    @Nullable
    private final Integer assetHeight;

    @Nullable
    private final Integer expandedWidth;

    @Nullable
    private final Integer expandedHeight;

    @Nullable
    private final String apiFramework;

    @Nullable
    private final String adSlotId;

    /**
     * Compared with Float.equals through Intrinsics.areEqual, so NaN matches NaN while 0.0f and
     * -0.0f count as different.
     */
    @Nullable
    private final Float pxratio;

    @Nullable
    private final String renderingMode;

    /**
     * Unlike the scalar fields, the list fields are never null, which is why equals and hashCode
     * use them without a null guard. An empty list stands for no entries.
     */
    @NotNull
    private final List<VastStaticResource> staticResources;

    @NotNull
    private final List<String> htmlResources;

    @NotNull
    private final List<String> iframeResources;

    @Nullable
    private final String companionClickThrough;

    @NotNull
    private final List<String> companionClickTracking;

    @NotNull
    private final List<VastTracking> trackingEvents;

    @Nullable
    private final String altText;

    /**
     * The five list parameters are checked first, and the call throws before any field is assigned
     * if one is null. The scalar parameters take null freely.
     */
    public VastCompanion(@Nullable String id, @Nullable Integer width, @Nullable Integer height, @Nullable Integer assetWidth, @Nullable Integer assetHeight, @Nullable Integer expandedWidth, @Nullable Integer expandedHeight, @Nullable String apiFramework, @Nullable String adSlotId, @Nullable Float pxratio, @Nullable String renderingMode, @NotNull List<VastStaticResource> staticResources, @NotNull List<String> htmlResources, @NotNull List<String> iframeResources, @Nullable String companionClickThrough, @NotNull List<String> companionClickTracking, @NotNull List<VastTracking> trackingEvents, @Nullable String altText) {
        Intrinsics.checkNotNullParameter(staticResources, "staticResources");
        Intrinsics.checkNotNullParameter(htmlResources, "htmlResources");
        Intrinsics.checkNotNullParameter(iframeResources, "iframeResources");
        Intrinsics.checkNotNullParameter(companionClickTracking, "companionClickTracking");
        Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
        this.id = id;
        this.width = width;
        this.height = height;
        this.assetWidth = assetWidth;
        this.assetHeight = assetHeight;
        this.expandedWidth = expandedWidth;
        this.expandedHeight = expandedHeight;
        this.apiFramework = apiFramework;
        this.adSlotId = adSlotId;
        this.pxratio = pxratio;
        this.renderingMode = renderingMode;
        this.staticResources = staticResources;
        this.htmlResources = htmlResources;
        this.iframeResources = iframeResources;
        this.companionClickThrough = companionClickThrough;
        this.companionClickTracking = companionClickTracking;
        this.trackingEvents = trackingEvents;
        this.altText = altText;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. Lists compare
     * by element order and contents through their own equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VastCompanion)) return false;
        VastCompanion that = (VastCompanion) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.width, that.width)) return false;
        if (!Intrinsics.areEqual(this.height, that.height)) return false;
        if (!Intrinsics.areEqual(this.assetWidth, that.assetWidth)) return false;
        if (!Intrinsics.areEqual(this.assetHeight, that.assetHeight)) return false;
        if (!Intrinsics.areEqual(this.expandedWidth, that.expandedWidth)) return false;
        if (!Intrinsics.areEqual(this.expandedHeight, that.expandedHeight)) return false;
        if (!Intrinsics.areEqual(this.apiFramework, that.apiFramework)) return false;
        if (!Intrinsics.areEqual(this.adSlotId, that.adSlotId)) return false;
        if (!Intrinsics.areEqual(this.pxratio, that.pxratio)) return false;
        if (!Intrinsics.areEqual(this.renderingMode, that.renderingMode)) return false;
        if (!Intrinsics.areEqual(this.staticResources, that.staticResources)) return false;
        if (!Intrinsics.areEqual(this.htmlResources, that.htmlResources)) return false;
        if (!Intrinsics.areEqual(this.iframeResources, that.iframeResources)) return false;
        if (!Intrinsics.areEqual(this.companionClickThrough, that.companionClickThrough)) return false;
        if (!Intrinsics.areEqual(this.companionClickTracking, that.companionClickTracking)) return false;
        if (!Intrinsics.areEqual(this.trackingEvents, that.trackingEvents)) return false;
        if (!Intrinsics.areEqual(this.altText, that.altText)) return false;
        return true;
    }

    public int hashCode() {
        // Each step adds one field's hash, with null as 0, then multiplies by 31. After id, width
        // and height the running value is ((id*31 + width)*31 + height)*31.
        int hash = this.id == null ? 0 : this.id.hashCode();
        hash = (hash * 31 + (this.width == null ? 0 : this.width.hashCode())) * 31;
        hash = (hash + (this.height == null ? 0 : this.height.hashCode())) * 31;
        hash = (hash + (this.assetWidth == null ? 0 : this.assetWidth.hashCode())) * 31;
        hash = (hash + (this.assetHeight == null ? 0 : this.assetHeight.hashCode())) * 31;
        hash = (hash + (this.expandedWidth == null ? 0 : this.expandedWidth.hashCode())) * 31;
        hash = (hash + (this.expandedHeight == null ? 0 : this.expandedHeight.hashCode())) * 31;
        hash = (hash + (this.apiFramework == null ? 0 : this.apiFramework.hashCode())) * 31;
        hash = (hash + (this.adSlotId == null ? 0 : this.adSlotId.hashCode())) * 31;
        hash = (hash + (this.pxratio == null ? 0 : this.pxratio.hashCode())) * 31;
        hash = (hash + (this.renderingMode == null ? 0 : this.renderingMode.hashCode())) * 31;
        // From here on the list fields are added without a null check, relying on the
        // constructor's checks; an empty list adds 1, the List.hashCode of no elements.
        hash = (hash + this.staticResources.hashCode()) * 31;
        hash = (hash + this.htmlResources.hashCode()) * 31;
        hash = (hash + this.iframeResources.hashCode()) * 31;
        hash = (hash + (this.companionClickThrough == null ? 0 : this.companionClickThrough.hashCode())) * 31;
        hash = (hash + this.companionClickTracking.hashCode()) * 31;
        hash = (hash + this.trackingEvents.hashCode()) * 31;
        // The last field is added without a further multiply, since each earlier line already
        // multiplied for the step after it.
        return hash + (this.altText == null ? 0 : this.altText.hashCode());
    }

    /**
     * Copies each field to a local and joins them into one line. The lists print through their own
     * toString, so long resource or tracking lists make this string long.
     */
    public String toString() {
        String id = this.id;
        Integer width = this.width;
        Integer height = this.height;
        Integer assetWidth = this.assetWidth;
        Integer assetHeight = this.assetHeight;
        Integer expandedWidth = this.expandedWidth;
        Integer expandedHeight = this.expandedHeight;
        String apiFramework = this.apiFramework;
        String adSlotId = this.adSlotId;
        Float pxratio = this.pxratio;
        String renderingMode = this.renderingMode;
        List staticResources = this.staticResources;
        List htmlResources = this.htmlResources;
        List iframeResources = this.iframeResources;
        String companionClickThrough = this.companionClickThrough;
        List companionClickTracking = this.companionClickTracking;
        List trackingEvents = this.trackingEvents;
        String altText = this.altText;
        return "VastCompanion(id=" + id + ", width=" + width + ", height=" + height + ", assetWidth=" + assetWidth + ", assetHeight=" + assetHeight + ", expandedWidth=" + expandedWidth + ", expandedHeight=" + expandedHeight + ", apiFramework=" + apiFramework + ", adSlotId=" + adSlotId + ", pxratio=" + pxratio + ", renderingMode=" + renderingMode + ", staticResources=" + staticResources + ", htmlResources=" + htmlResources + ", iframeResources=" + iframeResources + ", companionClickThrough=" + companionClickThrough + ", companionClickTracking=" + companionClickTracking + ", trackingEvents=" + trackingEvents + ", altText=" + altText + ")";
    }
}
