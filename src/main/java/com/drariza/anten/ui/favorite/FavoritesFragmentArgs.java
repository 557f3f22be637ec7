/*
 * Carries the single required apiUrl argument of the favorites screen and rebuilds it from a
 * navigation Bundle. fromBundle forwards to the shared Companion, which throws
 * IllegalArgumentException when the key is missing or holds null. Equality, hash and string form
 * depend only on apiUrl.
 */
package com.drariza.anten.ui.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class FavoritesFragmentArgs implements NavArgs {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final String apiUrl;

   public FavoritesFragmentArgs(String apiUrl) {
      // The constructor also rejects null, so every instance holds a non-null URL.
      Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
      this.apiUrl = apiUrl;
   }

   public final String getApiUrl() {
      return this.apiUrl;
   }

   public static final FavoritesFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoritesFragmentArgs)) {
         return false;
      } else {
         FavoritesFragmentArgs that = (FavoritesFragmentArgs)other;
         if (!Intrinsics.areEqual(this.apiUrl, that.apiUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Equal URLs give equal hashes, matching equals.
      return this.apiUrl.hashCode();
   }

   public String toString() {
      return "FavoritesFragmentArgs(apiUrl=" + this.apiUrl + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }

      public final FavoritesFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // The class loader is set before the value is read, as in the other argument classes.
         bundle.setClassLoader(FavoritesFragmentArgs.class.getClassLoader());
         // The key check comes first because getString returns null both for an absent key and for
         // a stored null, and only the thrown message tells those cases apart.
         if (!bundle.containsKey("apiUrl")) {
            throw new IllegalArgumentException("Required argument \"apiUrl\" is missing and does not have an android:defaultValue");
         } else {
            String apiUrl = bundle.getString("apiUrl");
            if (apiUrl == null) {
               throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
            } else {
               return new FavoritesFragmentArgs(apiUrl);
            }
         }
      }
   }
}
