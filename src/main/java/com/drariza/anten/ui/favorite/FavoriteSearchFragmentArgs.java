/*
 * Holds the four arguments the favorites search screen receives and rebuilds them from a
 * navigation Bundle. The static fromBundle forwards to the shared Companion. It reads
 * favoritesUrl, position and toolbarTitle as required values and isCollapsable as optional, and
 * the strings must also be non-null. The first failing key throws IllegalArgumentException, so no
 * partial object is ever returned. The keys match the ones ActionFavoriteFragmentDirections
 * writes.
 */
package com.drariza.anten.ui.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class FavoriteSearchFragmentArgs implements NavArgs {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final String favoritesUrl;
   private final int position;
   private final String toolbarTitle;
   private final boolean isCollapsable;

   /**
    * Only the two strings are null-checked; position accepts any int, including negatives.
    */
   public FavoriteSearchFragmentArgs(String favoritesUrl, int position, String toolbarTitle, boolean isCollapsable) {
      Intrinsics.checkNotNullParameter(favoritesUrl, "favoritesUrl");
      Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
      this.favoritesUrl = favoritesUrl;
      this.position = position;
      this.toolbarTitle = toolbarTitle;
      this.isCollapsable = isCollapsable;
   }

   public final String getFavoritesUrl() {
      return this.favoritesUrl;
   }

   public final int getPosition() {
      return this.position;
   }

   public final String getToolbarTitle() {
      return this.toolbarTitle;
   }

   public final boolean isCollapsable() {
      return this.isCollapsable;
   }

   /**
    * Static entry point that simply delegates to the shared Companion instance.
    */
   public static final FavoriteSearchFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoriteSearchFragmentArgs)) {
         return false;
      } else {
         FavoriteSearchFragmentArgs that = (FavoriteSearchFragmentArgs)other;
         if (!Intrinsics.areEqual(this.favoritesUrl, that.favoritesUrl)) {
            return false;
         } else if (this.position != that.position) {
            return false;
         } else if (!Intrinsics.areEqual(this.toolbarTitle, that.toolbarTitle)) {
            return false;
         } else {
            return this.isCollapsable == that.isCollapsable;
         }
      }
   }

   public int hashCode() {
      // This is the same formula the directions object uses, so an args object and its directions
      // hash alike for the same values, though equals never matches across the two types.
      return ((Integer.valueOf(this.favoritesUrl.hashCode()).hashCode() * 31 + Integer.valueOf(this.position).hashCode()) * 31 + this.toolbarTitle.hashCode()) * 31 + Boolean.valueOf(this.isCollapsable).hashCode();
   }

   public String toString() {
      return "FavoriteSearchFragmentArgs(favoritesUrl=" + this.favoritesUrl + ", position=" + this.position + ", toolbarTitle=" + this.toolbarTitle + ", isCollapsable=" + this.isCollapsable + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }

      public final FavoriteSearchFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the class loader the Bundle uses when it unpacks its stored values, before any
         // value is read.
         bundle.setClassLoader(FavoriteSearchFragmentArgs.class.getClassLoader());
         String favoritesUrl;
         // A missing key and a key stored with a null value fail with different messages, which
         // tells the two cases apart.
         if (bundle.containsKey("favoritesUrl")) {
            favoritesUrl = bundle.getString("favoritesUrl");
            if (favoritesUrl == null) {
               throw new IllegalArgumentException("Argument \"favoritesUrl\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Required argument \"favoritesUrl\" is missing and does not have an android:defaultValue");
         }

         int position;
         // getInt returns 0 for an absent key, so the containsKey test is what separates a real 0
         // from a missing position.
         if (bundle.containsKey("position")) {
            position = bundle.getInt("position");
         } else {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
         }

         String toolbarTitle;
         if (bundle.containsKey("toolbarTitle")) {
            toolbarTitle = bundle.getString("toolbarTitle");
            if (toolbarTitle == null) {
               throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
         }

         boolean isCollapsable;
         // No break ever targets this label; the block only scopes the optional value.
         label49: {
            // isCollapsable is optional and defaults to true
            if (bundle.containsKey("isCollapsable")) {
               // A stored false is kept; only an absent key takes the default.
               isCollapsable = bundle.getBoolean("isCollapsable");
            } else {
               isCollapsable = true;
            }

            return new FavoriteSearchFragmentArgs(favoritesUrl, position, toolbarTitle, isCollapsable);
         }
      }
   }
}
