/*
 * Closes the load state to four cases: a stateless None and Loading, an Error carrying a message,
 * and a Loaded carrying a hasMore flag. Because the interface is sealed, code that branches on
 * these cases can cover them all. None and Loading are singletons compared by type, while Error
 * and Loaded compare by their single field, so a holder such as a footer row changes only when the
 * state really differs.
 */
package com.drariza.anten.ui.feed.news;

import kotlin.jvm.internal.Intrinsics;

public sealed interface FeedNewsLoadState permits FeedNewsLoadState.None, FeedNewsLoadState.Error, FeedNewsLoadState.Loaded, FeedNewsLoadState.Loading {
   /**
    * Singleton with a private constructor; equals accepts any None, and the fixed hash keeps equal
    * values hashing alike.
    */
   public static final class None implements FeedNewsLoadState {
      public static final FeedNewsLoadState.None INSTANCE = new FeedNewsLoadState.None();

      private None() {
      }

      @Override
      public String toString() {
         return "None";
      }

      @Override
      public int hashCode() {
         return -1068139167;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsLoadState.None) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   /**
    * message is required; two errors with the same text are equal, so repeating an identical error
    * does not count as a change.
    */
   public static final class Error implements FeedNewsLoadState {
      private final String message;

      public Error(String message) {
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }

      @Override
      public String toString() {
         return "Error(message=" + this.message + ")";
      }

      @Override
      public int hashCode() {
         return this.message.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsLoadState.Error) {
               FeedNewsLoadState.Error that = (FeedNewsLoadState.Error)other;
               if (Intrinsics.areEqual(this.message, that.message)) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         }
      }
   }

   /**
    * hasMore is the only content, so Loaded(true) and Loaded(false) differ; the hash comes from
    * Boolean.hashCode, which gives 1231 for true and 1237 for false.
    */
   public static final class Loaded implements FeedNewsLoadState {
      private final boolean hasMore;

      public Loaded(boolean hasMore) {
         this.hasMore = hasMore;
      }

      public final boolean getHasMore() {
         return this.hasMore;
      }

      @Override
      public String toString() {
         return "Loaded(hasMore=" + this.hasMore + ")";
      }

      @Override
      public int hashCode() {
         return Boolean.hashCode(this.hasMore);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsLoadState.Loaded) {
               FeedNewsLoadState.Loaded that = (FeedNewsLoadState.Loaded)other;
               if (this.hasMore == that.hasMore) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         }
      }
   }

   /**
    * Follows the same singleton pattern as None, with its own fixed hash.
    */
   public static final class Loading implements FeedNewsLoadState {
      public static final FeedNewsLoadState.Loading INSTANCE = new FeedNewsLoadState.Loading();

      private Loading() {
      }

      @Override
      public String toString() {
         return "Loading";
      }

      @Override
      public int hashCode() {
         return -1308166541;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsLoadState.Loading) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }
}
