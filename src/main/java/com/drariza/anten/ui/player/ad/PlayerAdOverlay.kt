/*
 * Builds its views in code inside the given container. Call ensureInflated first, then render for
 * each new state, and release when done. render does nothing before ensureInflated or after
 * release. The last rendered state is kept, so the mute and more-info taps act on what is
 * currently on screen.
 */
package com.drariza.anten.ui.player.ad

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.drariza.anten.R
import player.ad.AdPlaybackCallbacks
import player.ad.AdUiState

/**
 * The controls drawn over the player while a preroll ad plays: the skip countdown and button, the
 * mute button, the advertiser's "more info" link and the ad's progress. It renders each AdUiState
 * it is given and reports the user's taps to the player screen through its callbacks. Nothing is
 * shown while adPlay is false.
 */
class PlayerAdOverlay(
    private val container: ViewGroup,
    private val callbacks: AdPlaybackCallbacks,
    private val adPlay: Boolean,
) {
    private var root: FrameLayout? = null
    private var skipView: SkipAdView? = null
    private var muteButton: ImageView? = null
    private var moreInfo: TextView? = null
    private var progress: ProgressBar? = null
    /**
     * The latest rendered state, read by the click listeners.
     */
    private var state: AdUiState? = null
    /**
     * Whether the last render was visible, so showAd fires only when the overlay goes from hidden
     * to shown.
     */
    private var shown = false

    /** Adds the overlay's views to the container once; later calls do nothing until release. */
    fun ensureInflated() {
        if (root != null) return
        val context = container.context
        val density = context.resources.displayMetrics.density
        // 12dp in pixels: at density 2.0 this is 24px.
        val margin = (12 * density).toInt()
        // Hidden until a visible state is rendered.
        val overlay = FrameLayout(context).apply { visibility = View.GONE }

        val skip = SkipAdView(context, null).apply {
            visibility = View.GONE
            // A tap on the skip button ends the ad and lets the content go on.
            onSkipClicked = { callbacks.resume() }
        }
        overlay.addView(skip, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END,
        ).apply { setMargins(margin, margin, margin, margin * 2) })

        val mute = ImageView(context).apply {
            setImageResource(R.drawable.ic_voice_mute)
            setOnClickListener {
                // The screen mutes the ad on hideAd and unmutes it on pause.
                if (state?.isMuted == true) callbacks.pause() else callbacks.hideAd()
            }
        }
        val muteSize = (36 * density).toInt()
        overlay.addView(mute, FrameLayout.LayoutParams(muteSize, muteSize, Gravity.BOTTOM or Gravity.START)
            .apply { setMargins(margin, margin, margin, margin * 2) })

        val info = TextView(context).apply {
            setText(R.string.more_info)
            // With no click-through URL, the tap does nothing.
            setOnClickListener { state?.clickThroughUrl?.let { callbacks.showTitle(it) } }
        }
        overlay.addView(info, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END,
        ).apply { setMargins(margin, margin, margin, margin) })

        // A maximum of 1000 gives the bar steps of 0.1% of the ad.
        val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = PROGRESS_MAX }
        overlay.addView(bar, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
        ))

        // Added last, so it is drawn over the container's earlier children.
        container.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root = overlay
        skipView = skip
        muteButton = mute
        moreInfo = info
        progress = bar
    }

    /** Shows the state; calls showAd when the overlay goes from hidden to shown. */
    fun render(state: AdUiState) {
        // A state that arrives before inflation is dropped, not kept.
        val overlay = root ?: return
        this.state = state
        // With adPlay false the overlay stays hidden and showAd is never called, whatever the
        // state says.
        val visible = adPlay && state.visible
        overlay.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible && !shown) callbacks.showAd()
        // Clearing shown on a hidden render means the next visible one calls showAd again.
        shown = visible
        if (!visible) return

        val skip = skipView
        val skipRemaining = state.skipRemainingSeconds
        // Skippable wins over a countdown. For example, isSkippable true with 3 seconds remaining
        // shows the skip button.
        when {
            state.isSkippable -> {
                skip?.visibility = View.VISIBLE
                skip?.setState(SkipAdView.SkipAdState.Skippable.INSTANCE)
            }
            skipRemaining != null -> {
                skip?.visibility = View.VISIBLE
                skip?.setState(SkipAdView.SkipAdState.Countdown(skipRemaining, state.mediaThumbnailUrl))
            }
            else -> skip?.visibility = View.GONE
        }
        muteButton?.visibility = if (state.isShowMute) View.VISIBLE else View.GONE
        muteButton?.isSelected = state.isMuted
        // More info needs both the show flag and a possible click-through.
        moreInfo?.visibility = if (state.isShowMoreInfo && state.canClickThrough) View.VISIBLE else View.GONE
        // For example, a fraction of 0.25 sets the bar to 250 of 1000.
        progress?.progress = (state.progressFraction * PROGRESS_MAX).toInt()
    }

    /** Takes the overlay's views out of the container; ensureInflated adds them again. */
    fun release() {
        // Removing the root also removes its child views from the container.
        root?.let { container.removeView(it) }
        root = null
        skipView = null
        muteButton = null
        moreInfo = null
        progress = null
        state = null
        shown = false
    }

    private companion object {
        const val PROGRESS_MAX = 1000
    }
}
