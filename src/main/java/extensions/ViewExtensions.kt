/*
 * Visibility, fade, click-throttling and measuring helpers for views. The JvmName keeps the Java
 * class name ViewExtensionsKt, and @JvmOverloads gives Java callers the no-argument forms.
 */
@file:JvmName("ViewExtensionsKt")

package extensions

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

/** Makes the view visible; with showAsAnimation it fades in from transparent. */
@JvmOverloads
fun View.show(showAsAnimation: Boolean = false) {
    visibility = View.VISIBLE
    if (showAsAnimation) fadeIn()
}

/** Hides the view: GONE when gone is set, else INVISIBLE (it keeps its space). */
@JvmOverloads
fun View.hide(gone: Boolean = false) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

/**
 * Same as hide(true): the view is removed from layout and takes no space.
 */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view when visible is set, else removes it from the layout (the default). */
@JvmOverloads
fun View.setVisible(visible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showVisibility(visible: Boolean) = setVisible(visible)

fun View.hiddenVisibility() = gone()

/**
 * Alpha is set to 0 before the view turns visible, so it never flashes at full opacity before the
 * fade.
 */
fun View.fadeIn(duration: Long = 300L) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

fun View.fadeOut(duration: Long = 300L) {
    // GONE is set only when the animation ends, and alpha stays 0 afterwards; fadeIn or show(true)
    // brings it back to 1.
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

/**
 * Runs onClick for a tap unless the last accepted tap on this view was less than interval ms ago.
 */
fun View.setOnSingleClickListener(onClick: (View) -> Unit, interval: Long = 1000L) {
    // lastClick lives in this listener's closure, so each call starts a fresh window.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // With interval 1000, a tap accepted at 5000 ms blocks one at 5600; a tap at 6000 runs.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            onClick(view)
        }
    }
}

/** The height the view takes at its parent's width when nothing limits its height. */
val View.targetHeight: Int
    get() {
        // Without a ViewGroup parent the view's own width is used, which is 0 before layout.
        val parentWidth = (parent as? ViewGroup)?.width ?: width
        // UNSPECIFIED lets the height fit the content; measure also leaves this result in the
        // view's measured size.
        measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        return measuredHeight
    }
