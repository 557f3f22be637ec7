/*
 * Helpers for views: two click guards that drop repeat taps within an interval, a tinted
 * background with adjustable alpha, scaling pinned to the top edge, and margin setters.
 * setDebouncedClickListener keeps its last-click time inside each listener. throttleClick instead
 * uses one top-level timestamp shared by every caller. The margin setters only work when the
 * view's layoutParams are ConstraintLayout.LayoutParams.
 */
package app.ui.extensions

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drariza.anten.R

fun View.setDebouncedClickListener(
    listener: ClickCallback,
    interval: Long?,
) {
    // A null interval falls back to 1000 ms.
    val debounceInterval = interval ?: 1000L
    setOnClickListener(object : View.OnClickListener {
        // Each listener has its own timestamp, so debouncing one view never blocks another.
        private var lastClick: Long = 0L

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClick >= debounceInterval) {
                listener.onClick()
                // The time is read after the callback runs. With 1000 ms, a click at 5000 runs,
                // one at 5600 is dropped, and one at 6000 runs if the callback was instant.
                lastClick = SystemClock.elapsedRealtime()
            }
        }
    })
}

// Shared across all callers of throttleClick
private var lastClickTime = 0L
/**
 * Any call blocks every other throttleClick call within the interval, whichever control it comes
 * from.
 */
fun throttleClick(interval: Long? = 1000L, onClick: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (now - lastClickTime >= (interval ?: 1000L)) {
        onClick()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

fun View.setBackgroundAlpha(alpha: Float) {
    val baseColor = ContextCompat.getColor(this.context, R.color.black_27)
    // alpha 0.5 gives 127, because toInt truncates 127.5.
    val alphaInt = (alpha * 255).toInt()
    val colorWithAlpha = Color.argb(
        alphaInt,
        Color.red(baseColor),
        Color.green(baseColor),
        Color.blue(baseColor),
    )
    this.setBackgroundColor(colorWithAlpha)
}

fun View.scaleFromTopRight(scale: Float) {
    this.scaleX = scale
    this.scaleY = scale
    // Before layout, width is 0, so the pivot sits at the left edge.
    this.pivotX = this.width.toFloat()
    this.pivotY = 0f
}

fun View.setMarginRight(marginRight: Int) {
    // Throws ClassCastException unless the parent gives ConstraintLayout params.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.setMargins(
        params.leftMargin,
        params.topMargin,
        marginRight,
        params.bottomMargin,
    )
    // Setting layoutParams again makes the view request a new layout, so the new margin takes
    // effect.
    layoutParams = params
}

fun View.setMarginTop(marginTop: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.setMargins(
        params.leftMargin,
        marginTop,
        params.rightMargin,
        params.bottomMargin,
    )
    layoutParams = params
}

fun View.scaleYFromTop(scaledY: Float) {
    this.scaleY = scaledY
    this.pivotX = this.width.toFloat()
    this.pivotY = 0f // top
}
