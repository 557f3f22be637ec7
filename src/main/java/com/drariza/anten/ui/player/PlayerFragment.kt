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
import app.databinding.PlayerBinding
import app.di.UseCaseEntryPoint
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

    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()
    private val screenViewModel: ScreenViewModel by activityViewModels()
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
            viewModel.setLoading(playbackState == Player.STATE_BUFFERING)
            if (playbackState == Player.STATE_READY) viewModel.onPlaybackReady()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            viewModel.setPlayerState(if (isPlaying) PlayerState.Playing.Normal else PlayerState.Idle)
        }

        override fun onPlayerError(error: PlaybackException) {
            viewModel.onPlaybackError(
                ErrorModel(MessageModel(2, descriptionText = error.message), error.errorCode, requestCode = 0, reason = error.message)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<PlayerBinding>(inflater, R.layout.fragment_player, container, false)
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
        val exoPlayer = ExoPlayer.Builder(requireContext()).setTrackSelector(viewModel.trackSelector()).build()
        exoPlayer.addListener(playerListener)
        player = exoPlayer
        binding?.playerView?.player = exoPlayer
        viewModel.setEcoProvider { exoPlayer }

        viewModel.playerCommands().observe(viewLifecycleOwner) { command ->
            if (command is PlayerCommand.Prepare) play(command.plan.target)
        }
        // A failed stream that may be tried again puts the state back to Loading: the stream is prepared again.
        viewModel.getPlayerStateLive().observe(viewLifecycleOwner) { if (it is PlayerState.Loading) player?.prepare() }
        viewModel.messageState().observe(viewLifecycleOwner) { binding?.messageView?.bind(it) }
        sharedPlayerViewModel.detailLive.observe(viewLifecycleOwner) { detail ->
            if (detail != null) viewModel.setProgramDetail(detail)
        }
        pendingVideo?.let { pendingVideo = null; viewModel.playVideo(it) }
    }

    /** The preroll ad of the plan is not shown; its content plays at once. An iframe page has no view here. */
    private fun play(target: ContentSource) {
        val exoPlayer = player ?: return
        if (target is ContentSource.Url) {
            exoPlayer.setMediaItem(MediaItem.fromUri(target.url))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    /** Plays [video]; before the view exists it waits for it. */
    fun setCurrentVideo(video: PlayingFileModel.CompleteInfo.Video) {
        if (player == null) pendingVideo = video else viewModel.playVideo(video)
    }

    fun isPlaybackAvailable(): Boolean = player?.isPlaying == true

    /** Stops the stream (the screen's stopPlayer). */
    fun refreshActions() {
        player?.stop()
    }

    fun onViewClicked(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.backButton -> requireActivity().onBackPressedDispatcher.onBackPressed()
            binding.shareButton -> ShareHelper.share(requireContext(), sharedPlayerViewModel.detailLive.value?.shareText)
            binding.fullscreenButton -> {
                val fullscreen = viewModel.getFullscreenLive().value != true
                viewModel.setFullscreen(fullscreen)
                sharedPlayerViewModel.setFullscreen(fullscreen)
            }
            binding.closeButton -> {
                player?.stop()
                sharedPlayerViewModel.stopPlayer()
            }
            else -> Unit
        }
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onDestroyView() {
        viewModel.setEcoProvider(null)
        binding?.playerView?.player = null
        player?.release()
        player = null
        binding = null
        super.onDestroyView()
    }
}
