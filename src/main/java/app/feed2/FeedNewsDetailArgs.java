/*
 * Carries the arguments for the news detail screen, read from a navigation Bundle: a required
 * detail URL and an optional picture value. fromBundle delegates to Companion.create, which
 * validates the bundle and builds the immutable holder. equals, hashCode and toString compare and
 * print both fields.
 */
package app.feed2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class FeedNewsDetailArgs implements NavArgs {
   public static final FeedNewsDetailArgs.Companion Companion = new FeedNewsDetailArgs.Companion((DefaultConstructorMarker)null);
   private final String detailUrl;
   private final String picture;

   public FeedNewsDetailArgs(String detailUrl, String picture) {
      Intrinsics.checkNotNullParameter(detailUrl, "detailUrl");
      this.detailUrl = detailUrl;
      this.picture = picture;
   }

   public static final FeedNewsDetailArgs fromBundle(Bundle bundle) {
      return Companion.create(bundle);
   }

   public final String getDetailUrl() {
      return this.detailUrl;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FeedNewsDetailArgs)) {
         return false;
      } else {
         FeedNewsDetailArgs args = (FeedNewsDetailArgs)other;
         if(!Intrinsics.areEqual(this.detailUrl, args.detailUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.picture, args.picture);
         }
      }
   }

   /**
    * Combines the two field hashes as detailUrlHash * 31 + pictureHash, with a null picture
    * contributing 0, so two args with the same URL and both pictures null hash alike.
    */
   public int hashCode() {
      int detailUrlHash = this.detailUrl.hashCode();
      String picture = this.picture;
      int pictureHash = 0;
      if(picture != null) {
         pictureHash = picture.hashCode();
      }

      return detailUrlHash * 31 + pictureHash;
   }

   public String toString() {
      return "FeedNewsDetailFragmentArgs(detailUrl=" + this.detailUrl + ", picture=" + this.picture + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final FeedNewsDetailArgs create(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the bundle's class loader before any value is read, so unparcelling of the
         // bundle's contents uses this class's loader.
         bundle.setClassLoader(FeedNewsDetailArgs.class.getClassLoader());
         // detailUrl must be present and non-null; a missing key and a null value each throw
         // IllegalArgumentException with distinct messages.
         if(!bundle.containsKey("detailUrl")) {
            throw new IllegalArgumentException("Required argument \"detailUrl\" is missing and does not have an android:defaultValue");
         } else {
            String detailUrl = bundle.getString("detailUrl");
            if(detailUrl == null) {
               throw new IllegalArgumentException("Argument \"detailUrl\" is marked as non-null but was passed a null value.");
            } else {
               String picture;
               // picture is optional: an absent key yields null, and a present key holding null
               // also yields null.
               if(bundle.containsKey("picture")) {
                  picture = bundle.getString("picture");
               } else {
                  picture = null;
               }

               return new FeedNewsDetailArgs(detailUrl, picture);
            }
         }
      }
   }
}
