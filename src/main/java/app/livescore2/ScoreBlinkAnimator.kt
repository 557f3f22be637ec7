/*
 * Runs the score-change blink. startBlink cancels any blink still running on the view, starts an
 * ObjectAnimator on its alpha and records it in a map keyed weakly by view. stopBlink removes and
 * cancels that animator and puts alpha back to 1.
 */
package app.livescore2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap

/**
 * Blinks a score cell whose value changed: its alpha dips and comes back a few times, then rests
 * at full opacity. One blink at a time per view; a new blink or a stop cancels the running one.
 */
object ScoreBlinkAnimator {
    private const val BLINK_DURATION_MS = 250L
    /**
     * repeatCount 5 with REVERSE gives six legs of 250 ms each (1.5 s in all): 1→0.2, 0.2→1, and
     * so on. The leg count is even, so the last leg ends at alpha 1.
     */
    private const val BLINK_REPEATS = 5
    private const val DIMMED_ALPHA = 0.2f

    /**
     * An entry stays after its animation finishes on its own, until the next startBlink or
     * stopBlink for that view removes it.
     */
    private val running = WeakHashMap<View, ValueAnimator>()

    fun startBlink(view: TextView) {
        // Stopping first keeps two animators from fighting over the same alpha, and it makes the
        // new blink start from full opacity.
        stopBlink(view)
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, DIMMED_ALPHA).apply {
            duration = BLINK_DURATION_MS
            repeatCount = BLINK_REPEATS
            repeatMode = ValueAnimator.REVERSE
        }
        running[view] = animator
        animator.start()
    }

    fun stopBlink(view: TextView) {
        running.remove(view)?.cancel()
        // Cancelling leaves alpha wherever the animation was, for example 0.5. Forcing it to 1
        // afterwards, even when no blink was running, leaves the cell fully visible.
        view.alpha = 1f
    }
}
