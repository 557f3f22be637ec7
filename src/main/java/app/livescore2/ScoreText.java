/*
 * Builds coloured score text for a host and guest pair, and resets image views to a plain
 * resource. scoreText writes the host score, separator and guest score in one base colour and can
 * recolour one side. resetImageView drops any tint and colour filter before setting the new image.
 */
package app.livescore2;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import com.drariza.anten.ui.livescore.model.MatchSide;

import kotlin.NoWhenBranchMatchedException;

public abstract class ScoreText {
    public static final void resetImageView(AppCompatImageView appCompatImageView, int i) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        ImageViewCompat.setImageTintList(appCompatImageView, null);
        appCompatImageView.clearColorFilter();
        appCompatImageView.setImageResource(i);
    }

    public static final CharSequence scoreText(int host, int guest, MatchSide matchSide, int i, int highlightColor) {
        return buildScoreText(host, guest, matchSide, i, highlightColor);
    }

    private static final CharSequence buildScoreText(int host, int guest, MatchSide matchSide, int i, int highlightColor) {
        String hostText = String.valueOf(host);
        String guestText = String.valueOf(guest);
        String fullText = hostText + " - " + guestText;
        SpannableString spannable = new SpannableString(fullText);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the base colour covers the whole text, and the
        // side highlight is added over part of it afterwards.
        spannable.setSpan(new ForegroundColorSpan(i), 0, fullText.length(), 33);
        int hostEnd = hostText.length();
        // Example: 12 and 3 give "12 - 3", length 6, so the host span is 0 to 2 and the guest span
        // 5 to 6.
        int guestStart = fullText.length() - guestText.length();
        int textEnd = fullText.length();
        // A null side leaves the whole text in the base colour.
        if (matchSide != null) {
            switch (matchSide) {
                case Host:
                    spannable.setSpan(new ForegroundColorSpan(highlightColor), 0, hostEnd, 33);
                    break;
                case Guest:
                    spannable.setSpan(new ForegroundColorSpan(highlightColor), guestStart, textEnd, 33);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return spannable;
    }
}
