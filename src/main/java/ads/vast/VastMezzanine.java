/*
 * Holds a mezzanine file's delivery, type, width, height, codec, file size and URL in seven final
 * fields. Every field accepts null and none is checked. equals and hashCode fold the same seven
 * fields in declaration order with null-safe handling, so equal instances hash alike.
 */
package ads.vast;

public final class VastMezzanine {
   private final String delivery;
   private final String type;
   private final Integer width;
   private final Integer height;
   private final String codec;
   private final Long fileSize;
   private final String mediaUrl;

   /**
    * Every argument is stored as given, with no null or range checks.
    */
   public VastMezzanine(String delivery, String type, Integer width, Integer height, String codec, Long fileSize, String mediaUrl) {
      super();
      this.delivery = delivery;
      this.type = type;
      this.width = width;
      this.height = height;
      this.codec = codec;
      this.fileSize = fileSize;
      this.mediaUrl = mediaUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastMezzanine)) {
         return false;
      } else {
         VastMezzanine that = (VastMezzanine)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.delivery, that.delivery)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.width, that.width)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.height, that.height)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.codec, that.codec)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileSize, that.fileSize)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.mediaUrl, that.mediaUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.delivery;
      int lastHash = 0;
      int result = (text == null ? 0 : text.hashCode()) * 31;
      text = this.type;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Integer number = this.width;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      number = this.height;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      text = this.codec;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Long size = this.fileSize;
      result = (result + (size == null ? 0 : size.hashCode())) * 31;
      text = this.mediaUrl;
      if (text != null) {
         lastHash = text.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public String toString() {
      String delivery = this.delivery;
      String type = this.type;
      Integer width = this.width;
      Integer height = this.height;
      String codec = this.codec;
      Long fileSize = this.fileSize;
      String mediaUrl = this.mediaUrl;
      return "VastMezzanine(delivery=" + delivery + ", type=" + type + ", width=" + width + ", height=" + height + ", codec=" + codec + ", fileSize=" + fileSize + ", mediaUrl=" + mediaUrl + ")";
   }
}
