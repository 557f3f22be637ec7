/*
 * Adds a decoration that puts a fixed gap between neighbouring items; the pixel size is worked out
 * once, when the decoration is added.
 */
package extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

private const val ITEM_SPACING_DP = 8

/**
 * Leaves a gap of [ITEM_SPACING_DP] between the items of this list (none before the first), on
 * the side the items follow each other, so a horizontal row of cards does not touch.
 */
fun RecyclerView.addItemSpacing(context: Context) {
    // At density 2.75, 8 dp gives 22 px; toInt truncates any fraction, so 1.5 gives 12.
    val spacing = (ITEM_SPACING_DP * context.resources.displayMetrics.density).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A view being removed reports NO_POSITION (-1), so, like the first item, it gets no
            // gap.
            if (parent.getChildAdapterPosition(view) > 0) {
                // In a right-to-left layout the following item sits to the left of this one.
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.right = spacing else outRect.left = spacing
            }
        }
    })
}
