package com.drariza.anten.ui.feed.news.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.media3.common.Player

/**
 * The small control bar over a feed video: play/pause, and for the video screen quality and
 * fullscreen buttons. It follows one player at a time; binding another player, reset or unbind
 * detaches it from the previous one.
 */
class FeedNewsPlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Callbacks of an inline news video (the news body's video block). */
    interface ControlsListener {
        /** Playback reached the end. */
        fun onPreviousClick()

        /** The play button was pressed. */
        fun onNextClick()

        /** The first frame is on screen, so the cover picture can go. */
        fun hideCover()
    }

    /** Callbacks of the feed video screen's buttons. */
    interface ControlListener {
        fun onQualityButtonClick()

        fun onFullscreenButtonClick()
    }

    private val playPauseButton = ImageButton(context)
    private val qualityButton = ImageButton(context)
    private val fullscreenButton = ImageButton(context)

    private var player: Player? = null
    private var controlsListener: ControlsListener? = null
    private var controlListener: ControlListener? = null

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            updatePlayPause()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            updatePlayPause()
            if (playbackState == Player.STATE_ENDED) controlsListener?.onPreviousClick()
        }

        override fun onRenderedFirstFrame() {
            controlsListener?.hideCover()
        }
    }

    init {
        playPauseButton.setImageResource(android.R.drawable.ic_media_play)
        qualityButton.setImageResource(android.R.drawable.ic_menu_preferences)
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(playPauseButton)
            addView(qualityButton)
            addView(fullscreenButton)
        }
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        playPauseButton.setOnClickListener { togglePlayback() }
        qualityButton.setOnClickListener { controlListener?.onQualityButtonClick() }
        fullscreenButton.setOnClickListener { controlListener?.onFullscreenButtonClick() }
        isVisible = false
    }

    /** Follows an inline news video's player. */
    fun attachPlayer(player: Player, listener: ControlsListener) {
        follow(player)
        controlsListener = listener
        controlListener = null
        qualityButton.isVisible = false
        fullscreenButton.isVisible = false
    }

    fun showControls() {
        isVisible = true
        updatePlayPause()
    }

    /** Lets go of the player and hides the bar. */
    fun reset() {
        unbind()
    }

    /** Follows the video screen's player, with its quality and fullscreen buttons. */
    fun bind(player: Player, listener: ControlListener) {
        follow(player)
        controlListener = listener
        controlsListener = null
        qualityButton.isVisible = true
        fullscreenButton.isVisible = true
    }

    fun show() {
        showControls()
    }

    fun unbind() {
        player?.removeListener(playerListener)
        player = null
        controlsListener = null
        controlListener = null
        isVisible = false
    }

    private fun follow(newPlayer: Player) {
        player?.removeListener(playerListener)
        player = newPlayer
        newPlayer.addListener(playerListener)
        updatePlayPause()
    }

    private fun togglePlayback() {
        val current = player ?: return
        if (current.isPlaying) {
            current.pause()
        } else {
            if (current.playbackState == Player.STATE_ENDED) current.seekTo(0)
            current.play()
            controlsListener?.onNextClick()
        }
    }

    private fun updatePlayPause() {
        val playing = player?.isPlaying == true
        playPauseButton.setImageResource(
            if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
        )
    }
}
