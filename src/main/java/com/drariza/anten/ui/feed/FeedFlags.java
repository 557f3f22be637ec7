/*
 * Reports whether the feed feature is on; isEnabled always returns true.
 */
package com.drariza.anten.ui.feed;

public abstract class FeedFlags {
   public FeedFlags() {
   }

   public static boolean isEnabled() {
      return true;
   }
}
