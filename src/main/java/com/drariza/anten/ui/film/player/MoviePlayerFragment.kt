/*
 * Hosts full-screen movie playback with an ExoPlayer and coordinates it with VAST ad playback and
 * a player settings dialog. The view model drives the flow: onStart asks it to start the preroll,
 * its ad events arrive through eventObserver, and an AdPlaybackEvent.Start makes startPlayback
 * build a fresh player, optionally at a start position. A VastAdController and an
 * AdPlaybackController are created once per view in initAds; they share the player view with the
 * movie player and are asked to resync through refreshSync. The player field holds the movie
 * player; startPlayback releases the old one before building a new one, and onStop and
 * onDestroyView release it too. Menu taps are dispatched to the view model and come back as
 * UiAction values in handleUiAction.
 */
package com.drariza.anten.ui.film.player

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Rational
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.core.app.MultiWindowModeChangedInfo
import androidx.core.net.toUri
import androidx.core.util.Consumer
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.navigation.fragment.navArgs
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.ui.base.BasePlayerFragment
import com.drariza.anten.ui.player.ad.PlayerAdOverlay
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUtils
import com.drariza.anten.utils.ba.setBlurredBackground
import player.ad.AdPlaybackCallbacks
import player.ad.AdPlaybackController
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import cache.MediaCache
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import app.databinding.MoviePlayerBinding
import app.data.api.AdTrackingComponent
import extensions.gone
import extensions.show
import app.image.AppDialogs
import app.image.AppNavigator
import helpers.PipUtils
import model.AdPlaybackEvent
import player.TrackModel
import app.player.ads.MoviePlayerFragmentArgs
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import app.player.ads.VastAdController
import selection.TrackSelectionHelper

@AndroidEntryPoint
class MoviePlayerFragment :
    BasePlayerFragment<MoviePlayerViewModel, MoviePlayerBinding>() {

    override val viewModel: MoviePlayerViewModel by viewModels()
    private val sharedViewModel: SharedPlayerViewModel by activityViewModels()
    private val navArgs: MoviePlayerFragmentArgs by navArgs()
    /**
     * The movie player. It is null before the first AdPlaybackEvent.Start and after every
     * releasePlayer call.
     */
    private var player: ExoPlayer? = null
    /**
     * Read by startPlayback so that a rebuilt player starts silent. setMuted only writes this
     * field.
     */
    private var muted = false
    override val layoutId = R.layout.fragment_movie_player

    /**
     * Last non-zero volume. It is restored on unmute and applied to each new player when not
     * muted.
     */
    private var volume = 1f

    /**
     * Lazy, so requireActivity is only called once the fragment is attached. One meter is shared
     * by every player this fragment builds.
     */
    private val bandwidthMeter by lazy {
        DefaultBandwidthMeter.Builder(requireActivity()).build()
    }
    /**
     * Main-thread handler for the delayed re-show in setControlsVisible. Its queue is cleared in
     * setControlsVisible, onStop and onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var syncController: VastAdController? = null

    /**
     * Registered in onStart and removed in onStop. Entering multi-window shows the controller, and
     * leaving it runs the hide-then-reshow path of setControlsVisible.
     */
    private val backCallback =
        Consumer<MultiWindowModeChangedInfo> { info ->
                setControlsVisible(info.isInMultiWindowMode)
            }


    /* ---------------------------------------------------------- */
    /* Ad UI                                                      */
    /* ---------------------------------------------------------- */
    private var adManager: AdPlaybackController? = null

    /**
     * Holds the overlay created in initAds and is cleared in onDestroyView.
     */
    private var adView:PlayerAdOverlay?=null


    /**
     * Lazy, so one Observer instance is reused. Emissions that are not AdPlaybackEvent cast to
     * null and land in the empty branch.
     */
    private val eventObserver by lazy {
        Observer<Any?> {
            when (val event = it as? AdPlaybackEvent) {
                is AdPlaybackEvent.Start -> {
                    // Builds a new player for the URL and replaces any existing one.
                    startPlayback(event.url, event.position)
                }

                is AdPlaybackEvent.Seek -> {
                    player?.seekTo(event.position)
                }

                AdPlaybackEvent.Back -> {
                    (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                }

                is AdPlaybackEvent.Options -> {
                    showQualityOptions(
                        event.tracks,
                        event.selected
                    )
                }

                is AdPlaybackEvent.Subtitle -> {
                    showSubtitleOptions(
                        event.tracks,
                        event.selected
                    )
                }

                is AdPlaybackEvent.Audio -> {
                    showAudioOptions(
                        event.tracks,
                        event.selected
                    )
                }

                is AdPlaybackEvent.Speed -> {
                    // The speed rows come from MediaUtils.speedOptions, with the event's current
                    // choice marked.
                    showOptions(DataProviderUtils.createSpeedRows(MediaUtils.speedOptions, event.selected))
                }

                is AdPlaybackEvent.SetSpeed -> {
                    // Applied directly to the movie player. Nothing happens when no player exists
                    // yet.
                    player?.playbackParameters = event.parameters
                }

                null -> {}
            }
        }
    }

    /* ---------------------------------------------------------- */
    /* Player                                                     */
    /* ---------------------------------------------------------- */
    private fun startPlayback(
        url: String,
        initialPositionMs: Long?
    ) {


        val uri = url.toUri()

        // Each subtitle in the navigation arguments becomes a side-loaded WebVTT track flagged for
        // auto-selection. A null list yields an empty list.
        val subtitles = buildList {
            navArgs.subtitles?.forEach {
                add(
                    MediaItem.Subtitle(
                        Uri.parse(it.src),
                        MimeTypes.TEXT_VTT,
                        it.srcLang,
                        C.SELECTION_FLAG_AUTOSELECT
                    )
                )
            }
        }
        // Tells the view model whether any subtitle option exists; an empty list gives false.
        viewModel.setSubtitlesAvailable(subtitles.isNotEmpty())
        val mediaItem = MediaItem.Builder().setUri(uri).setSubtitles(subtitles).build()
        // Keeps the screen on during playback; onStop clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The previous player is released first, so only one instance holds playerListener and the
        // player view.
        releasePlayer()

        // The track selector comes from the view model, so choices made through
        // trackSelectionListener apply to this player. The 15-second seek increments match the
        // manual rewind and forward buttons.
        player = ExoPlayer
            .Builder(
                requireActivity(),
                DefaultMediaSourceFactory(requireActivity())
            )
            .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            .setTrackSelector(viewModel.trackSelector)
            .setLoadControl(DefaultLoadControl())
            .setBandwidthMeter(bandwidthMeter)
            .setMediaSourceFactory(MediaCache.get(requireActivity(), "playerMovie"))
            .setSeekBackIncrementMs(15_000L)
            .setSeekForwardIncrementMs(15_000L)
            .build()
        player?.apply {
                // REPEAT_MODE_OFF lets the single media item reach the ended state when it
                // finishes.
                repeatMode = Player.REPEAT_MODE_OFF
                // Carries the mute state across rebuilds. When muted the volume is 0; otherwise it
                // is the saved volume, for example 0.6.
                volume = if (muted) 0f else this@MoviePlayerFragment.volume
                addListener(playerListener)
                setMediaItem(mediaItem)
                binding?.playerView?.player = this
                prepare()

                // The seek is issued after prepare. A null position starts from the beginning.
                initialPositionMs?.let(::seekTo)
                playWhenReady = true
            }
        updatePlayPauseIcon()
    }

    /* ---------------------------------------------------------- */
    /* Listener                                                   */
    /* ---------------------------------------------------------- */
    private val playerListener = object : Player.Listener {

        // The view model gets both whether the player is actually playing and the raw state
        // constant, such as STATE_ENDED. The button icon is then refreshed.
        override fun onPlaybackStateChanged(playbackState: Int) {
            viewModel.onPlaybackStateChanged(player?.isPlaying == true, playbackState)
            updatePlayPauseIcon()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            updatePlayPauseIcon()
        }

        // On a playback error the background is blurred from the movie's cover, the group (the
        // error text and Retry) shows and the player view goes.
        override fun onPlayerError(error: PlaybackException) {
            binding?.imageView?.let { setBlurredBackground(it, navArgs.movieCover) }
            binding?.group?.show(showAsAnimation = true)
            binding?.playerView?.gone()
        }
    }

    /**
     * Only records the flag; callers set the player volume themselves.
     */
    private fun setMuted(isMuted: Boolean) {
        muted = isMuted
    }

    /**
     * Runs once per view: the null check on syncController skips re-entry, and onDestroyView
     * clears it so a new view builds fresh controllers. Without a playerContainer nothing is set
     * up.
     */
    private fun initAds() {
        if (syncController != null) return
        val container = binding?.playerContainer ?: return
        // The tracker is fetched through a Hilt entry point on the application component rather
        // than by field injection.
        val vastTracker = EntryPointAccessors.fromApplication(requireContext().applicationContext, AdTrackingComponent::class.java).vastTracker

        // Overlay callbacks. Most of them act on the ad player owned by syncController and then
        // resync through refreshSync.
        val callbacks = object : AdPlaybackCallbacks {
            override fun showAd() = Unit

            override fun hideAd() {
                syncController?.setMuted(true)
                refreshSync()
            }

            // Pauses the ad player before navigating away to the URL.
            override fun showTitle(url: String) {
                syncController?.player?.pause()
                AppNavigator.openUrl(this@MoviePlayerFragment, url)
            }

            override fun pause() {
                syncController?.setMuted(false)
                refreshSync()
            }

            override fun resume() {
                syncController?.player?.play()
                refreshSync()
            }

            override fun openUrl(url: String) {
                syncController?.player?.pause()
                AppNavigator.openUrl(this@MoviePlayerFragment, url)
            }
        }

        val overlay = PlayerAdOverlay(
            container = container,
            callbacks = callbacks,
            adPlay = true
        )
        adView = overlay
        // The controller is given lambdas in this order: a supplier of the view model's player, a
        // setter that puts the given player into the player view, a controls toggle, a resync
        // hook, and a hook that calls resolveAndPlayMovie.
        syncController = VastAdController(
            requireContext().applicationContext,
            vastTracker,
            { viewModel.player },
            { adPlayer: Player? ->
                binding?.playerView?.player = adPlayer
            },
            { show: Boolean ->
                binding?.playerView?.useController = !show
                // useController is set to the opposite of the flag. A true flag also calls
                // showController and keeps the screen on, and both cases resync.
                if (show) {
                    binding?.playerView?.showController()
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                refreshSync()
            },
            {
                refreshSync()
            },
            {
                viewModel.resolveAndPlayMovie()
            },
        )

        // Observes uiStateLive with the view lifecycle and reads ad state lazily through
        // syncController, so it sees null or false once the controller is cleared.
        adManager = AdPlaybackController(
            viewLifecycleOwner,
            viewModel.uiStateLive,
            { syncController?.getPlayer() },
            { syncController?.isPlanActive() == true },
            { syncController?.isAdCompleted() == true },
            { syncController?.currentAd() },
            overlay,
            { navArgs.movieCover }
        )
        adManager?.bind()
    }

    /**
     * When visible is true, the player controller is shown. Otherwise three views found by numeric
     * id are made invisible, any pending re-show is dropped, and showViews is posted 600 ms later,
     * so repeated calls restart the delay.
     */
    private fun setControlsVisible(visible: Boolean) {
        if (visible) {
            binding?.playerView?.showController()
        } else {
            val rewindButton =
                binding?.playerView?.findViewById<View>(2131362265)
            val forwardButton =
                binding?.playerView?.findViewById<View>(2131362263)
            val centerPlayButton =
                binding?.playerView?.findViewById<View>(2131362243)

            rewindButton?.visibility = View.INVISIBLE
            forwardButton?.visibility = View.INVISIBLE
            centerPlayButton?.visibility = View.INVISIBLE
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                showViews(
                    rewindButton,
                    forwardButton,
                    centerPlayButton
                )
            }, 600)
        }
    }

    private fun showViews(
        rewindButton: View?,
        forwardButton: View?,
        centerPlayButton: View?,
    ) {
        rewindButton?.visibility = View.VISIBLE
        forwardButton?.visibility = View.VISIBLE
        centerPlayButton?.visibility = View.VISIBLE
    }

    /**
     * With no player, only the player view is cleared.
     */
    private fun releasePlayer() {
        player?.apply {
            // Order: stop playback, detach the listener, release, then clear both references so
            // the view does not keep a released player.
            playWhenReady = false
            removeListener(playerListener)
            release()
        }
        player = null
        binding?.playerView?.player = null
    }

    /**
     * Every ad callback funnels here. It does nothing before initAds or after onDestroyView.
     */
    private fun refreshSync() {
        adManager?.syncPlayer()
    }

    override fun initViews() {
        binding?.viewModel = viewModel
        binding?.fragment = this
        // Forces landscape for the whole activity while this fragment is shown.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding?.playerView?.apply {
            useController = true
            setControllerAutoShow(true)
            setControllerHideOnTouch(true)
            // The controller hides 3 seconds after the last interaction.
            setControllerShowTimeoutMs(3000)
        }

        bindMenuClicks()
        bindControlClicks()
        initControlIcons()
        updateMuteIcon()

        // Retry hides the error group, shows the player view again and asks the view model to
        // resolve the movie.
        binding?.actionButton?.setOnClickListener {
            binding?.group?.gone()
            binding?.playerView?.show()
            viewModel.resolveAndPlayMovie()
        }
    }

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.Player.Mute -> {
                // Reads whatever player is attached to the view, which can be the ad player set by
                // syncController. A missing or non-ExoPlayer player ends here.
                val player = binding?.playerView?.player as? ExoPlayer ?: return
                // Toggles by volume. At 0 it unmutes to the saved volume. Otherwise the current
                // volume, for example 0.7, is saved and 0 is set, so the next tap restores 0.7.
                if (player.volume == 0f) {
                    setMuted(false)
                    player.volume = volume
                } else {
                    volume = player.volume
                    setMuted(true)
                    player.volume = 0f
                }
                updateMuteIcon()
            }

            is UiAction.Player.Reporter -> {
                AppDialogs.showLoginDialog(
                    context = requireContext(),
                    rows = action.rows,
                    dialogType = DialogTypes.PROGRAM_REPORTERS.INSTANCE,
                    dialogCallbacks = viewModel.trackSelectionListener,
                    lifecycleOwner = this
                )
            }

            is UiAction.Player.Setting -> {
                showOptions(options = action.options)
            }

            UiAction.Player.PictureInPicture.INSTANCE -> {
                // Without PiP support, the app's picture-in-picture settings page is opened. A
                // failure to start that screen is ignored.
                if (!PipUtils.isPipSupported(requireActivity())) {
                    val intent = Intent(
                        Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                        Uri.fromParts("package", activity?.packageName, null)
                    )
                    try {
                        startActivityForResult(intent, 0)
                    } catch (_: Exception) {}
                } else {
                    // Out-of-range aspect ratios fall back to 16:9.
                    val calculateRatio = binding?.playerView?.let {
                        // A 1920x1080 view gives about 1.78, which is kept. A 2400x1000 view gives
                        // 2.4, outside the platform's 1:2.39 to 2.39:1 limit, so 16:9 is used
                        // instead.
                        val ratio = it.width.toDouble() / it.height
                        if (ratio < 0.418 || ratio > 2.39) {
                            Rational(1920, 1080)
                        } else {
                            Rational(it.width, it.height)
                        }
                    } ?: return

                    // PictureInPictureParams needs API 26, so nothing happens on older devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val params =
                            PictureInPictureParams.Builder().apply {
                            setAspectRatio(calculateRatio)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // Seamless resize is only available from API 31.
                                setSeamlessResizeEnabled(true)
                            }
                        }.build()
                        activity?.enterPictureInPictureMode(params)
                    }
                }
            }

            UiAction.Player.Close.INSTANCE -> {
                (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }

            else -> Unit
        }
    }

    /**
     * initAds runs before the observers are attached, so handleAdEvent finds the controller when
     * events arrive. All observers are bound to viewLifecycleOwner and stop with the view.
     */
    override fun onPreCreateView() {
        initAds()
        viewModel.adEvents.observe(viewLifecycleOwner, eventObserver)
        viewModel.uiEventLive.observe(viewLifecycleOwner) {
            handleAdEvent(it)
        }
        viewModel.playingState.observe(viewLifecycleOwner) {
            onPlayingChanged(it)
        }

        sharedViewModel.qualityItemLive.observe(viewLifecycleOwner) {
            onQualitySelected(it)
        }
    }

    private fun handleAdEvent(event: PlayerUiEvent?) {
        when (event) {
            is PlayerUiEvent.Ready -> syncController?.start(event.plan)
            PlayerUiEvent.Skip -> {
                // Only report the skip when no ad is currently playing.
                if (syncController?.isPlanActive() != true) {
                    viewModel.resolveAndPlayMovie()
                }
            }

            null -> Unit
        }
    }

    /**
     * Mirrors the view model's playing flag onto the movie player, with null treated as pause.
     * With no player nothing changes, not even the icon.
     */
    private fun onPlayingChanged(playingState: Boolean?) {
        val activePlayer = player ?: return
        if (playingState == true) {
            activePlayer.play()
        } else {
            activePlayer.pause()
        }
        updatePlayPauseIcon()
    }

    /**
     * A track is applied only when both its height and its id equal the selected row's. A null row
     * or missing mapped track info ends early, and no match leaves the selection unchanged.
     */
    private fun onQualitySelected(item: AppListRowModel.ProgramDetailItemQuality?) {
        if (item == null) return

        val tracks = TrackSelectionHelper.qualityOptions(viewModel.trackSelector.currentMappedTrackInfo) ?: return

        tracks.forEach {
            val sameQuality = it.height == item.qualityModel?.height
            val sameTrack = it.id == item.qualityModel?.videoTrackModel?.id
            if (sameQuality && sameTrack) {
                viewModel.trackSelectionListener.onQualitySelected(it)
            }
        }
    }

    /**
     * Teardown order: pending posts, ad manager, ad controller, then the movie player, all before
     * the base class tears down the view.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        adManager?.unbind()
        syncController?.destroy()
        adManager = null
        syncController = null
        adView = null
        releasePlayer()
        super.onDestroyView()
    }

    /**
     * The mute button icon follows the muted flag.
     */
    private fun updateMuteIcon() {
        binding?.playerView?.findViewById<ImageView>(R.id.exo_mute_button)?.setImageResource(
            if (muted) R.drawable.ic_voice_mute else R.drawable.ic_voice
        )
    }

    /**
     * Reflects the movie player's isPlaying rather than playWhenReady, so buffering shows the play
     * icon. The tint is cleared so the drawable keeps its own colors.
     */
    private fun updatePlayPauseIcon() {
        binding?.playerView?.run {
            val p = this@MoviePlayerFragment.player
            findViewById<ImageButton>(R.id.exo_play_pause)?.apply {
                val isPlaying = p?.isPlaying == true
                setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
                imageTintList = null
                contentDescription = context.getString(
                    if (isPlaying)
                        R.string.exo_controls_pause_description
                    else
                        R.string.exo_controls_play_description
                )
            }
        }
    }

    /* ---------------------------------------------------------- */
    /* Icon helpers                                               */
    /* ---------------------------------------------------------- */
    private fun initControlIcons() {
        // Clears the tint on the rewind and forward buttons so their drawables show unaltered.
        binding?.playerView?.run {
            findViewById<ImageButton>(R.id.exo_rew)?.apply {
                setImageResource(2131231239)
                imageTintList = null
            }
            findViewById<ImageButton>(R.id.exo_ffwd)?.apply {
                setImageResource(2131231242)
                imageTintList = null
            }
            updatePlayPauseIcon()
        }
    }

    /* ---------------------------------------------------------- */
    /* Menu / click binding                                       */
    /* ---------------------------------------------------------- */
    private fun bindMenuClicks() {
        // These buttons do not act directly. They dispatch user actions that return through
        // handleUiAction.
        binding?.playerView?.run {
            findViewById<View>(R.id.exo_mute_button)?.setOnClickListener {
                // The clicked view is cast to ImageView, so the layout must use an ImageView for
                // this id.
                viewModel.userActionHandler.dispatch(UserAction.Player.Mute.INSTANCE, null, it as ImageView)
            }
            findViewById<View>(R.id.exo_settings)?.setOnClickListener {
                viewModel.userActionHandler.dispatch(UserAction.Player.Setting.INSTANCE, null, it)
            }
            findViewById<View>(R.id.exo_pip)?.setOnClickListener {
                viewModel.userActionHandler.dispatch(UserAction.Player.PictureInPicture.INSTANCE, null, it)
            }
        }
    }

    /**
     * These click listeners act only on the movie player and do nothing while it is null.
     */
    private fun bindControlClicks() {
        binding?.playerView?.run {
            findViewById<ImageButton>(R.id.exo_play_pause)?.setOnClickListener { v ->
                val p = this@MoviePlayerFragment.player ?: return@setOnClickListener
                if (p.isPlaying) p.pause() else p.play()
                updatePlayPauseIcon()
            }
            findViewById<ImageButton>(R.id.exo_rew)?.setOnClickListener { v ->
                val p = this@MoviePlayerFragment.player ?: return@setOnClickListener
                // Clamped at zero: from 10_000 ms the seek goes to 0, not -5_000.
                p.seekTo((p.currentPosition - 15_000L).coerceAtLeast(0L))
            }
            findViewById<ImageButton>(R.id.exo_ffwd)?.setOnClickListener { v ->
                val p = this@MoviePlayerFragment.player ?: return@setOnClickListener
                // An unknown duration (C.TIME_UNSET is negative) leaves the target unclamped. From
                // 50_000 with a 60_000 duration, the seek lands at 60_000.
                val duration = p.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
                p.seekTo(
                    (p.currentPosition + 15_000L).coerceAtMost(duration)
                )
            }
        }
    }


    override fun onStart() {
        super.onStart()
        (activity as? ComponentActivity)?.addOnMultiWindowModeChangedListener(backCallback)
        // Called on every start with both the VAST URL and the movie URL.
        viewModel.startPreroll(navArgs.vastUrl, navArgs.movieUrl)
    }

    override fun onPostCreateView() {
        viewModel.setVideoUrl(navArgs.movieUrl)
        viewModel.setContentTitle(navArgs.metaData?.title)
    }

    /**
     * Position and duration are read before releasePlayer. The view model stores progress and the
     * resume position, then the ad controller stops and the player is released.
     */
    override fun onStop() {
        (activity as? ComponentActivity)?.removeOnMultiWindowModeChangedListener(backCallback)
        handler.removeCallbacksAndMessages(null)
        val pos = player?.currentPosition
        val dur = player?.duration
        viewModel.persistProgress(pos, dur)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onStop()
        // Null when no player existed.
        viewModel.setResumePositionMs(pos)
        syncController?.stop()
        releasePlayer()
    }

    /**
     * Reached from the Audio event. Rows are built by DataProviderUtils with the selected track
     * marked.
     */
    fun showAudioOptions(
        audioTrackList: List<TrackModel.Audio>?,
        selectedTrack: TrackModel.Audio?
    ) {
        showOptions(
            DataProviderUtils.createAudioTrackRows(audioTrackList, selectedTrack)
        )
    }

    /**
     * Every option list goes to the same player settings dialog, and trackSelectionListener
     * receives the choice.
     */
    private fun showOptions(options: List<AppListRowModel>) {
        AppDialogs.showPlayerSettings(
            context = requireActivity(),
            list = options,
            dialogCallbacks = viewModel.trackSelectionListener,
            lifecycleOwner = this
        )
    }

    fun showQualityOptions(
        availableQualityTracks: List<TrackModel.Video>,
        selectedQuality: TrackModel.Video
    ) {
        showOptions(
            DataProviderUtils.createQualityRows(availableQualityTracks, selectedQuality)
        )
    }

    fun showSubtitleOptions(
        subtitleTracks: List<TrackModel.Subtitle>?,
        selectedSubtitle: TrackModel.Subtitle?,
    ) {
        // Also passes the navigation-argument subtitles to the row builder.
        showOptions(DataProviderUtils.createSubtitleRows(
            availableSubtitleTracks = subtitleTracks,
            selectedSubtitleTracks = selectedSubtitle,
            subtitles = navArgs.subtitles
        ))
    }

    companion object {
    }

}
