/*
 * Keeps the drawn progress in shown and fills a rectangle that wide before the button draws its
 * own content, so the text stays on top of the fill. setProgress either jumps to the new value or
 * animates to it from the current shown value.
 */
package com.drariza.anten.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button whose background fills from the left in proportion to a progress of 0 to 100 (the
 * dalmefen tab's "completed" button shows the best card's share of selected cells).
 */
class ProgressFillButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4CAF50") }
    private var shown = 0f
    private var animator: ValueAnimator? = null

    fun setProgress(progress: Int, animate: Boolean) {
        val target = progress.coerceIn(0, 100).toFloat()
        // Cancelling first keeps only one animator running. A new target then starts from wherever
        // the last animation stopped.
        animator?.cancel()
        if (!animate) {
            shown = target
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(shown, target).apply {
            addUpdateListener { shown = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A shown value of 25 on a 200 px wide button fills 0 to 50 px.
        canvas.drawRect(0f, 0f, width * shown / 100f, height.toFloat(), fillPaint)
        super.onDraw(canvas)
    }
}
