/*
 * Holds the single required image URL for the image preview screen, built from a navigation Bundle
 * by Companion.create through fromBundle. Equality and hashing depend only on that URL.
 */
package app.feed2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class FeedNewsImagePreviewArgs implements NavArgs {
   public static final FeedNewsImagePreviewArgs.Companion Companion = new FeedNewsImagePreviewArgs.Companion((DefaultConstructorMarker)null);
   private final String imageUrl;

   public FeedNewsImagePreviewArgs(String imageUrl) {
      // Direct construction also rejects a null URL, so every instance holds a non-null imageUrl.
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      this.imageUrl = imageUrl;
   }

   public static final FeedNewsImagePreviewArgs fromBundle(Bundle bundle) {
      return Companion.create(bundle);
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FeedNewsImagePreviewArgs)) {
         return false;
      } else {
         FeedNewsImagePreviewArgs args = (FeedNewsImagePreviewArgs)other;
         return Intrinsics.areEqual(this.imageUrl, args.imageUrl);
      }
   }

   /**
    * The hash is the URL's own hash, matching equals, which compares only imageUrl.
    */
   public int hashCode() {
      return this.imageUrl.hashCode();
   }

   public String toString() {
      return "FeedNewsImagePreviewFragmentArgs(imageUrl=" + this.imageUrl + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final FeedNewsImagePreviewArgs create(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Set before reading so any unparcelling of the bundle's contents uses this class's
         // loader.
         bundle.setClassLoader(FeedNewsImagePreviewArgs.class.getClassLoader());
         // A missing imageUrl key and a key mapped to null both end in IllegalArgumentException;
         // only a non-null string produces an instance.
         if(!bundle.containsKey("imageUrl")) {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
         } else {
            String imageUrl = bundle.getString("imageUrl");
            if(imageUrl == null) {
               throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            } else {
               return new FeedNewsImagePreviewArgs(imageUrl);
            }
         }
      }
   }
}
