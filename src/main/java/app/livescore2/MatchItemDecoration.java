/*
 * Decides, per list item, whether a divider goes below it, then reserves and paints that divider
 * in a RecyclerView. getItemOffsets and onDraw both ask hasDecorationBelow, with the list read
 * fresh from itemsProvider, so the space added under an item and the line drawn there follow the
 * same rule. The rule tests the current item with the first predicate and the next item that is
 * not a collapsed event panel of the same match with the second. Any other panel reached first
 * suppresses the divider. Sizes arrive in dp and are turned into pixels once, in the constructor.
 */
package app.livescore2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.livescore.ui.MatchEventItem;

import com.drariza.anten.ui.livescore.model.Match;

import java.util.List;

public final class MatchItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Invoked on every offset and draw pass, so list changes are seen without rebuilding the
     * decoration; adapter positions from the RecyclerView index into this list.
     */
    private final Function0 itemsProvider;
    private final float lineThickness;
    private final Function1 shouldDecorateCurrentItem;
    private final Function1 shouldDecorateNextVisibleItem;
    private final float density;
    private final float horizontalInset;
    private final float verticalGap;
    private final float bottomSpacing;
    private final int decorationHeight;
    private final Paint dividerPaint;

    public MatchItemDecoration(Context context, int dividerColor, Function0 itemsProvider, Function1 shouldDecorateCurrentItem, Function1 shouldDecorateNextVisibleItem, float lineThicknessDp, float horizontalInsetDp, float verticalGapDp, float bottomSpacingDp) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemsProvider, "itemsProvider");
        Intrinsics.checkNotNullParameter(shouldDecorateCurrentItem, "shouldDecorateCurrentItem");
        Intrinsics.checkNotNullParameter(shouldDecorateNextVisibleItem, "shouldDecorateNextVisibleItem");
        this.itemsProvider = itemsProvider;
        this.shouldDecorateCurrentItem = shouldDecorateCurrentItem;
        this.shouldDecorateNextVisibleItem = shouldDecorateNextVisibleItem;
        this.density = context.getResources().getDisplayMetrics().density;
        // Clamped to one pixel so a very thin dp value on a low density screen still gives a
        // visible line.
        this.lineThickness = RangesKt.coerceAtLeast(lineThicknessDp * this.density, 1.0f);
        this.horizontalInset = horizontalInsetDp * this.density;
        this.verticalGap = verticalGapDp * this.density;
        this.bottomSpacing = bottomSpacingDp * this.density;
        // Total bottom offset in pixels is the gap, then the line, then the spacing under it. With
        // density 2, a 0.5 dp line becomes 1 px, a 4 dp gap 8 px and 6 dp spacing 12 px, giving
        // 21.
        this.decorationHeight = MathKt.roundToInt(this.verticalGap + this.lineThickness + this.bottomSpacing);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dividerColor);
        this.dividerPaint = paint;
    }

    /**
     * Returns true only when the item at adapterPosition passes shouldDecorateCurrentItem and the
     * next relevant item passes shouldDecorateNextVisibleItem; an out-of-range position gives null
     * from getOrNull and so false.
     */
    private final boolean hasDecorationBelow(int adapterPosition, List items) {
        MatchEventItem currentItem = (MatchEventItem) CollectionsKt.getOrNull(items, adapterPosition);
        if (currentItem == null || !((Boolean) this.shouldDecorateCurrentItem.invoke(currentItem)).booleanValue()) {
            return false;
        }
        int nextIndex = adapterPosition;
        Integer matchId;
        MatchEventItem.MatchEventsPanelItem nextPanel;
        // Skip the current match's own non-final event panels
        do {
            nextIndex++;
            if (nextIndex >= items.size()) {
                return false;
            }
            MatchEventItem nextItem = (MatchEventItem) items.get(nextIndex);
            if (!(nextItem instanceof MatchEventItem.MatchEventsPanelItem)) {
                return ((Boolean) this.shouldDecorateNextVisibleItem.invoke(nextItem)).booleanValue();
            }
            // A panel after the item can only be skipped when the current item is a MatchItem with
            // a match id; otherwise the walk stops with no divider.
            boolean isMatchItem = currentItem instanceof MatchEventItem.MatchItem;
            matchId = null;
            MatchEventItem.MatchItem matchItem;
            if (isMatchItem) {
                matchItem = (MatchEventItem.MatchItem) currentItem;
            } else {
                matchItem = null;
            }
            if (matchItem != null) {
                Match match = matchItem.getMatch();
                if (match != null) {
                    matchId = match.getId();
                }
            }
            if (matchId == null) {
                return false;
            }
            nextPanel = (MatchEventItem.MatchEventsPanelItem) nextItem;
        } while (nextPanel.getMatch().getId() == matchId.intValue() && !nextPanel.getPanel().isExpanded());
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int adapterPosition = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, seen for a view being removed or not yet bound; such a
        // view gets no extra space.
        if (adapterPosition == -1) {
            return;
        }
        List items = (List) this.itemsProvider.invoke();
        if (items.isEmpty() || !hasDecorationBelow(adapterPosition, items)) {
            return;
        }
        outRect.bottom += this.decorationHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        List items = (List) this.itemsProvider.invoke();
        if (items.isEmpty()) {
            return;
        }
        float left = parent.getPaddingLeft() + this.horizontalInset;
        float right = (parent.getWidth() - parent.getPaddingRight()) - this.horizontalInset;
        if (right <= left) {
            return;
        }
        int childCount = parent.getChildCount();
        int i = 0;
        while (i < childCount) {
            View child = parent.getChildAt(i);
            // Visibility 0 is View.VISIBLE; hidden or zero-height children get no line.
            if (child.getVisibility() != 0 || child.getHeight() <= 0) {
                i++;
            } else {
                int adapterPosition = parent.getChildAdapterPosition(child);
                if (adapterPosition != -1 && hasDecorationBelow(adapterPosition, items)) {
                    // Adding translationY keeps the line under an item while it moves in an
                    // animation; the gap sits between item and line, and bottomSpacing stays free
                    // below the line inside the reserved height.
                    float top = child.getBottom() + child.getTranslationY() + this.verticalGap;
                    canvas.drawRect(left, top, right, top + this.lineThickness, this.dividerPaint);
                }
                i++;
            }
        }
    }
}
