/*
 * Turns an HTML fragment into styled display text, removing images, background colors and
 * low-luminance text colors and restyling links. format runs a fixed pipeline: strip img tags,
 * parse with HtmlCompat, delete any remaining image spans with their text, drop every background
 * color, replace URL spans through applyLinkStyle, filter foreground colors by luminance, then
 * trim surrounding whitespace. LinkSpan carries the click callback and link color.
 */
package app.feed2;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.text.HtmlCompat;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class HtmlFormatter {
   public static final HtmlFormatter INSTANCE = new HtmlFormatter();
   /**
    * Matches an opening or self-closing img tag in any case, such as "<IMG src=a.png />", so
    * images are removed from the markup before parsing.
    */
   private static final Regex IMAGE_TAG_REGEX = new Regex("<img\\b[^>]*/?\\s*>", SetsKt.setOf(RegexOption.IGNORE_CASE));

   private HtmlFormatter() {
   }

   /**
    * Computes weighted luminance in the range 0 to 1 from the RGB channels and returns true when
    * it is at least 0.35. Pure red gives 0.299 and returns false; pure green gives 0.587 and
    * returns true; black gives 0 and white gives 1.
    */
   private final boolean isDarkColor(int color) {
      boolean result = false;
      double luminance = (Color.red(color) * 0.299D + Color.green(color) * 0.587D + Color.blue(color) * 0.114D) / 255.0D;
      boolean bright = result;
      if(luminance >= 0.35D) {
         bright = true;
      }

      return bright;
   }

   private final void removeImageSpans(SpannableStringBuilder builder) {
      int length = builder.length();
      ImageSpan[] spans = builder.getSpans(0, length, ImageSpan.class);
      Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
      // Spans are processed from the end so deletions keep earlier offsets valid.
      Iterable sorted = (Iterable)ArraysKt.sortedWith(spans, new HtmlFormatter.SpanStartComparator(builder));
      Iterator iterator = sorted.iterator();

      while(iterator.hasNext()) {
         ImageSpan span = (ImageSpan)iterator.next();
         // Offsets are read before removeSpan because a span that has been removed no longer
         // reports its position.
         int spanStart = builder.getSpanStart(span);
         int spanEnd = builder.getSpanEnd(span);
         builder.removeSpan(span);
         // Skips detached ranges, empty ranges and ranges past the current end; such spans are
         // only removed, and their text is left in place.
         if(spanStart >= 0 && spanStart < spanEnd && spanEnd <= builder.length()) {
            builder.delete(spanStart, spanEnd);
         }
      }

   }

   /**
    * Replaces every URL span over the same range with the same flags. It uses a LinkSpan when
    * onLinkClick is given, otherwise a plain ForegroundColorSpan when linkColor is given, and
    * otherwise nothing, which leaves unstyled text.
    */
   private final void applyLinkStyle(SpannableStringBuilder builder, Integer linkColor, Function1 onLinkClick) {
      URLSpan[] urlSpans = builder.getSpans(0, builder.length(), URLSpan.class);
      Intrinsics.checkNotNull(urlSpans);
      if(urlSpans.length != 0) {
         int urlCount = urlSpans.length;

         for(int i = 0; i < urlCount; ++i) {
            URLSpan span = urlSpans[i];
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            int spanFlags = builder.getSpanFlags(span);
            String url = span.getURL();
            builder.removeSpan(span);
            // Any text color overlapping the link range is removed so the link's own color is the
            // only one drawn there.
            ForegroundColorSpan[] colorSpans = builder.getSpans(spanStart, spanEnd, ForegroundColorSpan.class);
            Intrinsics.checkNotNullExpressionValue(colorSpans, "getSpans(...)");
            int colorCount = colorSpans.length;

            for(int j = 0; j < colorCount; ++j) {
               builder.removeSpan(colorSpans[j]);
            }

            if(onLinkClick != null) {
               builder.setSpan(new HtmlFormatter.LinkSpan(onLinkClick, url, linkColor), spanStart, spanEnd, spanFlags);
            } else if(linkColor != null) {
               builder.setSpan(new ForegroundColorSpan(linkColor.intValue()), spanStart, spanEnd, spanFlags);
            }
         }
      }

   }

   /**
    * Fills in defaulted arguments: mask bit 2 nulls linkColor and bit 4 nulls onLinkClick, so mask
    * 6 behaves like format(html, null, null).
    */
   public static CharSequence format$default(HtmlFormatter formatter, String html, Integer linkColor, Function1 onLinkClick, int mask, Object unused) {
      if((mask & 2) != 0) {
         linkColor = null;
      }

      if((mask & 4) != 0) {
         onLinkClick = null;
      }

      return formatter.format(html, linkColor, onLinkClick);
   }

   private final String stripImageTags(String html) {
      return IMAGE_TAG_REGEX.replace(html, "");
   }

   private final CharSequence trimWhitespace(CharSequence text) {
      int start = 0;

      int end;
      // Advances start past leading whitespace, then pulls end back past trailing whitespace; for
      // example, two spaces, "ab", then a newline gives start 2 and end 4.
      for(end = text.length(); start < end && CharsKt.isWhitespace(text.charAt(start)); ++start) {
      }

      while(end > start && CharsKt.isWhitespace(text.charAt(end - 1))) {
         --end;
      }

      // Returns the same object when nothing was trimmed; otherwise subSequence of the builder
      // keeps the spans that fall in range.
      if(start == 0 && end == text.length()) {
         return text;
      } else {
         CharSequence trimmed = text.subSequence(start, end);
         return trimmed;
      }
   }

   public static CharSequence format(String html) {
      return format(html, null, null);
   }

   public static CharSequence format(String html, Integer linkColor) {
      return format(html, linkColor, null);
   }

   /**
    * Null input, blank input, or input that is blank once img tags are removed returns an empty
    * string rather than null.
    */
   public static CharSequence format(String html, Integer linkColor, Function1 onLinkClick) {
      if(html != null && !StringsKt.isBlank(html)) {
         html = INSTANCE.stripImageTags(html);
         if(StringsKt.isBlank(html)) {
            return "";
         } else {
            Spanned spanned = HtmlCompat.fromHtml(html, 256);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
            INSTANCE.removeImageSpans(builder);
            int length = builder.length();
            BackgroundColorSpan[] backgroundSpans = builder.getSpans(0, length, BackgroundColorSpan.class);
            Intrinsics.checkNotNullExpressionValue(backgroundSpans, "getSpans(...)");
            int count = backgroundSpans.length;

            for(int i = 0; i < count; ++i) {
               builder.removeSpan(backgroundSpans[i]);
            }

            // Link styling runs before the luminance filter below. A ForegroundColorSpan made from
            // a linkColor under 0.35 luminance is therefore removed there too, while LinkSpan
            // colors are not affected.
            INSTANCE.applyLinkStyle(builder, linkColor, onLinkClick);
            ForegroundColorSpan[] colorSpans = builder.getSpans(0, builder.length(), ForegroundColorSpan.class);
            Intrinsics.checkNotNullExpressionValue(colorSpans, "getSpans(...)");
            count = colorSpans.length;

            // Only foreground colors with enough luminance are kept.
            for(int i = 0; i < count; ++i) {
               ForegroundColorSpan colorSpan = colorSpans[i];
               if(!INSTANCE.isDarkColor(colorSpan.getForegroundColor())) {
                  builder.removeSpan(colorSpan);
               }
            }

            CharSequence result = INSTANCE.trimWhitespace(builder);
            return result;
         }
      } else {
         return "";
      }
   }

   /**
    * A clickable span that underlines its text, draws it in the given color or else the paint's
    * default link color, and passes its URL to the callback on click.
    */
   public static final class LinkSpan extends ClickableSpan {
      final Function1 callback;
      final Integer color;
      final String url;

      LinkSpan(Function1 callback, String url, Integer color) {
         super();
         this.callback = callback;
         this.url = url;
         this.color = color;
      }

      public void onClick(View widget) {
         Intrinsics.checkNotNullParameter(widget, "widget");
         Function1 callback = this.callback;
         String url = this.url;
         // The URL comes from the replaced URLSpan; if it is null, checkNotNull throws before the
         // callback runs.
         Intrinsics.checkNotNull(url);
         callback.invoke(url);
      }

      public void updateDrawState(TextPaint ds) {
         Intrinsics.checkNotNullParameter(ds, "ds");
         ds.setUnderlineText(true);
         Integer color = this.color;
         int drawColor;
         if(color != null) {
            drawColor = color.intValue();
         } else {
            drawColor = ds.linkColor;
         }

         ds.setColor(drawColor);
      }
   }

   public static final class SpanStartComparator implements Comparator {
      final SpannableStringBuilder builder;

      public SpanStartComparator(SpannableStringBuilder builder) {
         this.builder = builder;
      }

      /**
       * Compares the second span's start against the first's, which orders spans by descending
       * start.
       */
      public final int compare(Object first, Object second) {
         Integer secondStart = this.builder.getSpanStart((ImageSpan)second);
         int firstStart = this.builder.getSpanStart((ImageSpan)first);
         return ComparisonsKt.compareValues(secondStart, firstStart);
      }
   }
}
