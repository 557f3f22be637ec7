/*
 * A Glide BaseRequestOptions subclass with static factories: three shared options (center crop, no
 * animation, no transformation) are built lazily on first use and locked with autoClone, while the
 * other factories build a fresh instance on every call. Equality adds a type check to the base
 * comparison.
 */
package app.imageloading;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class ImageRequestOptions extends BaseRequestOptions {

   private static ImageRequestOptions centerCropOptions;
   private static ImageRequestOptions dontAnimateOptions;

   private static ImageRequestOptions dontTransformOptions;

   public static ImageRequestOptions centerCropTransform() {
      if (centerCropOptions == null) {
         // With autoClone, any later change is made on a copy, so a caller modifying the shared
         // instance cannot alter what other callers get.
         centerCropOptions = (ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().centerCrop()).autoClone();
      }

      return centerCropOptions;
   }

   public static ImageRequestOptions withResourceClass(Class resourceClass) {
      // Not cached: each call returns a new, unlocked instance, so the result can be changed in
      // place.
      return (ImageRequestOptions) new ImageRequestOptions().decode(resourceClass);
   }

   public static ImageRequestOptions withPriority(Priority priority) {
      return (ImageRequestOptions) new ImageRequestOptions().priority(priority);
   }

   /**
    * Cached like centerCropTransform: one instance is shared by all callers.
    */
   public static ImageRequestOptions noAnimation() {
      if (dontAnimateOptions == null) {
         dontAnimateOptions = (ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().dontAnimate()).autoClone();
      }

      return dontAnimateOptions;
   }

   public static ImageRequestOptions withDiskCache(DiskCacheStrategy strategy) {
      return (ImageRequestOptions) new ImageRequestOptions().diskCacheStrategy(strategy);
   }

   public static ImageRequestOptions withTransformation(Transformation key) {
      return (ImageRequestOptions) new ImageRequestOptions().transform(key);
   }

   public static ImageRequestOptions noTransformation() {
      if (dontTransformOptions == null) {
         dontTransformOptions = (ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().dontTransform()).autoClone();
      }

      return dontTransformOptions;
   }

   @Override
   public boolean equals(Object other) {
      // The instanceof check keeps a BaseRequestOptions of another class from comparing equal even
      // when its settings match.
      return other instanceof ImageRequestOptions && super.equals(other);
   }

   @Override
   public int hashCode() {
      // The base hash stays consistent with equals, since options equal here are also equal under
      // the base comparison.
      return super.hashCode();
   }
}
