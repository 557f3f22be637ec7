/*
 * A view outline covering the view's full current bounds, with every corner rounded by one fixed
 * radius. Once the view enables clipping to its outline, its content is cut to that shape.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedCoverOutline extends ViewOutlineProvider {
    final float cornerRadius;

    /**
     * The radius is in pixels, as FeedItemAdapter passes the value from Resources.getDimension.
     */
    RoundedCoverOutline(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Width and height are read on each call, so the outline follows the view's size after
        // layout.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
    }
}
