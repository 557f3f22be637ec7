/*
 * Animates a card's content group open and shut when its title is tapped, scaling the content's
 * height from zero to its targetHeight through one ValueAnimator running from 0 to 1. start opens
 * and reverse closes. The animator's listener keeps animating true while it runs, so a tap mid-way
 * reverses the motion and flips expanded. onFilterExpanded is called as the card starts to open,
 * and collapse lets the owner close it from outside.
 */
package com.drariza.anten.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.drariza.anten.R
import com.google.android.material.card.MaterialCardView
import extensions.targetHeight

class FilterExpandableLayout(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private lateinit var contentLayout: ViewGroup

    private var expanded: Boolean = false
    private var animating: Boolean = false
    private var durationMs = 300L
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    var onFilterExpanded: (() -> Unit)? = null

    init {
        animator.duration = durationMs
        animator.addUpdateListener { animation -> onAnimationUpdate(animation) }
        animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animating = false
                }
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    animating = true
                }
            }
        )
    }

    /**
     * Example: a targetHeight of 300 at progress 0.25 gives a height of 75; the product is
     * truncated to Int.
     */
    private fun onAnimationUpdate(it: ValueAnimator) {
        val progress = it.animatedValue as Float
        val contentHeight = contentLayout.targetHeight

        contentLayout.layoutParams = contentLayout.layoutParams.apply {
            height = (contentHeight * progress).toInt()
        }
    }

    private fun onTitleClick(view: View) {
        // A click during the animation turns it around
        if (animating) {
            animator.reverse()
            expanded = !expanded
        } else if (expanded) {
            animator.reverse()
            expanded = false
        } else {
            // Called before start on each open from rest, and never on a close or a reversal.
            onFilterExpanded?.invoke()

            animator.start()
            expanded = true
        }
    }

    fun collapse() {
        if (expanded) {
            animator.reverse()
            expanded = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        (getChildAt(0) as ViewGroup).run {
            contentLayout = getChildAt(1) as ViewGroup
            findViewById<View>(R.id.title_view)
        }.also {
            if (!expanded) {
                contentLayout.layoutParams = contentLayout.layoutParams.apply {
                    height = 0
                }
            }
            it.setOnClickListener { view -> onTitleClick(view) }
        }
    }
}
