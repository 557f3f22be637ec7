/*
 * Holds one icon's placement, size, timing, resource lists, click data and view-tracking list as a
 * value object with sixteen final fields. The constructor rejects null for the four list arguments
 * and stores every argument as given, so those lists are never null afterwards while every other
 * field may be. equals, hashCode and toString each walk the fields in declaration order. Equal
 * instances always hash alike, because equals compares every field that hashCode folds in.
 */
package ads.vast;

import java.util.List;

public final class VastIcon {
   private final String program;
   private final Integer width;
   private final Integer height;
   private final String xPosition;
   private final String yPosition;
   private final String duration;
   /**
    * Stored independently of duration: the constructor derives neither from the other, so the two
    * can disagree, and both take part in equality and hashing.
    */
   private final Long durationMs;
   private final String offset;
   /**
    * Like durationMs, kept apart from the offset string and never computed from it here.
    */
   private final Long offsetMs;
   private final String apiFramework;
   /**
    * Float equality and hashing use the float's bit pattern, so 0.0f and -0.0f count as different
    * here while NaN equals NaN.
    */
   private final Float pxratio;
   /**
    * Raw List with no element type, kept by reference. Changing the passed-in list after
    * construction changes this icon's equality, hash and printed form.
    */
   private final List staticResources;
   private final List htmlResources;
   private final List iframeResources;
   /**
    * The only non-list reference field besides the strings and numbers that is not null-checked;
    * hashCode gives it 0 when null.
    */
   private final VastIconClicks iconClicks;
   private final List iconViewTracking;

   /**
    * Returns null when the icon was built without click data.
    */
   public final VastIconClicks getIconClicks() {
      return this.iconClicks;
   }

   /**
    * Returns the stored list itself, not a copy; it is never null because the constructor checks
    * it.
    */
   public final List getStaticResources() {
      return this.staticResources;
   }

   public VastIcon(String program, Integer width, Integer height, String xPosition, String yPosition, String duration, Long durationMs, String offset, Long offsetMs, String apiFramework, Float pxratio, List staticResources, List htmlResources, List iframeResources, VastIconClicks iconClicks, List iconViewTracking) {
      super();
      // checkNotNullParameter throws at once on a null argument, naming it, before any field is
      // assigned. Only the four lists are checked; all other parameters accept null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(staticResources, "staticResources");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(htmlResources, "htmlResources");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iframeResources, "iframeResources");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconViewTracking, "iconViewTracking");
      this.program = program;
      this.width = width;
      this.height = height;
      this.xPosition = xPosition;
      this.yPosition = yPosition;
      this.duration = duration;
      this.durationMs = durationMs;
      this.offset = offset;
      this.offsetMs = offsetMs;
      this.apiFramework = apiFramework;
      this.pxratio = pxratio;
      this.staticResources = staticResources;
      this.htmlResources = htmlResources;
      this.iframeResources = iframeResources;
      this.iconClicks = iconClicks;
      this.iconViewTracking = iconViewTracking;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastIcon)) {
         return false;
      } else {
         VastIcon that = (VastIcon)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.program, that.program)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.width, that.width)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.height, that.height)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.xPosition, that.xPosition)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.yPosition, that.yPosition)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offset, that.offset)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offsetMs, that.offsetMs)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apiFramework, that.apiFramework)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pxratio, that.pxratio)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.staticResources, that.staticResources)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.htmlResources, that.htmlResources)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iframeResources, that.iframeResources)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconClicks, that.iconClicks)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.iconViewTracking, that.iconViewTracking);
         }
      }
   }

   @Override
   public int hashCode() {
      int fieldHash = this.program == null ? 0 : this.program.hashCode();
      int result = fieldHash * 31;
      Integer boxedInt = this.width;
      int next = (result + (boxedInt == null ? 0 : boxedInt.hashCode())) * 31;
      boxedInt = this.height;
      result = (next + (boxedInt == null ? 0 : boxedInt.hashCode())) * 31;
      fieldHash = this.xPosition == null ? 0 : this.xPosition.hashCode();
      next = (result + fieldHash) * 31;
      fieldHash = this.yPosition == null ? 0 : this.yPosition.hashCode();
      result = (next + fieldHash) * 31;
      fieldHash = this.duration == null ? 0 : this.duration.hashCode();
      result = (result + fieldHash) * 31;
      Long boxedLong = this.durationMs;
      next = (result + (boxedLong == null ? 0 : boxedLong.hashCode())) * 31;
      String offsetValue = this.offset;
      result = (next + (offsetValue == null ? 0 : offsetValue.hashCode())) * 31;
      boxedLong = this.offsetMs;
      next = (result + (boxedLong == null ? 0 : boxedLong.hashCode())) * 31;
      fieldHash = this.apiFramework == null ? 0 : this.apiFramework.hashCode();
      result = (next + fieldHash) * 31;
      Float boxedFloat = this.pxratio;
      next = (result + (boxedFloat == null ? 0 : boxedFloat.hashCode())) * 31;
      // List fields are hashed without a null test, which relies on the constructor's checks.
      fieldHash = this.staticResources.hashCode();
      result = (next + fieldHash) * 31;
      fieldHash = this.htmlResources.hashCode();
      next = (result + fieldHash) * 31;
      fieldHash = this.iframeResources.hashCode();
      result = (next + fieldHash) * 31;
      VastIconClicks clicks = this.iconClicks;
      next = (result + (clicks == null ? 0 : clicks.hashCode())) * 31;
      fieldHash = this.iconViewTracking.hashCode();
      return next + fieldHash;
   }

   @Override
   public String toString() {
      String program = this.program;
      Integer width = this.width;
      Integer height = this.height;
      String xPosition = this.xPosition;
      String yPosition = this.yPosition;
      String duration = this.duration;
      Long durationMs = this.durationMs;
      String offset = this.offset;
      Long offsetMs = this.offsetMs;
      String apiFramework = this.apiFramework;
      Float pxratio = this.pxratio;
      List staticResources = this.staticResources;
      List htmlResources = this.htmlResources;
      List iframeResources = this.iframeResources;
      VastIconClicks iconClicks = this.iconClicks;
      List iconViewTracking = this.iconViewTracking;
      return "VastIcon(program=" + program + ", width=" + width + ", height=" + height + ", xPosition=" + xPosition + ", yPosition=" + yPosition + ", duration=" + duration + ", durationMs=" + durationMs + ", offset=" + offset + ", offsetMs=" + offsetMs + ", apiFramework=" + apiFramework + ", pxratio=" + pxratio + ", staticResources=" + staticResources + ", htmlResources=" + htmlResources + ", iframeResources=" + iframeResources + ", iconClicks=" + iconClicks + ", iconViewTracking=" + iconViewTracking + ")";
   }
}
