/*
 * Small parsing helpers for feed data: one picks a link's href by its rel value, the other turns a
 * color string into a color int with a fallback.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import com.drariza.anten.data.response.feed.FeedLink;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class FeedUtils {
   /**
    * Returns the href of the first link whose rel equals the given rel ignoring case, so rel
    * "Alternate" matches "alternate". A null list or no match gives null.
    */
   public static final String findHrefByRel(List links, String rel) {
      Intrinsics.checkNotNullParameter(rel, "rel");
      String href = null;
      if(links != null) {
         Iterator iterator = ((Iterable)links).iterator();

         Object found;
         while(true) {
            if(!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
            if(StringsKt.equals(((FeedLink)found).getRel(), rel, true)) {
               break;
            }
         }

         FeedLink link = (FeedLink)found;
         if(link != null) {
            href = link.getHref();
         }

         return href;
      } else {
         return null;
      }
   }

   /**
    * Null, blank and unparseable strings all yield defaultColor. Otherwise surrounding whitespace
    * is trimmed first, so " #FF0000 " parses as red.
    */
   public static final int parseColorOrDefault(String value, int defaultColor) {
      int color = defaultColor;
      if(value != null) {
         if(StringsKt.isBlank(value)) {
            color = defaultColor;
         } else {
            try {
               color = Color.parseColor(StringsKt.trim((CharSequence) value).toString());
            } catch (IllegalArgumentException e) {
               color = defaultColor;
            }
         }
      }

      return color;
   }
}
