/*
 * Holds one tracking entry: an event name, an offset both as text and in milliseconds, and a URL,
 * all optional. The two offset forms are stored side by side with no check that they agree, and
 * equality requires both to match.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;

public final class VastTracking {
   @org.jetbrains.annotations.Nullable
   private final String event;
   @org.jetbrains.annotations.Nullable
   private final String offset;
   /**
    * Boxed so that null, meaning no offset, stays distinct from an offset of 0 ms.
    */
   @org.jetbrains.annotations.Nullable
   private final Long offsetMs;
   @org.jetbrains.annotations.Nullable
   private final String url;
   
   public VastTracking(@org.jetbrains.annotations.Nullable String event, @org.jetbrains.annotations.Nullable String offset, @org.jetbrains.annotations.Nullable Long offsetMs, @org.jetbrains.annotations.Nullable String url) {
      super();
      this.event = event;
      this.offset = offset;
      // offsetMs is taken as given rather than derived from offset, so a caller must fill both
      // consistently itself.
      this.offsetMs = offsetMs;
      this.url = url;
   }
   
   @org.jetbrains.annotations.Nullable
   public final String getEvent() {
      return this.event;
   }
   
   @org.jetbrains.annotations.Nullable
   public final Long getOffsetMs() {
      return this.offsetMs;
   }
   
   @org.jetbrains.annotations.Nullable
   public final String getUrl() {
      return this.url;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastTracking)) {
         return false;
      } else {
         VastTracking that = (VastTracking)other;
         if (!Intrinsics.areEqual(this.event, that.event)) {
            return false;
         } else if (!Intrinsics.areEqual(this.offset, that.offset)) {
            return false;
         } else if (!Intrinsics.areEqual(this.offsetMs, that.offsetMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   public int hashCode() {
      // Order matters: event "a" with the rest null gives 97*31*31*31 = 2889727, while url "a"
      // alone gives 97.
      int result = (this.event == null ? 0 : this.event.hashCode()) * 31;
      result = (result + (this.offset == null ? 0 : this.offset.hashCode())) * 31;
      result = (result + (this.offsetMs == null ? 0 : this.offsetMs.hashCode())) * 31;
      return result + (this.url != null ? this.url.hashCode() : 0);
   }
   
   @org.jetbrains.annotations.NotNull
   public String toString() {
      return "VastTracking(event=" + this.event + ", offset=" + this.offset + ", offsetMs=" + this.offsetMs + ", url=" + this.url + ")";
   }
}
