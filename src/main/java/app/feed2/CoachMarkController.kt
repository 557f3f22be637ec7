/*
 * Drives a pull-up coach mark by mapping two fractions onto view sizes, margins, alphas,
 * translations and colors. setProgress passes in the overall pull fraction directly. A change of
 * its canRelease flag swaps the message label and starts a linear animation of a second fraction
 * between 0 and 1. Both fractions and the vertical offset meet in applyFrame, which rebuilds the
 * whole frame whenever any of them changes. Cached pixel and alpha values let repeated frames skip
 * layout requests and drawable updates when nothing rounds differently.
 */
package app.feed2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView

class CoachMarkController(
    private val scrim: View,
    private val box: MaterialCardView,
    private val arrow: View,
    private val cover: View,
    private val title: View,
    private val message: TextView
) {

    /**
     * Declared before the dp-based sizes below, because property initializers run in order and dp
     * reads this value.
     */
    private val density = message.resources.displayMetrics.density
    private val shortLabel = message.context.getString(2132017386)
    private val longLabel = message.context.getString(2132017387)

    private val decelerateInterpolator: Interpolator = DecelerateInterpolator(1.1f)
    private val accelerateInterpolator: Interpolator = AccelerateInterpolator(1.6f)
    private val decelerateStrongInterpolator: Interpolator = DecelerateInterpolator(1.6f)
    private val overshootInterpolator: Interpolator = OvershootInterpolator(2f)

    private val arrowStartSize = dp(4f)
    private val arrowEndSize = dp(58f)
    private val arrowStartTop = dp(4f)
    private val arrowEndTop = dp(22f)
    private val coverStartSize = dp(4f)
    private val coverEndSize = dp(18f)
    private val cardElevation = dp(5f)
    private val coverOffset = dp(44f)
    private val titleTopOffset = dp(12f)
    private val cornerRadius = dp(18f)
    private val minCornerRadius = dp(6f)
    private val strokeWidth = dp(1f).toInt()
    private val strokeColor = ContextCompat.getColor(message.context, 2131099805)

    /**
     * Starting width of the message, measured from the short label plus horizontal padding; it is
     * also the fallback target width when the parent has no width yet.
     */
    private val fullTextWidth = message.paint.measureText(shortLabel) +
        message.paddingStart + message.paddingEnd

    /**
     * Overall pull fraction last passed to setProgress; 0 means hidden.
     */
    private var progress = 0f
    private var expanded = false
    /**
     * Second fraction, animated toward 1 while expanded and back to 0 otherwise; it drives width,
     * corner radius, title and spring motion.
     */
    private var animatedProgress = 0f
    private var animator: ValueAnimator? = null
    private var verticalOffset = 0f

    // Last applied values, used to skip redundant layout and color updates
    private var cachedArrowSize = -1
    private var cachedCoverSize = -1
    private var cachedTitleTop = -1
    private var cachedTextWidth = -1
    private var cachedCardAlpha = -1
    private var cachedStrokeAlpha = -1

    /**
     * Builds the message background once and installs it at once; applyFrame later changes its
     * corner radius and stroke alpha in place instead of replacing it.
     */
    private val strokeDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(0xFF1F1F1F.toInt())
        setCornerRadius(cornerRadius)
        setStroke(strokeWidth, strokeColor)
        message.background = this
    }

    /**
     * Runs after every field above is set, so reset can hide the views and apply a first frame
     * with the short label.
     */
    init {
        reset()
    }

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    fun getVerticalOffset(): Float = verticalOffset

    /**
     * Any positive progress shows the scrim, card and message. During a collapse the title stays
     * shown while the animated fraction is nonzero, and the end listener hides it afterwards. The
     * label swap and animation start only when canRelease flips, so repeated calls with the same
     * flag just redraw.
     */
    fun setProgress(progress: Float, canRelease: Boolean) {
        this.progress = progress
        val visible = progress > 0f
        scrim.isVisible = visible
        box.isVisible = visible
        message.isVisible = visible
        title.isVisible = visible && (canRelease || animatedProgress > 0f)
        if (canRelease != expanded) {
            expanded = canRelease
            message.text = if (canRelease) longLabel else shortLabel
            animateExpand(canRelease)
        }
        applyFrame()
    }

    /**
     * Returns all state to the hidden, collapsed start and redraws, cancelling any running expand
     * animation first.
     */
    fun reset() {
        cancelAnimation()
        progress = 0f
        expanded = false
        animatedProgress = 0f
        verticalOffset = 0f
        scrim.isVisible = false
        box.isVisible = false
        message.isVisible = false
        title.isVisible = false
        message.text = shortLabel
        applyFrame()
    }

    fun setVerticalOffset(offset: Float) {
        verticalOffset = offset
        applyFrame()
    }

    /**
     * Card alpha tops out at 242 of 255: fraction 0.5 gives 121 and fraction 1 gives 242.
     * Elevation is set every frame, but the color changes only when the rounded alpha does.
     */
    private fun updateCard(fraction: Float) {
        val alpha = (242 * fraction).toInt().coerceIn(0, 255)
        if (alpha != cachedCardAlpha) {
            cachedCardAlpha = alpha
            val opaque = 0xFF1F1F1F.toInt()
            box.setCardBackgroundColor(ColorUtils.setAlphaComponent(opaque, alpha))
        }
        box.cardElevation = cardElevation * fraction
    }

    /**
     * Scales the stroke color's own alpha by fraction, so at 0 the stroke is fully transparent and
     * at 1 it matches the resource color.
     */
    private fun updateStroke(fraction: Float) {
        val alpha = (Color.alpha(strokeColor) * fraction).toInt().coerceIn(0, 255)
        if (alpha != cachedStrokeAlpha) {
            cachedStrokeAlpha = alpha
            strokeDrawable.setStroke(strokeWidth, ColorUtils.setAlphaComponent(strokeColor, alpha))
        }
    }

    private fun lerp(start: Float, end: Float, fraction: Float): Float =
        start + (end - start) * fraction

    /**
     * Maps value into 0..1 between start and end and clamps values outside that range; for example
     * 0.52 between 0.04 and 1 gives 0.5. Start and end must differ.
     */
    private fun progressOf(value: Float, start: Float, end: Float): Float =
        ((value - start) / (end - start)).coerceIn(0f, 1f)

    private fun dp(value: Float): Float = value * density

    /**
     * The overall pull drives the arrow's growth and drop, and the animated fraction drives the
     * change from arrow to card with title. arrowAlpha reaches full at 5% of the pull, so at 0.025
     * the box and message are at half alpha.
     */
    private fun applyFrame() {
        val overall = progress
        val align = animatedProgress
        val circleFraction = 1f - align
        val arrowAlpha = (overall / 0.05f).coerceIn(0f, 1f)

        scrim.alpha = overall.coerceIn(0f, 1f)
        message.alpha = arrowAlpha
        box.alpha = arrowAlpha

        // Growth starts only after 4% of the pull, shortly after the fade-in begins.
        val phase0 = progressOf(overall, 0.04f, 1f)
        val size0 = decelerateInterpolator.getInterpolation(phase0)
        val top0 = accelerateInterpolator.getInterpolation(phase0)

        val size1 = decelerateStrongInterpolator.getInterpolation(align)
        val spring = overshootInterpolator.getInterpolation(align)

        val arrowSize = lerp(arrowStartSize, arrowEndSize, size0)
        // Mixing the linear phase (45%) with the decelerated curve (55%) keeps the drop smooth and
        // still lands exactly on arrowEndTop when phase0 is 1.
        val arrowTop = lerp(arrowStartTop, arrowEndTop, phase0 * 0.45f + size0 * 0.55f)
        cachedArrowSize = applySize(arrow, arrowSize, cachedArrowSize)
        // The cover grows on the accelerating curve, so it lags behind the arrow early in the
        // pull.
        cachedCoverSize = applySize(cover, lerp(coverStartSize, coverEndSize, top0), cachedCoverSize)
        applyTopMargin(arrow, arrowTop)
        updateCard(circleFraction)
        arrow.alpha = circleFraction
        cover.alpha = 1f
        // The overshoot curve carries the box past its final offset of coverOffset upward before
        // it settles when align reaches 1.
        box.translationY = verticalOffset + (-coverOffset * spring)
        title.alpha = align
        title.translationY = verticalOffset + (titleTopOffset * circleFraction)
        // At align 0 the width is the measured label width; at 1 it is the parent's width.
        applyWidth(lerp(fullTextWidth, getTargetWidth(), size1))
        strokeDrawable.cornerRadius = lerp(cornerRadius, minCornerRadius, size1)
        updateStroke(circleFraction)
    }

    /**
     * Falls back to the label width while the parent is missing or not yet laid out, so the width
     * lerp then stays constant.
     */
    private fun getTargetWidth(): Float =
        (message.parent as? View)
            ?.width
            ?.toFloat()
            ?.takeIf { it > 0f }
            ?: fullTextWidth

    /**
     * Returns the pixel size to cache, and callers store it back for the next comparison. Sizes
     * below one pixel clamp to 1.
     */
    private fun applySize(view: View, size: Float, cached: Int): Int {
        val pixels = size.toInt().coerceAtLeast(1)
        if (pixels == cached) return cached
        val layoutParams = view.layoutParams
        layoutParams.width = pixels
        layoutParams.height = pixels
        view.layoutParams = layoutParams
        return pixels
    }

    private fun applyWidth(width: Float) {
        val pixels = width.toInt().coerceAtLeast(1)
        if (pixels == cachedTextWidth) return
        cachedTextWidth = pixels
        val layoutParams = message.layoutParams
        layoutParams.width = pixels
        message.layoutParams = layoutParams
    }

    /**
     * Negative margins clamp to 0; a view whose params carry no margins is left unchanged.
     */
    private fun applyTopMargin(view: View, topMargin: Float) {
        val pixels = topMargin.toInt().coerceAtLeast(0)
        if (pixels == cachedTitleTop) return
        cachedTitleTop = pixels
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = pixels
            view.layoutParams = params
        }
    }

    /**
     * Duration scales with the distance left. From 0.3 to 1 it is 0.7 × 300 = 210 ms, and from 0.9
     * to 1 the 30 ms result rises to the 140 ms floor. Starting from the current fraction lets a
     * reversal mid-way continue without a jump.
     */
    private fun animateExpand(expand: Boolean) {
        animator?.cancel()
        val target = if (expand) 1f else 0f
        val distance = Math.abs(target - animatedProgress) * ANIMATION_DURATION
        animator = ValueAnimator.ofFloat(animatedProgress, target).apply {
            duration = distance.toLong().coerceAtLeast(MIN_ANIMATION_DURATION)
            interpolator = LinearInterpolator()
            addUpdateListener {
                animatedProgress = it.animatedValue as Float
                applyFrame()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clears the field only while it still refers to this animator, so a
                    // replacement assigned later is never dropped.
                    if (animator === animation) {
                        animator = null
                    }
                    // Once a collapse has fully ended, keeps the title only if the pull is still
                    // showing and expanded again.
                    if (animatedProgress == 0f) {
                        title.isVisible = progress > 0f && expanded
                    }
                }
            })
            start()
        }
    }

    private companion object {
        /**
         * Milliseconds for a full 0-to-1 change; shorter distances scale down from this.
         */
        const val ANIMATION_DURATION = 300f
        const val MIN_ANIMATION_DURATION = 140L
    }
}
