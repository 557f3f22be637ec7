/*
 * Turns an upward drag at the bottom of a RecyclerView into a pull distance, reports it, and fires
 * a trigger callback when the drag is released past a threshold. The listener registers itself on
 * creation and does nothing until setEnabled(true). onInterceptTouchEvent watches moves until
 * upward travel at the end exceeds the touch slop, then claims the gesture so that onTouchEvent
 * builds up distance. On release the pull either triggers or springs back to zero through a
 * ValueAnimator, reporting each step.
 */
package app.feed2

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

internal class PullToTriggerListener(
    private val recyclerView: RecyclerView,
    private val triggerDistance: Float,
    private val onProgress: (progress: Float, canRelease: Boolean) -> Unit,
    private val onTriggered: () -> Unit,
    private val onPullChanged: ((distance: Float) -> Unit)?
) : RecyclerView.OnItemTouchListener {

    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private var enabled = false
    /**
     * True once this listener has claimed the current gesture.
     */
    private var triggered = false
    private var lastY = 0f
    /**
     * Upward travel collected while at the end and compared with the touch slop; any other move
     * clears it.
     */
    private var accumulatedDy = 0f
    private var pullDistance = 0f
    private var thresholdReached = false
    private var animator: ValueAnimator? = null

    init {
        recyclerView.addOnItemTouchListener(this)
    }

    /**
     * True when the list cannot scroll further down.
     */
    private fun isAtEnd(): Boolean = !recyclerView.canScrollVertically(1)

    private fun reset() {
        animator?.cancel()
        animator = null
        triggered = false
        pullDistance = 0f
        accumulatedDy = 0f
        thresholdReached = false
        onProgress(0f, false)
        onPullChanged?.invoke(0f)
    }

    /**
     * Progress clamps to 0..1: with triggerDistance 200, a pull of 100 gives 0.5, and 260 gives 1
     * with canRelease true. Haptic feedback fires on each threshold crossing, both upward and back
     * down.
     */
    private fun updatePull() {
        val progress = (pullDistance / triggerDistance).coerceIn(0f, 1f)
        val canRelease = pullDistance >= triggerDistance
        if (canRelease != thresholdReached) {
            thresholdReached = canRelease
            recyclerView.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS)
        }
        onProgress(progress, canRelease)
        onPullChanged?.invoke(pullDistance)
    }

    /**
     * Past the threshold, zero is reported before onTriggered runs, so listeners collapse before
     * they handle the trigger.
     */
    private fun release() {
        triggered = false
        accumulatedDy = 0f
        if (!enabled) {
            reset()
            return
        }
        if (thresholdReached) {
            pullDistance = 0f
            thresholdReached = false
            onProgress(0f, false)
            onPullChanged?.invoke(0f)
            onTriggered()
        } else {
            animateBack()
        }
    }

    /**
     * Springs the distance to zero over 220 ms and reports each frame through updatePull.
     */
    private fun animateBack() {
        if (pullDistance == 0f) {
            onProgress(0f, false)
            return
        }
        animator?.cancel()
        animator = ValueAnimator.ofFloat(pullDistance, 0f).apply {
            duration = 220L
            addUpdateListener { valueAnimator ->
                pullDistance = valueAnimator.animatedValue as Float
                updatePull()
            }
            start()
        }
        thresholdReached = false
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // A new press stops any spring-back and restarts slop counting from this position.
            MotionEvent.ACTION_DOWN -> {
                triggered = false
                accumulatedDy = 0f
                lastY = event.y
                animator?.cancel()
            }

            MotionEvent.ACTION_MOVE -> {
                if (!enabled) return false
                val dy = event.y - lastY
                lastY = event.y
                // A negative dy means the finger moved up; for example, two 5 px moves against a
                // slop of 8 accumulate 10 and claim the gesture. Returning true makes the
                // RecyclerView send later events to onTouchEvent.
                if (isAtEnd() && dy < 0) {
                    accumulatedDy += -dy
                    if (accumulatedDy > touchSlop) {
                        triggered = true
                        pullDistance = 0f
                        return true
                    }
                } else {
                    accumulatedDy = 0f
                }
                return triggered
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (triggered) {
                    release()
                    return true
                } else if (pullDistance > 0f) {
                    animateBack()
                }
            }
        }
        return triggered
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - lastY
                lastY = event.y
                // Half the finger travel becomes pull: moving up 40 px (dy = -40) adds 20, and
                // dragging back down cannot take the pull below zero.
                pullDistance = (pullDistance - dy * 0.5f).coerceAtLeast(0f)
                updatePull()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> release()
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /**
     * Disabling drops any pull in progress and reports zero progress.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            reset()
        }
    }

    fun resetState() {
        reset()
    }

    /**
     * Unlike resetState, this reports nothing to the callbacks.
     */
    fun detach() {
        recyclerView.removeOnItemTouchListener(this)
        animator?.cancel()
        animator = null
    }
}
