/*
 * Holds one linear item's skip offset, duration (text and milliseconds), parameters, media files,
 * mezzanine, interactive file, caption files, click data, tracking events and icons in eleven
 * final fields. The constructor rejects null for the four lists and keeps them by reference; every
 * other field may be null. Getters expose duration in milliseconds, icons, media files, skip
 * offset, tracking events and video clicks. equals, hashCode and toString each cover all eleven
 * fields in declaration order.
 */
package ads.vast;

import java.util.List;

public final class VastLinear {
   private final String skipOffset;
   private final String duration;
   /**
    * Not derived from duration by this class; both are stored as passed in and may disagree.
    */
   private final Long durationMs;
   private final VastAdParameters adParameters;
   private final List mediaFiles;
   private final VastMezzanine mezzanine;
   private final VastInteractiveCreativeFile interactiveCreativeFile;
   private final List closedCaptionFiles;
   private final VastVideoClicks videoClicks;
   private final List trackingEvents;
   private final List icons;

   /**
    * Boxed and nullable. Unboxing a null result into a long throws NullPointerException.
    */
   public final Long getDurationMs() {
      return this.durationMs;
   }

   /**
    * Returns the stored list, never null, possibly empty; edits to it change this object's
    * equality and hash.
    */
   public final List getIcons() {
      return this.icons;
   }

   public final List getMediaFiles() {
      return this.mediaFiles;
   }

   /**
    * Returned exactly as given, with no parsing here; null when absent.
    */
   public final String getSkipOffset() {
      return this.skipOffset;
   }

   public final List getTrackingEvents() {
      return this.trackingEvents;
   }

   public VastLinear(String skipOffset, String duration, Long durationMs, VastAdParameters adParameters, List mediaFiles, VastMezzanine mezzanine, VastInteractiveCreativeFile interactiveCreativeFile, List closedCaptionFiles, VastVideoClicks videoClicks, List trackingEvents, List icons) {
      super();
      // Each check throws at once on a null list, before any field is assigned. The other seven
      // parameters accept null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaFiles, "mediaFiles");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closedCaptionFiles, "closedCaptionFiles");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icons, "icons");
      this.skipOffset = skipOffset;
      this.duration = duration;
      this.durationMs = durationMs;
      this.adParameters = adParameters;
      this.mediaFiles = mediaFiles;
      this.mezzanine = mezzanine;
      this.interactiveCreativeFile = interactiveCreativeFile;
      this.closedCaptionFiles = closedCaptionFiles;
      this.videoClicks = videoClicks;
      this.trackingEvents = trackingEvents;
      this.icons = icons;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastLinear)) {
         return false;
      } else {
         VastLinear that = (VastLinear)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.skipOffset, that.skipOffset)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.adParameters, that.adParameters)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mediaFiles, that.mediaFiles)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mezzanine, that.mezzanine)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.interactiveCreativeFile, that.interactiveCreativeFile)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.closedCaptionFiles, that.closedCaptionFiles)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoClicks, that.videoClicks)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackingEvents, that.trackingEvents)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.icons, that.icons);
         }
      }
   }

   /**
    * Null when no click data was supplied.
    */
   public final VastVideoClicks getVideoClicks() {
      return this.videoClicks;
   }

   @Override
   public int hashCode() {
      String text = this.skipOffset;
      // Starts at 0 so that a null videoClicks adds nothing at its step; the variable is then
      // reused for the list hashes.
      int fieldHash = 0;
      int result = (text == null ? 0 : text.hashCode()) * 31;
      text = this.duration;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Long durationValue = this.durationMs;
      result = (result + (durationValue == null ? 0 : durationValue.hashCode())) * 31;
      VastAdParameters params = this.adParameters;
      result = (result + (params == null ? 0 : params.hashCode())) * 31;
      // List hashes are read without a null test, which relies on the constructor checks.
      result = (result + this.mediaFiles.hashCode()) * 31;
      VastMezzanine mezz = this.mezzanine;
      result = (result + (mezz == null ? 0 : mezz.hashCode())) * 31;
      VastInteractiveCreativeFile interactive = this.interactiveCreativeFile;
      result = (result + (interactive == null ? 0 : interactive.hashCode())) * 31;
      result = (result + this.closedCaptionFiles.hashCode()) * 31;
      VastVideoClicks clicks = this.videoClicks;
      if (clicks != null) {
         fieldHash = clicks.hashCode();
      }

      result = (result + fieldHash) * 31;
      fieldHash = this.trackingEvents.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.icons.hashCode();
      return result + fieldHash;
   }

   @Override
   public String toString() {
      String skipOffset = this.skipOffset;
      String duration = this.duration;
      Long durationMs = this.durationMs;
      VastAdParameters adParameters = this.adParameters;
      List mediaFiles = this.mediaFiles;
      VastMezzanine mezzanine = this.mezzanine;
      VastInteractiveCreativeFile interactiveCreativeFile = this.interactiveCreativeFile;
      List closedCaptionFiles = this.closedCaptionFiles;
      VastVideoClicks videoClicks = this.videoClicks;
      List trackingEvents = this.trackingEvents;
      List icons = this.icons;
      return "VastLinear(skipOffset=" + skipOffset + ", duration=" + duration + ", durationMs=" + durationMs + ", adParameters=" + adParameters + ", mediaFiles=" + mediaFiles + ", mezzanine=" + mezzanine + ", interactiveCreativeFile=" + interactiveCreativeFile + ", closedCaptionFiles=" + closedCaptionFiles + ", videoClicks=" + videoClicks + ", trackingEvents=" + trackingEvents + ", icons=" + icons + ")";
   }
}
