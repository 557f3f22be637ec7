/*
 * Models three states of the feed screen as subclasses of one abstract type. Loading is a single
 * shared object, Error carries a message, and Success carries slideshow items, tabs and a search
 * URL. Error and Success are value objects whose equals, hashCode and toString cover every field,
 * while Loading keeps identity equality. Each subclass passes a null marker to the public
 * constructor, since the no-argument one is private.
 */
package com.drariza.anten.ui.feed;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import java.util.List;

public abstract class FeedState {
   private FeedState() {
   }

   /**
    * The marker argument is ignored; it only gives subclasses a constructor they can reach.
    */
   public FeedState(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static final class Loading extends FeedState {
      /**
       * Loading does not override equals, so comparisons rely on this INSTANCE, the only one
       * created.
       */
      public static final FeedState.Loading INSTANCE = new FeedState.Loading();

      private Loading() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Error extends FeedState {
      private final String message;

      public Error(String message) {
         super((DefaultConstructorMarker)null);
         // A null message fails here, so getMessage never returns null.
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }

      public String toString() {
         return "Error(message=" + this.message + ")";
      }

      public int hashCode() {
         return this.message.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FeedState.Error)) {
            return false;
         } else {
            FeedState.Error that = (FeedState.Error)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   public static final class Success extends FeedState {
      /**
       * Raw List types: element types are not fixed here, and the lists are stored as passed,
       * without a copy.
       */
      private final List slideshowItems;
      private final List tabs;
      private final String searchUrl;

      public Success(List slideshowItems, List tabs, String searchUrl) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(slideshowItems, "slideshowItems");
         Intrinsics.checkNotNullParameter(tabs, "tabs");
         Intrinsics.checkNotNullParameter(searchUrl, "searchUrl");
         this.slideshowItems = slideshowItems;
         this.tabs = tabs;
         this.searchUrl = searchUrl;
      }

      public final List getSlideshowItems() {
         return this.slideshowItems;
      }

      public final String getSearchUrl() {
         return this.searchUrl;
      }

      public final List getTabs() {
         return this.tabs;
      }

      public String toString() {
         List slideshowItems = this.slideshowItems;
         List tabs = this.tabs;
         String searchUrl = this.searchUrl;
         return "Success(slideshowItems=" + slideshowItems + ", tabs=" + tabs + ", searchUrl=" + searchUrl + ")";
      }

      public int hashCode() {
         // Uses the 31-based combination, so equal lists and an equal URL give equal hashes,
         // matching equals.
         int result = this.slideshowItems.hashCode();
         result = result * 31 + this.tabs.hashCode();
         result = result * 31 + this.searchUrl.hashCode();
         return result;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FeedState.Success)) {
            return false;
         } else {
            FeedState.Success that = (FeedState.Success)other;
            // Lists are compared with their own equals, so two Success values with element-wise
            // equal lists are equal.
            if (!Intrinsics.areEqual(this.slideshowItems, that.slideshowItems)) {
               return false;
            } else if (!Intrinsics.areEqual(this.tabs, that.tabs)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.searchUrl, that.searchUrl);
            }
         }
      }
   }
}
