/*
 * Builds the navigation directions that move from the favorites screen to the favorites search
 * screen. Callers go through the shared Actions holder. Its factory methods reject null strings
 * and wrap the four values in a private NavDirections object, from which navigation reads an
 * action id and an argument Bundle. The Bundle keys written here are the ones
 * FavoriteSearchFragmentArgs reads back, so renaming a key on one side makes the other side throw
 * as missing.
 */
package com.drariza.anten.ui.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.drariza.anten.R;

import androidx.navigation.NavDirections;

public abstract class ActionFavoriteFragmentDirections {
   /**
    * Shared holder instance; it goes through the marker constructor because the no-argument one is
    * private.
    */
   public static final Actions Actions = new Actions((DefaultConstructorMarker)null);

   /**
    * Immutable value object holding the four arguments plus a fixed action id; it is compared and
    * hashed by the arguments only.
    */
   private static final class ActionFavoriteFragmentToFavoritesSearchFragment implements NavDirections {
      private final String favoritesUrl;
      private final int position;
      private final String toolbarTitle;
      private final boolean isCollapsable;
      private final int actionId;

      public ActionFavoriteFragmentToFavoritesSearchFragment(String favoritesUrl, int position, String toolbarTitle, boolean isCollapsable) {
         Intrinsics.checkNotNullParameter(favoritesUrl, "favoritesUrl");
         Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
         this.favoritesUrl = favoritesUrl;
         this.position = position;
         this.toolbarTitle = toolbarTitle;
         this.isCollapsable = isCollapsable;
         // The action id comes from the generated resources rather than from the caller, so every
         // instance targets the same navigation action.
         this.actionId = R.id.action_favorite_fragment_to_favorites_search_fragment;
      }

      @Override
      public Bundle getArguments() {
         Bundle arguments = new Bundle();
         // Every call builds a new Bundle with all four values, including isCollapsable even when
         // it is the default true.
         arguments.putString("favoritesUrl", this.favoritesUrl);
         arguments.putInt("position", this.position);
         arguments.putString("toolbarTitle", this.toolbarTitle);
         arguments.putBoolean("isCollapsable", this.isCollapsable);
         return arguments;
      }

      @Override
      public int getActionId() {
         return this.actionId;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ActionFavoriteFragmentToFavoritesSearchFragment)) {
            return false;
         } else {
            ActionFavoriteFragmentToFavoritesSearchFragment that = (ActionFavoriteFragmentToFavoritesSearchFragment)other;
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
         // Integer.valueOf(h).hashCode() is h itself, so the first term is just the URL's string
         // hash; the boolean adds 1231 for true or 1237 for false.
         return ((Integer.valueOf(this.favoritesUrl.hashCode()).hashCode() * 31 + Integer.valueOf(this.position).hashCode()) * 31 + this.toolbarTitle.hashCode()) * 31 + Boolean.valueOf(this.isCollapsable).hashCode();
      }

      public String toString() {
         return "ActionFavoriteFragmentToFavoritesSearchFragment(favoritesUrl=" + this.favoritesUrl + ", position=" + this.position + ", toolbarTitle=" + this.toolbarTitle + ", isCollapsable=" + this.isCollapsable + ")";
      }
   }

   public static final class Actions {
      private Actions() {
      }

      public Actions(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }

      // bit 8 of the mask means isCollapsable was omitted and defaults to true
      public static NavDirections actionFavoriteToFavoritesSearchDefault(Actions actions, String favoritesUrl, int position, String toolbarTitle, boolean isCollapsable, int mask, Object unused) {
         // For example, mask 8 with isCollapsable false yields true, while mask 0 keeps the
         // caller's value; other mask bits and the trailing object are ignored.
         isCollapsable = (mask & 8) != 0 ? true : isCollapsable;
         return actions.actionFavoriteToFavoritesSearch(favoritesUrl, position, toolbarTitle, isCollapsable);
      }

      public static NavDirections actionFavoriteToFavoritesSearch(String favoritesUrl, int position, String toolbarTitle, boolean isCollapsable) {
         // Null strings fail here, before the directions object is built.
         Intrinsics.checkNotNullParameter(favoritesUrl, "favoritesUrl");
         Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
         return new ActionFavoriteFragmentDirections.ActionFavoriteFragmentToFavoritesSearchFragment(favoritesUrl, position, toolbarTitle, isCollapsable);
      }
   }
}
