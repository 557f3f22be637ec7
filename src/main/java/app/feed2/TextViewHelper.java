/*
 * Adjusts TextViews that show formatted feed text. One method routes taps on clickable spans
 * through a shared touch listener; the other turns on justification where the platform supports
 * it. The listener maps a touch point to a character offset through the view's Layout and fires
 * the first ClickableSpan found at that offset.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TextViewHelper {
   public static final TextViewHelper INSTANCE = new TextViewHelper();

   private TextViewHelper() {
   }

   // Span taps are handled by a touch listener instead of a movement method.
   public static void disableLinkClicks(TextView textView) {
      // Clearing the movement method and link clickability leaves the touch listener as the only
      // path that fires span clicks.
      Intrinsics.checkNotNullParameter(textView, "textView");
      textView.setMovementMethod(null);
      textView.setLinksClickable(false);
      textView.setOnTouchListener(LinkTouchListener.INSTANCE);
   }

   public static void enableJustification(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      int sdkInt = Build.VERSION.SDK_INT;
      // Justification mode 1 is set on API 26 and above; on older versions the call is skipped and
      // the text keeps its default alignment.
      if(sdkInt >= 29) {
         textView.setJustificationMode(1);
      } else if(sdkInt >= 26) {
         textView.setJustificationMode(1);
      }

   }

   private static final class LinkTouchListener implements View.OnTouchListener {
      public static final LinkTouchListener INSTANCE = new LinkTouchListener();

      public boolean onTouch(View v, MotionEvent event) {
         Intrinsics.checkNotNullParameter(v, "v");
         Intrinsics.checkNotNullParameter(event, "event");
         TextView view = v instanceof TextView?(TextView)v:null;
         if(view == null) {
            return false;
         } else {
            CharSequence text = view.getText();
            Spanned spanned = text instanceof Spanned?(Spanned)text:null;
            if(spanned == null) {
               return false;
            } else {
               int action = event.getActionMasked();
               // Only down (0) and up (1) are handled; other actions, such as move or cancel, are
               // not consumed.
               if(action != 1 && action != 0) {
                  return false;
               } else {
                  Layout layout = view.getLayout();
                  if(layout == null) {
                     return false;
                  } else {
                     // Converts view coordinates to layout coordinates by removing total padding
                     // and adding scroll; for example, a touch at y 50 with top padding 10 and
                     // scrollY 0 gives y 40.
                     int x = (int)(event.getX() - view.getTotalPaddingLeft() + view.getScrollX());
                     int y = (int)(event.getY() - view.getTotalPaddingTop() + view.getScrollY());
                     if(y >= 0 && y <= layout.getHeight()) {
                        int line = layout.getLineForVertical(y);
                        float lineLeft = layout.getLineLeft(line);
                        float lineRight = layout.getLineRight(line);
                        float touchX = x;
                        // Touches left of the line start or right of its end are ignored, so
                        // tapping blank space after a short line does not hit that line's last
                        // span.
                        if(!(touchX < lineLeft) && !(touchX > lineRight)) {
                           int offset = layout.getOffsetForHorizontal(line, touchX);
                           ClickableSpan[] spans = spanned.getSpans(offset, offset, ClickableSpan.class);
                           Intrinsics.checkNotNull(spans);
                           if(spans.length == 0) {
                              return false;
                           } else {
                              // Down returns true without clicking so the view keeps receiving the
                              // gesture; the click and performClick happen only on up.
                              if(action == 1) {
                                 spans[0].onClick(view);
                                 view.performClick();
                              }

                              return true;
                           }
                        } else {
                           return false;
                        }
                     } else {
                        return false;
                     }
                  }
               }
            }
         }
      }
   }
}
