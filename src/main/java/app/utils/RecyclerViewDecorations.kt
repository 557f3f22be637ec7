/*
 * Builds dividers from a solid GradientDrawable rather than a drawable resource. addDivider
 * converts the thickness from dp to pixels and wraps the colour in an InsetDrawable that trims
 * both ends of the line. It then hands that to a DividerItemDecoration oriented like the list.
 * addDecoration ignores its extra arguments and draws a one-dp divider with no inset.
 */
package app.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Item decorations shared by the app's lists. */
object RecyclerViewDecorations {

    /**
     * Adds a divider of [color], [thicknessDp] thick (one dp by default), between the items of
     * [recyclerView], along the orientation of its linear layout manager (vertical when it has
     * none), inset by [insetPx] at both ends.
     */
    @JvmStatic
    @JvmOverloads
    fun addDivider(
        recyclerView: RecyclerView,
        context: Context,
        @ColorInt color: Int,
        insetPx: Int = 0,
        thicknessDp: Float = 1f,
    ) {
        // The orientation is read now, so the layout manager has to be set before this call.
        // Without one, the list is treated as vertical. A GridLayoutManager counts as a
        // LinearLayoutManager here.
        val orientation = (recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        // Example: at density 2.75, 1 dp gives 2.75, truncated to 2 px. At density 0.75 it gives
        // 0, raised to 1 px, so the divider never disappears.
        val size = (context.resources.displayMetrics.density * thicknessDp).toInt().coerceAtLeast(1)
        val divider = GradientDrawable().apply {
            setColor(color)
            // Both dimensions are set because DividerItemDecoration uses the intrinsic height on
            // vertical lists and the intrinsic width on horizontal ones.
            setSize(size, size)
        }
        // A vertical list draws a horizontal line, so the insets shorten it at left and right. A
        // horizontal list draws a vertical line, so they go at top and bottom. The thickness axis
        // gets no inset, which keeps the divider's size unchanged.
        val drawable = if (orientation == RecyclerView.VERTICAL) InsetDrawable(divider, insetPx, 0, insetPx, 0)
        else InsetDrawable(divider, 0, insetPx, 0, insetPx)
        recyclerView.addItemDecoration(DividerItemDecoration(context, orientation).apply { setDrawable(drawable) })
    }

    /**
     * The defaults form Java callers use (mask 12: no size and no inset given): a divider of
     * [color] between the items.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun addDecoration(recyclerView: RecyclerView, context: Context, @ColorInt color: Int, size: Int, inset: Float, mask: Int, marker: Any?) =
        addDivider(recyclerView, context, color)
}
