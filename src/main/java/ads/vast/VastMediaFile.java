/*
 * Holds one media file's id, delivery, type, bitrates, size, scaling flags, codec, API framework,
 * file size and URL in fourteen final fields. Every field accepts null and none is checked.
 * Getters expose bitrate, delivery, height, media URL, type and width. equals and hashCode both
 * cover all fourteen fields in declaration order, so equal instances hash alike.
 */
package ads.vast;

public final class VastMediaFile {
   private final String id;
   private final String delivery;
   private final String type;
   /**
    * Stored independently of minBitrate and maxBitrate; nothing in this class relates the three
    * values or checks their order.
    */
   private final Integer bitrate;
   private final Integer minBitrate;
   private final Integer maxBitrate;
   private final Integer width;
   private final Integer height;
   private final Boolean scalable;
   private final Boolean maintainAspectRatio;
   private final String codec;
   private final String apiFramework;
   /**
    * Boxed Long, so an absent size is null rather than 0.
    */
   private final Long fileSize;
   private final String mediaUrl;

   /**
    * Boxed and nullable, like the other numeric getters. Unboxing a null into an int throws
    * NullPointerException.
    */
   public final Integer getBitrate() {
      return this.bitrate;
   }

   public final String getDelivery() {
      return this.delivery;
   }

   public final Integer getHeight() {
      return this.height;
   }

   /**
    * Null when no URL was supplied; returned exactly as given.
    */
   public final String getMediaUrl() {
      return this.mediaUrl;
   }

   public final String getType() {
      return this.type;
   }

   /**
    * No null checks: every argument, including mediaUrl, is stored as given.
    */
   public VastMediaFile(String id, String delivery, String type, Integer bitrate, Integer minBitrate, Integer maxBitrate, Integer width, Integer height, Boolean scalable, Boolean maintainAspectRatio, String codec, String apiFramework, Long fileSize, String mediaUrl) {
      super();
      this.id = id;
      this.delivery = delivery;
      this.type = type;
      this.bitrate = bitrate;
      this.minBitrate = minBitrate;
      this.maxBitrate = maxBitrate;
      this.width = width;
      this.height = height;
      this.scalable = scalable;
      this.maintainAspectRatio = maintainAspectRatio;
      this.codec = codec;
      this.apiFramework = apiFramework;
      this.fileSize = fileSize;
      this.mediaUrl = mediaUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastMediaFile)) {
         return false;
      } else {
         VastMediaFile that = (VastMediaFile)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.delivery, that.delivery)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bitrate, that.bitrate)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.minBitrate, that.minBitrate)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maxBitrate, that.maxBitrate)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.width, that.width)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.height, that.height)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scalable, that.scalable)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maintainAspectRatio, that.maintainAspectRatio)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.codec, that.codec)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apiFramework, that.apiFramework)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileSize, that.fileSize)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.mediaUrl, that.mediaUrl);
         }
      }
   }

   /**
    * Boxed and nullable, like getHeight.
    */
   public final Integer getWidth() {
      return this.width;
   }

   @Override
   public int hashCode() {
      String text = this.id;
      int lastHash = 0;
      int result = (text == null ? 0 : text.hashCode()) * 31;
      text = this.delivery;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.type;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Integer number = this.bitrate;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.minBitrate;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.maxBitrate;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.width;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.height;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      Boolean flag = this.scalable;
      // Boolean true and false hash to 1231 and 1237; null contributes 0.
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      flag = this.maintainAspectRatio;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      text = this.codec;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.apiFramework;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Long size = this.fileSize;
      // A Long hashes as (int)(v ^ (v >>> 32)), so a small fileSize such as 5 contributes 5.
      result = (result + (size == null ? 0 : size.hashCode())) * 31;
      text = this.mediaUrl;
      if (text != null) {
         lastHash = text.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public String toString() {
      String id = this.id;
      String delivery = this.delivery;
      String type = this.type;
      Integer bitrate = this.bitrate;
      Integer minBitrate = this.minBitrate;
      Integer maxBitrate = this.maxBitrate;
      Integer width = this.width;
      Integer height = this.height;
      Boolean scalable = this.scalable;
      Boolean maintainAspectRatio = this.maintainAspectRatio;
      String codec = this.codec;
      String apiFramework = this.apiFramework;
      Long fileSize = this.fileSize;
      String mediaUrl = this.mediaUrl;
      return "VastMediaFile(id=" + id + ", delivery=" + delivery + ", type=" + type + ", bitrate=" + bitrate + ", minBitrate=" + minBitrate + ", maxBitrate=" + maxBitrate + ", width=" + width + ", height=" + height + ", scalable=" + scalable + ", maintainAspectRatio=" + maintainAspectRatio + ", codec=" + codec + ", apiFramework=" + apiFramework + ", fileSize=" + fileSize + ", mediaUrl=" + mediaUrl + ")";
   }
}
