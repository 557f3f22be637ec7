/*
 * Holds what a player needs to run one ad: identifiers, impression URLs, duration and skip offset
 * in milliseconds, media and click-through URLs, tracking events and an optional icon. The
 * constructor checks only that the two lists are non-null. Every other value, including a missing
 * duration, is stored unchanged. Getters expose most fields, and equals, hashCode and toString
 * cover all nine fields in the same order.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VastPlayableAd {
   @org.jetbrains.annotations.Nullable
   private final String adId;
   @org.jetbrains.annotations.Nullable
   private final String adTitle;
   @org.jetbrains.annotations.NotNull
   private final List impressionUrls;
   /**
    * Both times are boxed Longs in milliseconds, where null means not supplied. Nothing here
    * checks that the skip offset is below the duration.
    */
   @org.jetbrains.annotations.Nullable
   private final Long durationMs;
   @org.jetbrains.annotations.Nullable
   private final Long skipOffsetMs;
   @org.jetbrains.annotations.Nullable
   private final String mediaFileUrl;
   @org.jetbrains.annotations.Nullable
   private final String clickThroughUrl;
   @org.jetbrains.annotations.NotNull
   private final List trackingEvents;
   @org.jetbrains.annotations.Nullable
   private final VastIcon icon;
   
   public VastPlayableAd(@org.jetbrains.annotations.Nullable String adId, @org.jetbrains.annotations.Nullable String adTitle, @org.jetbrains.annotations.NotNull List impressionUrls, @org.jetbrains.annotations.Nullable Long durationMs, @org.jetbrains.annotations.Nullable Long skipOffsetMs, @org.jetbrains.annotations.Nullable String mediaFileUrl, @org.jetbrains.annotations.Nullable String clickThroughUrl, @org.jetbrains.annotations.NotNull List trackingEvents, @org.jetbrains.annotations.Nullable VastIcon icon) {
      super();
      // Only the lists are checked; hashCode calls hashCode on both lists directly, so they must
      // never be null.
      Intrinsics.checkNotNullParameter(impressionUrls, "impressionUrls");
      Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
      this.adId = adId;
      this.adTitle = adTitle;
      this.impressionUrls = impressionUrls;
      this.durationMs = durationMs;
      this.skipOffsetMs = skipOffsetMs;
      this.mediaFileUrl = mediaFileUrl;
      this.clickThroughUrl = clickThroughUrl;
      this.trackingEvents = trackingEvents;
      this.icon = icon;
   }
   
   @org.jetbrains.annotations.Nullable
   public final String getAdId() {
      return this.adId;
   }
   
   @org.jetbrains.annotations.Nullable
   public final String getClickThroughUrl() {
      return this.clickThroughUrl;
   }
   
   @org.jetbrains.annotations.Nullable
   public final Long getDurationMs() {
      return this.durationMs;
   }
   
   @org.jetbrains.annotations.Nullable
   public final VastIcon getIcon() {
      return this.icon;
   }
   
   @org.jetbrains.annotations.NotNull
   public final List<String> getImpressionUrls() {
      return this.impressionUrls;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastPlayableAd)) {
         return false;
      } else {
         // Nine fields compared in declaration order; the first mismatch returns false, and nulls
         // match only nulls.
         VastPlayableAd that = (VastPlayableAd)other;
         if (!Intrinsics.areEqual(this.adId, that.adId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adTitle, that.adTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.impressionUrls, that.impressionUrls)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.skipOffsetMs, that.skipOffsetMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaFileUrl, that.mediaFileUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clickThroughUrl, that.clickThroughUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackingEvents, that.trackingEvents)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   @org.jetbrains.annotations.Nullable
   public final String getMediaFileUrl() {
      return this.mediaFileUrl;
   }
   
   @org.jetbrains.annotations.Nullable
   public final Long getSkipOffsetMs() {
      return this.skipOffsetMs;
   }
   
   @org.jetbrains.annotations.NotNull
   public final List<VastTracking> getTrackingEvents() {
      return this.trackingEvents;
   }
   
   public int hashCode() {
      // Polynomial hash with multiplier 31 and 0 for each null. With every nullable field null and
      // both lists empty (hash 1 each), the running value goes 0, 31, 961, 29791, 923521,
      // 887503712, and the null icon adds 0.
      int result = (this.adId == null ? 0 : this.adId.hashCode()) * 31;
      result = ((result + (this.adTitle == null ? 0 : this.adTitle.hashCode())) * 31 + this.impressionUrls.hashCode()) * 31;
      result = (result + (this.durationMs == null ? 0 : this.durationMs.hashCode())) * 31;
      result = (result + (this.skipOffsetMs == null ? 0 : this.skipOffsetMs.hashCode())) * 31;
      result = (result + (this.mediaFileUrl == null ? 0 : this.mediaFileUrl.hashCode())) * 31;
      result = ((result + (this.clickThroughUrl == null ? 0 : this.clickThroughUrl.hashCode())) * 31 + this.trackingEvents.hashCode()) * 31;
      return result + (this.icon != null ? this.icon.hashCode() : 0);
   }
   
   @org.jetbrains.annotations.NotNull
   public String toString() {
      // Includes both whole lists and the icon's own string form.
      return "VastPlayableAd(adId=" + this.adId + ", adTitle=" + this.adTitle + ", impressionUrls=" + this.impressionUrls + ", durationMs=" + this.durationMs + ", skipOffsetMs=" + this.skipOffsetMs + ", mediaFileUrl=" + this.mediaFileUrl + ", clickThroughUrl=" + this.clickThroughUrl + ", trackingEvents=" + this.trackingEvents + ", icon=" + this.icon + ")";
   }
}
