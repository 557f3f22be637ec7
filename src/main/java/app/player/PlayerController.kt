/*
 * Implements VideoPresenter with one ExoPlayer that moves between PlayerViews as rows bind and
 * unbind. bindPlayer builds the player on first use and detaches it from the view it was on. It
 * reloads media only when the video id changes, so rebinding the same video continues rather than
 * restarting. unbindPlayer acts only for the view that holds the player. reset clears all
 * bookkeeping and media, and release also removes the listener and frees the player, so a later
 * bindPlayer builds a new one.
 */
package app.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import player.VideoPlayerCallback
import player.VideoPresenter

/**
 * The news article's video presenter: one player, created on the first bound video, shared by
 * the article's video rows. reset drops the current video (a new article), release frees the
 * player (the view model is cleared).
 */
class PlayerController(private val context: Context) : VideoPresenter {
    private var player: ExoPlayer? = null
    /**
     * playingVideoId answers isPlayingFor and is set by select or bindPlayer. loadedVideoId is the
     * media actually prepared in the player. The two differ after select until the chosen row
     * binds.
     */
    private var playingVideoId: String? = null
    private var loadedVideoId: String? = null
    private var boundView: PlayerView? = null
    private var callback: VideoPlayerCallback? = null

    private val listener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            callback?.hideCover()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) callback?.onPreviousClick()
        }
    }

    override fun isPlayingFor(videoId: String): Boolean = playingVideoId == videoId

    override fun bindPlayer(playerView: PlayerView, videoId: String, url: String, callback: VideoPlayerCallback) {
        val exoPlayer = player ?: ExoPlayer.Builder(context).build().also {
            it.addListener(listener)
            player = it
        }
        // The player leaves the row it was shown in before it moves to this one.
        boundView?.takeIf { it !== playerView }?.player = null
        boundView = playerView
        this.callback = callback
        playerView.player = exoPlayer
        playingVideoId = videoId
        // Suppose "v1" is bound, then its row is recycled and "v1" is bound to another view. The
        // ids match, so setMediaItem and prepare are skipped and playback carries on from the
        // current position.
        if (loadedVideoId != videoId) {
            loadedVideoId = videoId
            exoPlayer.setMediaItem(MediaItem.fromUri(url))
            exoPlayer.prepare()
        }
        // This is set on every bind, so a paused video starts playing again when its row is shown.
        exoPlayer.playWhenReady = true
    }

    override fun currentPlayer(): Player? = player

    /** Makes this video the one to play; its row binds the player when it is next shown. */
    fun select(videoId: String) {
        playingVideoId = videoId
    }

    override fun unbindPlayer(playerView: PlayerView) {
        // The identity check means a stale view unbinding after another row has taken the player
        // leaves that row's playback alone.
        if (boundView !== playerView) return
        playerView.player = null
        boundView = null
        callback = null
        playingVideoId = null
        // Clearing loadedVideoId makes the next bindPlayer set and prepare the media again, even
        // for the same id.
        loadedVideoId = null
        player?.stop()
    }

    fun reset() {
        boundView?.player = null
        boundView = null
        callback = null
        playingVideoId = null
        loadedVideoId = null
        player?.stop()
        // Unlike unbindPlayer, reset also empties the playlist, so nothing from the previous
        // article remains loaded.
        player?.clearMediaItems()
    }

    fun release() {
        // reset runs first, so every view is detached and playback stopped before the player is
        // released and dropped.
        reset()
        player?.removeListener(listener)
        player?.release()
        player = null
    }
}
