/*
 * Wraps a card whose first child holds a title and a collapsible content group, and animates the
 * content's height between zero and its targetHeight while turning an arrow. One ValueAnimator
 * from 0 to 1 drives both: start opens, reverse closes, and its listener keeps animating true
 * while it runs, so a tap mid-way turns the motion around. While readyForExpand is false, a tap on
 * the closed card only calls onEventsExpanded. The owner then calls onEventsLoaded, which opens
 * the card and sets readyForExpand, so later taps animate at once.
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

class EventsExpandableLayout(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private lateinit var titleView: View
    private lateinit var contentLayout: ViewGroup
    private lateinit var arrow: View

    private var expanded: Boolean = false
    /**
     * Set by expand. While it is false, a tap on the closed card asks for events through
     * onEventsExpanded without opening it.
     */
    var readyForExpand: Boolean = false
        set(readyForExpand) {
            field = readyForExpand
        }

    private var animating: Boolean = false
    private var durationMs = 250L
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    var onEventsExpanded: (() -> Unit)? = null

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
     * Scales the content height and the arrow angle by the animated fraction: with a targetHeight
     * of 400 and progress 0.5, the height becomes 200 and the arrow turns 90 degrees.
     */
    private fun onAnimationUpdate(it: ValueAnimator) {
        val progress = it.animatedValue as Float
        val contentHeight = contentLayout.targetHeight

        contentLayout.layoutParams = contentLayout.layoutParams.apply {
            height = (contentHeight * progress).toInt()
        }
        arrow.rotation = 180f * progress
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
            if (readyForExpand) {
                animator.start()
                expanded = true
            }
            // Runs on every tap that opens the card from rest, also when readyForExpand has
            // already started the animation.
            onEventsExpanded?.invoke()
        }
    }

    fun expand() {
        // Only the first call opens the card; once readyForExpand is true, later calls do nothing.
        if (!readyForExpand && !expanded) {
            animator.start()
            expanded = true
            readyForExpand = true
        }
    }

    /** Closes the events; does nothing when they are already closed. */
    fun collapse() {
        if (expanded) {
            animator.reverse()
            expanded = false
        }
    }

    /** The events a title tap asked for have arrived: they open now, and later taps open and close at once. */
    fun onEventsLoaded() = expand()

    /**
     * Needs the first child to be a ViewGroup whose first child is the title and whose second
     * child is the content ViewGroup, plus a view with id expand_container for the arrow.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        (getChildAt(0) as ViewGroup).run {
            titleView = getChildAt(0)
            contentLayout = getChildAt(1) as ViewGroup
            arrow = findViewById(R.id.expand_container)
        }

        if (expanded) {
            arrow.rotation = 180f
        } else {
            contentLayout.layoutParams = contentLayout.layoutParams.apply {
                height = 0
            }
            arrow.rotation = 0f
        }

        titleView.setOnClickListener { view -> onTitleClick(view) }
    }
}
