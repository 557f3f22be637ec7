/*
 * Text helpers: font loading with a process-wide cache, shrinking a TextView's font to fit its
 * width, and converting between ASCII and Persian digits. Both getTypeFace overloads end in the
 * enum version, which builds each Typeface from assets once and then reuses it.
 */
package com.drariza.anten.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Hashtable;
import java.util.Locale;

public class TextUtil {

    public enum MyFonts {
        Icons, IranSans, IranSansBold
    }

    /**
     * Keyed by enum name and shared by every caller for the life of the process.
     */
    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface getTypeFace(int indexFont, Context context) {
        MyFonts myFonts;
        // Maps 0 to regular, 1 to bold and 2 to the icon font; any other index, negative ones
        // included, falls back to regular.
        switch (indexFont) {
            case 0:
                myFonts = MyFonts.IranSans;
                break;
            case 1:
                myFonts = MyFonts.IranSansBold;
                break;
            case 2:
                myFonts = MyFonts.Icons;
                break;
            default:
                myFonts = MyFonts.IranSans;
                break;
        }
        return getTypeFace(myFonts, context);
    }

    public static Typeface getTypeFace(MyFonts typeface, Context context) {
        AssetManager am = context.getAssets();
        Typeface tf = fontCache.get(typeface.name());
        if (tf == null) {
            try {
                switch (typeface) {
                    case IranSans:
                        tf = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "IRANSansMobile.ttf"));
                        break;
                    case Icons:
                        tf = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "iconFont.ttf"));
                        break;
                    case IranSansBold:
                        tf = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "IRANSansMobile_Bold.ttf"));
                        break;
                    default:
                        tf = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "IRANSansMobile.ttf"));
                        break;
                }
            } catch (Exception e) {
                // A failed load returns null without caching, so the next call tries the asset
                // again.
                return tf;
            }
            fontCache.put(typeface.name(), tf);
        }
        return tf;
    }


    public static void fitFontSize(TextView tv) {
        int targetWidth = tv.getMeasuredWidth();
        String strText = tv.getText().toString();
        Paint mTestPaint = new Paint(); // use it to measure text width

        float hi = 100;
        float lo = 2;
        final float threshold = 0.5f; // How close we have to be

        // An unmeasured view reports width 0, so nothing changes until layout has run.
        if (targetWidth > 0) {
            final int t = targetWidth - tv.getPaddingLeft() - tv.getPaddingRight();
            mTestPaint.set(tv.getPaint());
            // Binary search on the size in pixels: the first probe is 51, then 26.5 or 75.5,
            // halving the 98-wide range each step until it is 0.5 or less, which takes eight
            // measurements.
            while (hi - lo > threshold) {
                float size = (hi + lo) / 2;
                mTestPaint.setTextSize(size);
                if (mTestPaint.measureText(strText) >= t)
                    hi = size; // too big
                else
                    lo = size; // too small
            }
            // Use lo so that we undershoot rather than overshoot
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, lo);

        }
    }

    /**
     * Replaces each ASCII digit with its Persian form and leaves every other character alone, so
     * "a12" becomes "a۱۲" with the same length. persianNumberToEnglish reverses it, so digit
     * strings round-trip.
     */
    public static String englishNumberToPersian(String s) {
        if (!s.isEmpty()) {
            s = s.replace('0', '۰');
            s = s.replace('1', '۱');
            s = s.replace('2', '۲');
            s = s.replace('3', '۳');
            s = s.replace('4', '۴');
            s = s.replace('5', '۵');
            s = s.replace('6', '۶');
            s = s.replace('7', '۷');
            s = s.replace('8', '۸');
            s = s.replace('9', '۹');
        }
        return s;
    }

    public static String persianNumberToEnglish(String s) {
        if (!s.isEmpty()) {
            s = s.replace('۰', '0');
            s = s.replace('۱', '1');
            s = s.replace('۲', '2');
            s = s.replace('۳', '3');
            s = s.replace('۴', '4');
            s = s.replace('۵', '5');
            s = s.replace('۶', '6');
            s = s.replace('۷', '7');
            s = s.replace('۸', '8');
            s = s.replace('۹', '9');
        }
        return s;
    }

}
