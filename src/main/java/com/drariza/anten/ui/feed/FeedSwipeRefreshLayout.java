/*
 * A swipe-to-refresh container that lets horizontal drags pass through to its children. The first
 * move past the system touch slop fixes the gesture's direction. That direction holds until the
 * next down, up or cancel resets it.
 */
package com.drariza.anten.ui.feed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FeedSwipeRefreshLayout extends SwipeRefreshLayout {
   private final int touchSlop;
   private float downX;
   private float downY;
   private boolean isMoved;
   private boolean isHorizontal;

   public FeedSwipeRefreshLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
   }

   // Leaves horizontal drags to child views instead of starting a refresh
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      Intrinsics.checkNotNullParameter(ev, "ev");
      switch(ev.getActionMasked()) {
      // Down (0) records the gesture origin and clears the previous direction.
      case 0:
         this.downX = ev.getX();
         this.downY = ev.getY();
         this.isMoved = false;
         this.isHorizontal = false;
         break;
      case 1:
      case 3:
         this.isMoved = false;
         this.isHorizontal = false;
         break;
      case 2:
         if (!this.isMoved) {
            float dx = Math.abs(ev.getX() - this.downX);
            float dy = Math.abs(ev.getY() - this.downY);
            // Example: with slop 8, dx 20 and dy 5 mark the gesture horizontal; a tie such as dx
            // 10 and dy 10 counts as vertical.
            if (dx > (float)this.touchSlop || dy > (float)this.touchSlop) {
               this.isMoved = true;
               this.isHorizontal = dx > dy;
            }
         }

         if (this.isHorizontal) {
            // Declines to intercept, so no refresh starts and the child keeps the drag.
            return false;
         }
      }

      return super.onInterceptTouchEvent(ev);
   }
}
