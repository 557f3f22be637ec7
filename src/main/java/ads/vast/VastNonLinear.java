/*
 * Holds one non-linear creative: its id, normal and expanded pixel sizes, two scaling flags, a
 * duration string, an API framework name, three resource lists, a click-through target,
 * click-tracking entries and optional ad parameters. The constructor rejects null lists and stores
 * every argument as given, with no range checks on sizes and no parsing of the duration text.
 * equals, hashCode and toString all walk the same fifteen fields in declaration order. A field
 * added to one of them must be added to the other two, or equal objects may hash differently.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VastNonLinear {
   /**
    * Nullable fields keep null instead of a default, and equals treats two nulls as equal.
    */
   @org.jetbrains.annotations.Nullable
   private final String id;
   @org.jetbrains.annotations.Nullable
   private final Integer width;
   @org.jetbrains.annotations.Nullable
   private final Integer height;
   /**
    * Expanded size is stored apart from width and height, and nothing ties them, so an expanded
    * size smaller than the normal size is kept as is.
    */
   @org.jetbrains.annotations.Nullable
   private final Integer expandedWidth;
   @org.jetbrains.annotations.Nullable
   private final Integer expandedHeight;
   @org.jetbrains.annotations.Nullable
   private final Boolean scalable;
   @org.jetbrains.annotations.Nullable
   private final Boolean maintainAspectRatio;
   /**
    * Kept as raw text, not converted to a time value, so equality compares the strings exactly and
    * two spellings of one duration are unequal.
    */
   @org.jetbrains.annotations.Nullable
   private final String minSuggestedDuration;
   @org.jetbrains.annotations.Nullable
   private final String apiFramework;
   /**
    * The three resource lists and the click-tracking list are the only fields guaranteed non-null,
    * so an empty list, not null, stands for none.
    */
   @org.jetbrains.annotations.NotNull
   private final List staticResources;
   @org.jetbrains.annotations.NotNull
   private final List htmlResources;
   @org.jetbrains.annotations.NotNull
   private final List iframeResources;
   @org.jetbrains.annotations.Nullable
   private final String nonLinearClickThrough;
   @org.jetbrains.annotations.NotNull
   private final List nonLinearClickTracking;
   @org.jetbrains.annotations.Nullable
   private final VastAdParameters adParameters;
   
   public VastNonLinear(@org.jetbrains.annotations.Nullable String id, @org.jetbrains.annotations.Nullable Integer width, @org.jetbrains.annotations.Nullable Integer height, @org.jetbrains.annotations.Nullable Integer expandedWidth, @org.jetbrains.annotations.Nullable Integer expandedHeight, @org.jetbrains.annotations.Nullable Boolean scalable, @org.jetbrains.annotations.Nullable Boolean maintainAspectRatio, @org.jetbrains.annotations.Nullable String minSuggestedDuration, @org.jetbrains.annotations.Nullable String apiFramework, @org.jetbrains.annotations.NotNull List staticResources, @org.jetbrains.annotations.NotNull List htmlResources, @org.jetbrains.annotations.NotNull List iframeResources, @org.jetbrains.annotations.Nullable String nonLinearClickThrough, @org.jetbrains.annotations.NotNull List nonLinearClickTracking, @org.jetbrains.annotations.Nullable VastAdParameters adParameters) {
      super();
      // Lists are checked before any field is assigned, so a null list throws and no half-built
      // object exists; the nullable arguments are not checked.
      Intrinsics.checkNotNullParameter(staticResources, "staticResources");
      Intrinsics.checkNotNullParameter(htmlResources, "htmlResources");
      Intrinsics.checkNotNullParameter(iframeResources, "iframeResources");
      Intrinsics.checkNotNullParameter(nonLinearClickTracking, "nonLinearClickTracking");
      this.id = id;
      this.width = width;
      this.height = height;
      this.expandedWidth = expandedWidth;
      this.expandedHeight = expandedHeight;
      this.scalable = scalable;
      this.maintainAspectRatio = maintainAspectRatio;
      this.minSuggestedDuration = minSuggestedDuration;
      this.apiFramework = apiFramework;
      // The list references are stored directly, so later changes a caller makes to one of these
      // lists show up in equals, hashCode and toString.
      this.staticResources = staticResources;
      this.htmlResources = htmlResources;
      this.iframeResources = iframeResources;
      this.nonLinearClickThrough = nonLinearClickThrough;
      this.nonLinearClickTracking = nonLinearClickTracking;
      this.adParameters = adParameters;
   }
   
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastNonLinear)) {
         return false;
      } else {
         // The instanceof test guarantees this cast succeeds, and because the class is final no
         // subclass can make equality one-sided. Fields are compared with Intrinsics.areEqual,
         // which counts two nulls as equal, and the first difference returns false.
         VastNonLinear that = (VastNonLinear)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.width, that.width)) {
            return false;
         } else if (!Intrinsics.areEqual(this.height, that.height)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expandedWidth, that.expandedWidth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expandedHeight, that.expandedHeight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scalable, that.scalable)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maintainAspectRatio, that.maintainAspectRatio)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minSuggestedDuration, that.minSuggestedDuration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.apiFramework, that.apiFramework)) {
            return false;
         } else if (!Intrinsics.areEqual(this.staticResources, that.staticResources)) {
            return false;
         } else if (!Intrinsics.areEqual(this.htmlResources, that.htmlResources)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iframeResources, that.iframeResources)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nonLinearClickThrough, that.nonLinearClickThrough)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nonLinearClickTracking, that.nonLinearClickTracking)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adParameters, that.adParameters)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   public int hashCode() {
      // Each step adds a field's hash, 0 for null, then multiplies by 31, giving a polynomial hash
      // over all fifteen fields; int overflow simply wraps.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
      result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
      result = (result + (this.expandedWidth == null ? 0 : this.expandedWidth.hashCode())) * 31;
      result = (result + (this.expandedHeight == null ? 0 : this.expandedHeight.hashCode())) * 31;
      result = (result + (this.scalable == null ? 0 : this.scalable.hashCode())) * 31;
      result = (result + (this.maintainAspectRatio == null ? 0 : this.maintainAspectRatio.hashCode())) * 31;
      result = (result + (this.minSuggestedDuration == null ? 0 : this.minSuggestedDuration.hashCode())) * 31;
      // Lists contribute their own hashCode, which is 1 for an empty list; with a null
      // apiFramework and three empty lists, an incoming r becomes ((((r*31+1)*31+1)*31+1)*31).
      result = ((((result + (this.apiFramework == null ? 0 : this.apiFramework.hashCode())) * 31 + this.staticResources.hashCode()) * 31 + this.htmlResources.hashCode()) * 31 + this.iframeResources.hashCode()) * 31;
      result = ((result + (this.nonLinearClickThrough == null ? 0 : this.nonLinearClickThrough.hashCode())) * 31 + this.nonLinearClickTracking.hashCode()) * 31;
      // The last field is added without a trailing multiply, so each earlier field ends up scaled
      // by one more power of 31 than the field after it.
      return result + (this.adParameters != null ? this.adParameters.hashCode() : 0);
   }
   
   @org.jetbrains.annotations.NotNull
   public String toString() {
      // Lists print through their own toString and nulls print as the text null, so the output
      // grows with the resource lists.
      return "VastNonLinear(id=" + this.id + ", width=" + this.width + ", height=" + this.height + ", expandedWidth=" + this.expandedWidth + ", expandedHeight=" + this.expandedHeight + ", scalable=" + this.scalable + ", maintainAspectRatio=" + this.maintainAspectRatio + ", minSuggestedDuration=" + this.minSuggestedDuration + ", apiFramework=" + this.apiFramework + ", staticResources=" + this.staticResources + ", htmlResources=" + this.htmlResources + ", iframeResources=" + this.iframeResources + ", nonLinearClickThrough=" + this.nonLinearClickThrough + ", nonLinearClickTracking=" + this.nonLinearClickTracking + ", adParameters=" + this.adParameters + ")";
   }
}
