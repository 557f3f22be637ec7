/*
 * Plays a feed video in an ExoPlayer above a list of related items, with the screen driven by the
 * view model's detail state. Each collected state switches the views between loading, error and
 * detail. A detail state fills the related list and starts a player only when none exists.
 * releasePlayer saves the position and play-when-ready flag for the next startPlayer, and both are
 * reset when the loaded URL changes. Buttons and the back callback only request an orientation,
 * and onConfigurationChanged applies the fullscreen layout that matches it.
 */
package com.drariza.anten.ui.feed.video

import app.feed.video.VideoFeedAdapter as FeedVideoAdapter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.drariza.anten.data.response.feed.FeedNewsRelated
import com.drariza.anten.data.response.feed.FeedVideoDetailResponse
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.feed.loadImage
import com.drariza.anten.ui.feed.news.video.FeedNewsPlayerControlView
import com.drariza.anten.utils.image.CdnImageProfile
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FeedVideoPlayerBinding as FragmentFeedVideoPlayerBinding
import kotlinx.coroutines.launch
import playback.TrackSelectors
import navargs.FeedVideoPlayerFragmentArgs
import quality.QualityDialogHelper
import quality.TrackQualityHelper

@AndroidEntryPoint
class FeedVideoPlayerFragment :
    Hilt_FeedVideoPlayerFragment<FeedVideoPlayerViewModel, FragmentFeedVideoPlayerBinding>(),
    FeedVideoAdapter.OnRelatedNewsClickListener {
    // layout resource id of this screen
    override val layoutId = 2131558485
    override val viewModel: FeedVideoPlayerViewModel by viewModels()
    private val navArgs: FeedVideoPlayerFragmentArgs by navArgs()

    /**
     * Holds a player only between startPlayer and releasePlayer, and is null otherwise.
     */
    private var player: ExoPlayer? = null
    /**
     * Saved by releasePlayer and sought to by the next startPlayer, so a rebuilt player resumes
     * where the old one stopped. It is reset to 0 when a different video URL arrives.
     */
    private var playbackPosition = 0L
    /**
     * Carried across player rebuilds in the same way as playbackPosition.
     */
    private var autoPlay = true
    /**
     * Reflects the layout last applied by updateFullscreenMode, not the orientation most recently
     * requested.
     */
    private var isFullscreen = false
    /**
     * Cleared for each new player, so the quality dialog does not preselect a choice made on an
     * earlier stream.
     */
    private var selectedQuality: Int? = null
    private var qualityDialog: BottomSheetDialog? = null
    /**
     * Stays null until the first detail is bound, so the first load is not treated as a video
     * change.
     */
    private var currentVideoUrl: String? = null
    /**
     * Set when the video changes and consumed once by bindVideoDetail.
     */
    private var shouldScrollToTop = false

    private val relatedAdapter: FeedVideoAdapter by lazy { FeedVideoAdapter(this) }

    /**
     * Starts disabled and is enabled only while fullscreen, so back rotates to portrait instead of
     * leaving the screen.
     */
    private val backCallback = BackPressCallback()

    private val playerListener = PlayerEventListener()


    override fun initViews() = Unit

    override fun setupViews() {
        binding?.setViewModel(viewModel)
        binding?.relatedList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = relatedAdapter
            setHasFixedSize(false)
        }
        binding?.coverImage?.loadImage(navArgs.cover, CdnImageProfile.VIDEO_PLAYER_COVER, placeholder = 0)
        binding?.backButton?.setOnClickListener { onBackButtonClick() }
        binding?.retryButton?.setOnClickListener { onRetryClick() }
        // Tied to the view lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun bindObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so handleState can see the
            // same state again. The player == null check in showVideoDetail keeps that from
            // creating a second player.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailState.collect { state ->
                    handleState(state)
                }
            }
        }
    }

    override fun onViewReady() {
        viewModel.loadUrlIfNew(navArgs.videoDetailUrl)
    }

    override fun onNewsClick(item: FeedNewsRelated) {
        // Related items without a detail URL are ignored.
        val detailUrl = item.detailUrl ?: return
        viewModel.loadUrl(detailUrl)
    }

    override fun onPause() {
        super.onPause()
        // Only pauses; the player instance and its position stay alive until the view is destroyed
        // or the video changes.
        player?.pause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape counts as fullscreen; any other orientation leaves it.
        updateFullscreenMode(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDestroyView() {
        qualityDialog?.dismiss()
        qualityDialog = null
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Orientation, system bars and the back callback belong to the activity and outlive this
        // view, so they are restored here.
        if (isFullscreen) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            setSystemBarsHidden(false)
            isFullscreen = false
            backCallback.isEnabled = false
        }
        releasePlayer()
        binding?.relatedList?.adapter = null
        currentVideoUrl = null
        super.onDestroyView()
    }

    private fun updateFullscreenMode(isFullscreen: Boolean) {
        // Does nothing when the state is unchanged, so repeated configuration changes do not redo
        // the layout.
        if (isFullscreen == this@FeedVideoPlayerFragment.isFullscreen) return
        val playerContainer = binding?.playerContainer ?: return
        this@FeedVideoPlayerFragment.isFullscreen = isFullscreen

        // Fullscreen drops the aspect ratio and pins the bottom to the parent (0), so the
        // container fills the screen. Normal mode uses 16:9 with the width deciding the height and
        // the bottom constraint unset (-1).
        val lp = playerContainer.layoutParams as ConstraintLayout.LayoutParams
        if (isFullscreen) {
            lp.dimensionRatio = null
            lp.height = 0
            lp.bottomToBottom = 0
        } else {
            lp.dimensionRatio = "H,16:9"
            lp.height = 0
            lp.bottomToBottom = -1
        }
        playerContainer.layoutParams = lp

        binding?.relatedList?.isVisible = !isFullscreen
        backCallback.isEnabled = isFullscreen
        setSystemBarsHidden(isFullscreen)
    }

    private fun setSystemBarsHidden(hidden: Boolean) {
        val currentActivity = activity ?: return
        val window = currentActivity.window ?: return
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (hidden) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // Lets the bars reappear briefly on a swipe while staying hidden otherwise.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    private fun handleState(state: FeedVideoState) {
        when (state) {
            is FeedVideoState.Loading -> showLoading()
            is FeedVideoState.Success -> showVideoDetail(state.video)
            is FeedVideoState.Error -> showError(state.message)
        }
    }

    private fun showLoading() {
        binding?.apply {
            loadingView.isVisible = true
            coverImage.isVisible = true
            errorLayout.isVisible = false
            relatedList.isVisible = false
            placeholder.root.isVisible = true
            placeholder.animationView.playAnimation()
        }
    }

    private fun showError(message: String) {
        binding?.apply {
            loadingView.isVisible = false
            coverImage.isVisible = true
            playerView.isInvisible = true
            playerControlView.unbind()
            placeholder.root.isVisible = false
            placeholder.animationView.cancelAnimation()
            relatedList.isVisible = false
            errorLayout.isVisible = true
            errorText.text = message
        }
        // Because releasePlayer saves the position, a retry of the same URL resumes from there.
        releasePlayer()
    }

    private fun showVideoDetail(response: FeedVideoDetailResponse) {
        binding?.apply {
            errorLayout.isVisible = false
            loadingView.isVisible = false
            placeholder.root.isVisible = false
            placeholder.animationView.cancelAnimation()
            // The related list stays hidden while fullscreen.
            relatedList.isVisible = !isFullscreen
        } ?: return
        relatedAdapter.submitList(buildRelatedItems(response))
        bindVideoDetail(response)
        // Without a manifest URL, metadata is shown but nothing plays.
        val manifestUrl = response.manifestUrl ?: return
        // An existing player is kept; on a video change bindVideoDetail has already released it,
        // so a new one starts here.
        if (player == null) startPlayer(manifestUrl)
    }

    private fun buildRelatedItems(response: FeedVideoDetailResponse): List<FeedVideoItem> {
        // For example, three suggestions with one null detailUrl give Metadata2, the title and two
        // Suggested items. The title is added only when at least one suggestion remains.
        val suggestedVideos = response.suggestedVideos.orEmpty().filter { item ->
            item.detailUrl != null
        }

        return buildList {
            add(FeedVideoItem.Metadata2(response))

            if (suggestedVideos.isNotEmpty()) {
                add(FeedVideoItem.SuggestedTitle.INSTANCE)
                suggestedVideos.forEach { item ->
                    add(FeedVideoItem.Suggested(item))
                }
            }
        }
    }

    private fun bindVideoDetail(response: FeedVideoDetailResponse) {
        // Compares the view model's current URL rather than anything in the response.
        val incomingVideoUrl = viewModel.currentUrl ?: return
        if (incomingVideoUrl != currentVideoUrl) {
            // A first URL is not a change, so the initial load keeps the navArgs cover and the
            // saved position.
            val isVideoChanged = currentVideoUrl != null
            currentVideoUrl = incomingVideoUrl

            if (isVideoChanged) {
                shouldScrollToTop = true
                // Release must come before the resets, because releasePlayer overwrites
                // playbackPosition and autoPlay with the old player's values.
                releasePlayer()
                playbackPosition = 0L
                autoPlay = true
                binding?.loadingView?.isVisible = true
                binding?.coverImage?.loadImage(response.cover, CdnImageProfile.VIDEO_PLAYER_COVER, placeholder = 0)
                binding?.coverImage?.isVisible = true
                binding?.playerView?.isInvisible = true
            }
        }

        // The scroll runs after the new list has been submitted, so the top of the new video's
        // items is shown.
        if (shouldScrollToTop) {
            shouldScrollToTop = false
            binding?.relatedList?.scrollToPosition(0)
        }
    }

    private fun startPlayer(url: String) {
        (activity as? BaseMainActivity)?.stopBackgroundPlayback()
        // The screen stays awake from the first player start until onDestroyView clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        selectedQuality = null

        val newPlayer = ExoPlayer.Builder(requireContext())
            .setHandleAudioBecomingNoisy(true)
            .setTrackSelector(TrackSelectors.INSTANCE.create(requireContext(), "playerFeed"))
            .build()

        binding?.playerView?.player = newPlayer
        newPlayer.addListener(playerListener)
        newPlayer.setMediaItem(MediaItem.fromUri(url))
        newPlayer.playWhenReady = autoPlay
        // The seek is issued before prepare, so loading starts at the saved position instead of at
        // 0.
        if (playbackPosition > 0L) {
            newPlayer.seekTo(playbackPosition)
        }

        newPlayer.prepare()
        player = newPlayer

        binding?.playerControlView?.bind(newPlayer, controlListener)
        binding?.playerControlView?.show()
    }

    private val controlListener = object : FeedNewsPlayerControlView.ControlListener {
        override fun onQualityButtonClick() {
            onQualityClick()
        }

        override fun onFullscreenButtonClick() {
            onFullscreenClick()
        }
    }

    private fun showQualityDialog() {
        val playerInstance = player ?: return
        val qualities = TrackQualityHelper.getQualities(playerInstance, selectedQuality)
        // No dialog is shown when the stream reports no selectable qualities.
        if (qualities.isEmpty()) return
        // Only one quality dialog is open at a time; the field also lets onDestroyView dismiss it.
        qualityDialog?.dismiss()
        qualityDialog = QualityDialogHelper.show(
            context = requireContext(),
            options = qualities
        ) { selectedQuality = it
            // Captures this player instance, so a choice made after the player was replaced does
            // not touch the new one.
            TrackQualityHelper.applyQuality(playerInstance, it)
        }
    }

    private fun releasePlayer() {
        binding?.playerControlView?.unbind()
        player?.run {
            // These values are read before release, while the player can still report them.
            playbackPosition = currentPosition
            autoPlay = playWhenReady
            removeListener(playerListener)
            release()
        }
        player = null
        // Detaches the view so it holds no released player.
        binding?.playerView?.player = null
    }

    private inner class PlayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // Only READY reveals the video and hides the cover and spinner; buffering and ended
            // states leave the views as they are.
            if (state != Player.STATE_READY) return
            binding?.playerView?.isVisible = true
            binding?.coverImage?.isVisible = false
            binding?.loadingView?.isVisible = false
        }

        override fun onRenderedFirstFrame() {
            binding?.coverImage?.isVisible = false
        }

        override fun onPlayerError(error: PlaybackException) {
            // showError releases the player, which also removes this listener.
            showError(getString(2132017399))
        }
    }

    private inner class BackPressCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Only requests portrait; the resulting configuration change exits fullscreen and
            // disables this callback.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    private fun onBackButtonClick() {
        // In fullscreen the back button leaves fullscreen first instead of navigating away.
        if (isFullscreen) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            findNavController().navigateUp()
        }
    }

    private fun onRetryClick() {
        viewModel.retry()
    }

    private fun onQualityClick() {
        showQualityDialog()
    }

    private fun onFullscreenClick() {
        // Toggles the orientation based on the current layout state; the actual fullscreen switch
        // waits for onConfigurationChanged.
        @Suppress("SourceLockedOrientationActivity")
        requireActivity().requestedOrientation =
            if (isFullscreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

}
