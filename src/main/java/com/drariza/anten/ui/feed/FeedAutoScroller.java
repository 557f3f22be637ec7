/*
 * Pages a ViewPager2 forward on a fixed delay and wraps back to the start. onPageSelected records
 * the selected position and starts the loop once that position exceeds 1. The runnable runs on a
 * main-looper Handler, advances one page and reposts itself. It stops when the recorded position
 * falls to 1 or less, or when stop removes it.
 */
package com.drariza.anten.ui.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

public final class FeedAutoScroller {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final ViewPager2 viewPager;
   private final long intervalMillis;
   /**
    * Last value passed to onPageSelected; the runnable uses it both as the stop test and as the
    * wrap-around modulus.
    */
   private int currentPosition;
   private boolean isAutoScrolling;
   private final Handler handler;
   private final Runnable autoScrollRunnable;

   public FeedAutoScroller(ViewPager2 viewPager, long intervalMillis) {
      Intrinsics.checkNotNullParameter(viewPager, "viewPager");
      this.viewPager = viewPager;
      this.intervalMillis = intervalMillis;
      // The main looper keeps every run on the UI thread, where the pager may be changed.
      this.handler = new Handler(Looper.getMainLooper());
      // Advances to the next page, wrapping around, and reschedules itself
      this.autoScrollRunnable = (Runnable)(new Runnable() {
         public void run() {
            if (FeedAutoScroller.this.currentPosition <= 1) {
               FeedAutoScroller.this.isAutoScrolling = false;
               return;
            }

            // Example: with currentPosition 3, item 1 moves to 2 and item 2 wraps to 0.
            int nextItem = (FeedAutoScroller.this.viewPager.getCurrentItem() + 1) % FeedAutoScroller.this.currentPosition;
            FeedAutoScroller.this.viewPager.setCurrentItem(nextItem);
            FeedAutoScroller.this.handler.postDelayed((Runnable)this, FeedAutoScroller.this.intervalMillis);
         }
      });
   }

   // The feed's slideshow scrolls every 4000 ms, the interval's default.
   public FeedAutoScroller(ViewPager2 viewPager) {
      this(viewPager, 4000L);
   }

   // bit 2 of the mask means intervalMillis was omitted and defaults to 4000 ms
   public FeedAutoScroller(ViewPager2 viewPager, long intervalMillis, int mask, DefaultConstructorMarker marker) {
      this(viewPager, (mask & 2) != 0 ? 4000L : intervalMillis);
   }

   public final void onPageSelected(int position) {
      this.currentPosition = position;
      // The isAutoScrolling flag keeps a second runnable from being posted while one is pending,
      // which would double the paging rate.
      if (position > 1 && !this.isAutoScrolling) {
         this.isAutoScrolling = true;
         this.handler.postDelayed(this.autoScrollRunnable, this.intervalMillis);
      }

   }

   public final void stop() {
      this.isAutoScrolling = false;
      // After stop, a later onPageSelected above 1 starts the loop again.
      this.handler.removeCallbacks(this.autoScrollRunnable);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
   }
}
