package app.imageloading;

import load.Transformation;

/**
 * Request options with shared presets and one-call factory helpers.
 */
public class ImageRequestOptions extends com.bumptech.glide.request.a_2 {

   /**
    * Built on first use, then the same object is returned to every caller.
    */
   private static ImageRequestOptions centerCropOptions;
   private static ImageRequestOptions dontAnimateOptions;

   private static ImageRequestOptions dontTransformOptions;

   /**
    * Every call after the first returns the same cached instance, so all callers share it.
    */
   public static ImageRequestOptions centerCrop() {
      if (centerCropOptions == null) {
         centerCropOptions = (ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().f()).c();
      }

      return centerCropOptions;
   }

   /**
    * Unlike the presets, each call builds a new instance.
    */
   public static ImageRequestOptions withResourceClass(Class resourceClass) {
      return (ImageRequestOptions) new ImageRequestOptions().h(resourceClass);
   }

   public static ImageRequestOptions withPriority(resource.Priority2 priority) {
      return (ImageRequestOptions) new ImageRequestOptions().i(priority);
   }

   /**
    * Cached like centerCrop: one instance is shared by all callers.
    */
   public static ImageRequestOptions dontAnimate() {
      if (dontAnimateOptions == null) {
         dontAnimateOptions = (ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().n()).c();
      }

      return dontAnimateOptions;
   }

   /**
    * Returns a new instance on every call.
    */
   public static ImageRequestOptions withDiskCache(load.CacheStrategy strategy) {
      return (ImageRequestOptions) new ImageRequestOptions().l0(strategy);
   }

   public static ImageRequestOptions withTransformation(Transformation key) {
      return (ImageRequestOptions) new ImageRequestOptions().p0(key);
   }

   /**
    * Cached and shared the same way as the other presets.
    */
   public static ImageRequestOptions dontTransform() {
      if (dontTransformOptions == null) {
         dontTransformOptions = (ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().d()).c();
      }

      return dontTransformOptions;
   }

   /**
    * Only another ImageRequestOptions can be equal, so a base-class object with the same settings
    * is not.
    */
   @Override
   public boolean equals(Object other) {
      return other instanceof ImageRequestOptions && super.equals(other);
   }

   /**
    * Kept consistent with equals by hashing only the inherited state.
    */
   @Override
   public int hashCode() {
      return super.hashCode();
   }
}
