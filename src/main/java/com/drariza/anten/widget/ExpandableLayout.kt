/*
 * A card that shows or hides a content section under its title by animating that section's height
 * between zero and contentLayout.anim() while rotating an arrow up to 180 degrees. onFinishInflate
 * must run before any animation: it takes the title and content as the first two children of the
 * card's first child, finds the arrow, applies the start state and wires the title click. Each
 * click drives one shared animator forward to open or in reverse to close, then flips expanded.
 */
package com.drariza.anten.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.drariza.anten.R
import v5.anim

class ExpandableLayout(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {

    private lateinit var titleView: View
    private lateinit var contentLayout: ViewGroup
    private lateinit var arrow: View
    private var expanded = false
    /**
     * Read once when the animator below is built, so later changes never reach it.
     */
    private var duration = 1000L
    /**
     * Set only by the animator's listener; the title click checks it to choose between turning
     * back and starting.
     */
    private var animating = false


    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = this@ExpandableLayout.duration
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animating = false
            }
        })
        addUpdateListener {
            val value: Float = it.animatedValue as Float
            // For example, value 0.5 with anim() returning 400 gives height 200 and arrow rotation
            // 90.
            val calculatedHeight = (value * contentLayout.anim()).toInt()
            val params = contentLayout.layoutParams
            params.height = calculatedHeight
            contentLayout.layoutParams = params
            arrow.rotation = 180 * value
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val childLayout = getChildAt(0) as ViewGroup
        titleView = childLayout.getChildAt(0)
        contentLayout = childLayout.getChildAt(1) as ViewGroup
        arrow = childLayout.findViewById(R.id.arrowImageView)
        if (expanded) {
            arrow.rotation = 180f
        } else {
            // Collapsing to height 0 here lets the first start() grow from nothing.
            val params = contentLayout.layoutParams
            params.height = 0
            contentLayout.layoutParams = params
            arrow.rotation = 0f
        }
        titleView.setOnClickListener {
            // A click during a running animation turns it back and flips the state
            if (animating) {
                animator.reverse()
                expanded = !expanded
                return@setOnClickListener
            }
            if (expanded) {
                // Reversing from the end runs value from 1 to 0, shrinking the height to 0 and
                // turning the arrow back.
                animator.reverse()
            } else {
                animator.start()
            }
            expanded = !expanded
        }
    }
}
