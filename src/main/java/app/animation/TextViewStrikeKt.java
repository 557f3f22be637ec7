/*
 * Turns one paint flag bit on or off on a TextView and leaves all other flags as they were.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

public abstract class TextViewStrikeKt {
    public static final void setStrikeThrough(TextView view, boolean strikethrough) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        int paintFlag = view.getPaintFlags();
        // -17 is the bitwise complement of 0x10, so clearing touches only that bit. For example,
        // flags 0x51 with false become 0x41.
        view.setPaintFlags(strikethrough ? paintFlag | 0x10 : paintFlag & -17);
    }
}
