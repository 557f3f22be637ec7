/*
 * Hosts one media3 ExoPlayer for the screen and connects it to a fragment-scoped PlayerViewModel
 * and to a VastAdController. onCreateView binds the layout to this fragment and three view models.
 * onViewCreated then builds the player, lends it to the view model and starts observing. A Prepare
 * command stores its plan and starts the ad controller, whose completion callback later calls play
 * with the plan's target. A video handed over before the view exists waits in pendingVideo.
 * onDestroyView releases everything, and the player is null until the next view exists.
 */
package com.drariza.anten.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.data.api.AdTrackingComponent
import app.databinding.PlayerBinding
import app.di.UseCaseEntryPoint
import app.player.ads.VastAdController
import app.vast.MediaFileSelector
import app.vast.VastLinearParser
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.data.local.PlayingFileModel
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import dagger.hilt.android.EntryPointAccessors
import player.PlayerCommand
import player.PlayerState
import player.ad.ContentSource
import player.ad.PlayerPrerollPlan
import screen.ScreenViewModel
import util.ShareHelper

/**
 * The live player of the program detail screen: plays the stream the screen hands it
 * (setCurrentVideo) through media3 once its view model has prepared the plan, and takes the
 * clicks of the player binding's buttons (back, share, fullscreen, close).
 */
class PlayerFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): PlayerFragment = PlayerFragment()
    }

    private var binding: PlayerBinding? = null
    private var player: ExoPlayer? = null
    private var pendingVideo: PlayingFileModel.CompleteInfo.Video? = null
    private var plan: PlayerPrerollPlan? = null
    private var adController: VastAdController? = null

    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()
    private val screenViewModel: ScreenViewModel by activityViewModels()
    /**
     * Built on first access; requireActivity means it may only be read while attached. Its use
     * cases come from the application's Hilt entry point.
     */
    private val viewModel: PlayerViewModel by viewModels {
        viewModelFactory {
            initializer {
                val application = requireActivity().application
                val useCases = EntryPointAccessors.fromApplication(application, UseCaseEntryPoint::class.java)
                PlayerViewModel(application, useCases.vastAdsUseCase(), VastLinearParser(MediaFileSelector()))
            }
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only buffering shows loading, and every other state clears it. For example,
            // BUFFERING then READY gives setLoading(false) followed by onPlaybackReady.
            viewModel.setLoading(playbackState == Player.STATE_BUFFERING)
            if (playbackState == Player.STATE_READY) viewModel.onPlaybackReady()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Any not-playing state, whether paused, ended or buffering, is reported as Idle.
            viewModel.setPlayerState(if (isPlaying) PlayerState.Playing.Normal else PlayerState.Idle)
        }

        override fun onPlayerError(error: PlaybackException) {
            // The error is wrapped with message type 2, media3's error code and request code 0.
            viewModel.onPlaybackError(
                ErrorModel(MessageModel(2, descriptionText = error.message), error.errorCode, requestCode = 0, reason = error.message)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<PlayerBinding>(inflater, R.layout.fragment_player, container, false)
        // Ties LiveData in the layout to the view's lifecycle, so bindings stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPlayerFragment(this)
        binding.setPlayerViewModel(viewModel)
        binding.setSharedPlayerViewModel(sharedPlayerViewModel)
        binding.setPlayerState(screenViewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The track selector has to be set when the player is built.
        val exoPlayer = ExoPlayer.Builder(requireContext()).setTrackSelector(viewModel.trackSelector()).build()
        exoPlayer.addListener(playerListener)
        player = exoPlayer
        binding?.playerView?.player = exoPlayer
        // The view model reaches the player only through this provider, which onDestroyView
        // clears.
        viewModel.setEcoProvider { exoPlayer }
        val vastTracker = EntryPointAccessors.fromApplication(requireContext().applicationContext, AdTrackingComponent::class.java).vastTracker
        // Passes the quality source, a swap of the view's player, two no-op callbacks and a final
        // callback that plays the plan's target once the ad part has finished.
        adController = VastAdController(
            requireContext().applicationContext,
            vastTracker,
            { viewModel.getCurrentQualityInfo() },
            { adPlayer: Player? -> binding?.playerView?.player = adPlayer ?: player },
            { _: Boolean -> },
            {},
            { plan?.let { play(it.target) } },
        )

        viewModel.playerCommands().observe(viewLifecycleOwner) { command ->
            if (command is PlayerCommand.Prepare) {
                // The plan is stored before start, so the completion callback finds it even if the
                // ad ends at once.
                plan = command.plan
                adController?.start(command.plan)
            }
        }
        // A failed stream that may be tried again puts the state back to Loading: the stream is prepared again.
        viewModel.getPlayerStateLive().observe(viewLifecycleOwner) { if (it is PlayerState.Loading) player?.prepare() }
        viewModel.messageState().observe(viewLifecycleOwner) { binding?.messageView?.bind(it) }
        sharedPlayerViewModel.detailLive.observe(viewLifecycleOwner) { detail ->
            if (detail != null) viewModel.setProgramDetail(detail)
        }
        // Cleared before playing, so a pending video is played only once.
        pendingVideo?.let { pendingVideo = null; viewModel.playVideo(it) }
    }

    /** The content of the plan, once its preroll ad (if any) has ended. An iframe page has no view here. */
    private fun play(target: ContentSource) {
        // Does nothing after onDestroyView has released the player.
        val exoPlayer = player ?: return
        if (target is ContentSource.Url) {
            exoPlayer.setMediaItem(MediaItem.fromUri(target.url))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    /** Plays [video]; before the view exists it waits for it. */
    fun setCurrentVideo(video: PlayingFileModel.CompleteInfo.Video) {
        // The player is null both before onViewCreated and after onDestroyView. In either case the
        // video waits for the next view.
        if (player == null) pendingVideo = video else viewModel.playVideo(video)
    }

    fun isPlaybackAvailable(): Boolean = player?.isPlaying == true

    /** Stops the stream (the screen's stopPlayer). */
    fun refreshActions() {
        // The ad is stopped before the content, so the completion callback cannot start content
        // after this stop.
        adController?.stop()
        player?.stop()
    }

    fun onViewClicked(view: View) {
        // Clicks that arrive after the view is destroyed are ignored.
        val binding = binding ?: return
        when (view) {
            binding.backButton -> requireActivity().onBackPressedDispatcher.onBackPressed()
            // If no detail has arrived yet, null is passed as the share text.
            binding.shareButton -> ShareHelper.share(requireContext(), sharedPlayerViewModel.detailLive.value?.shareText)
            binding.fullscreenButton -> {
                // A null value counts as not fullscreen, so the first tap turns fullscreen on.
                // Both view models receive the new value.
                val fullscreen = viewModel.getFullscreenLive().value != true
                viewModel.setFullscreen(fullscreen)
                sharedPlayerViewModel.setFullscreen(fullscreen)
            }
            binding.closeButton -> {
                adController?.stop()
                player?.stop()
                // Unlike refreshActions, closing also tells the shared view model to stop.
                sharedPlayerViewModel.stopPlayer()
            }
            else -> Unit
        }
    }

    override fun onStop() {
        super.onStop()
        // Pausing keeps the player and its position. Only onDestroyView releases it.
        player?.pause()
    }

    override fun onDestroyView() {
        // The ad controller goes first and the provider is cleared next. The view lets go of the
        // player before release, so nothing holds a released player.
        adController?.destroy()
        adController = null
        viewModel.setEcoProvider(null)
        binding?.playerView?.player = null
        player?.release()
        player = null
        binding = null
        super.onDestroyView()
    }
}
