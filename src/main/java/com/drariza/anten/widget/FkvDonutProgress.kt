/*
 * Draws a two-layer ring: a full gray circle at the unfinished width, then a white arc from the
 * top whose length is progress over max. Every property setter invalidates the view, so any change
 * triggers a redraw.
 */
package com.drariza.anten.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that shows progress out of max: the finished part drawn over the unfinished rest, each
 * with its own stroke width.
 */
class FkvDonutProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    var max: Int = 100
        set(value) { field = value; invalidate() }

    var progress: Int = 0
        set(value) { field = value; invalidate() }

    var finishedStrokeWidth: Float = 10f
        set(value) { field = value; invalidate() }

    var unfinishedStrokeWidth: Float = 10f
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the wider stroke keeps both strokes inside the view's bounds.
        val inset = maxOf(finishedStrokeWidth, unfinishedStrokeWidth) / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.GRAY
        paint.strokeWidth = unfinishedStrokeWidth
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.WHITE
        paint.strokeWidth = finishedStrokeWidth
        // Progress is clamped to 0..max, and a max of zero or less draws no arc. For example, with
        // max 100, progress 25 sweeps 90 degrees and progress 150 sweeps 360.
        val sweep = if (max > 0) 360f * progress.coerceIn(0, max) / max else 0f
        // Starting at -90 degrees puts the start of the arc at the top of the ring.
        canvas.drawArc(oval, -90f, sweep, false, paint)
    }
}
