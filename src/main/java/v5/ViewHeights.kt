/*
 * Measures a view's full wrapped height without waiting for layout, for animations that need a
 * target height up front.
 */
package v5

import android.view.View

/**
 * The height the view takes when it wraps its content at its current width (the expanded height an
 * expand animation grows the view to).
 */
fun View.anim(): Int {
    // Before layout the width is 0, so the width goes unconstrained; a laid-out 320 px view is
    // measured at exactly 320.
    val widthSpec = if (width > 0) View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // measure() replaces the view's measured size until its next layout pass.
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return measuredHeight
}
