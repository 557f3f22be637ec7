/*
 * Holds an interactive creative file's type, API framework, variable-duration flag and file URL.
 * All four may be null and none is checked. equals and hashCode compare and fold the four fields
 * in order with null-safe handling.
 */
package ads.vast;

public final class VastInteractiveCreativeFile {
   private final String type;
   private final String apiFramework;
   /**
    * Boxed, so it has three states: true, false or absent (null). These hash as 1231, 1237 and 0.
    */
   private final Boolean variableDuration;
   private final String fileUrl;

   public VastInteractiveCreativeFile(String type, String apiFramework, Boolean variableDuration, String fileUrl) {
      super();
      this.type = type;
      this.apiFramework = apiFramework;
      this.variableDuration = variableDuration;
      this.fileUrl = fileUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastInteractiveCreativeFile)) {
         return false;
      } else {
         VastInteractiveCreativeFile that = (VastInteractiveCreativeFile)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apiFramework, that.apiFramework)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.variableDuration, that.variableDuration)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.fileUrl, that.fileUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.type;
      int lastHash = 0;
      int result = (text == null ? 0 : text.hashCode()) * 31;
      text = this.apiFramework;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Boolean flag = this.variableDuration;
      result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
      text = this.fileUrl;
      if (text != null) {
         lastHash = text.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public String toString() {
      String type = this.type;
      String apiFramework = this.apiFramework;
      Boolean variableDuration = this.variableDuration;
      String fileUrl = this.fileUrl;
      return "VastInteractiveCreativeFile(type=" + type + ", apiFramework=" + apiFramework + ", variableDuration=" + variableDuration + ", fileUrl=" + fileUrl + ")";
   }
}
