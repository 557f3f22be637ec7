package app.action;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import playback.AdCacheFactory;
import playback.MediaSessionHolder;
import playback.PlayerAnalyticsFactory;

import player.PlayerViewModel2;

import player.ad.ContentSource;
import player.ad.PlayerPrerollPlan;
import player.ad.PlayerVastSession;
import player.ad.PlayerVastSessionManager;

import ads.vast.VastDocument;
import ads.vast.VastPlayableAd;

import com.drariza.anten.AppFlags;
import com.drariza.anten.ads.vast.tracking.VastTracker;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.BehindLiveWindowException;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdPlayerController {
    @NotNull
    private final Function0 contextProvider;
    @NotNull
    private final Function0 settingsProvider;
    @NotNull
    private final Function0 isArchiveType;
    @NotNull
    private final Function1 attachPlayer;
    @NotNull
    private final Function2 onPlaybackStateChanged;
    @NotNull
    private final Function1 onPlaybackError;
    @NotNull
    private final Function1 onVolumeChanged;
    @NotNull
    private final Function1 onMutedChanged;
    @NotNull
    private final Function0 speedProvider;
    @NotNull
    private final Function1 onAdPhaseChanged;
    @NotNull
    private final Function0 vastDocumentProvider;
    @NotNull
    private final VastTracker vastTracker;
    @NotNull
    private final Function1 onIframeTargetRequested;
    @NotNull
    private final Function0 onMainContentLoadingRequested;
    @NotNull
    private final Function0 onAdProgressTick;
    @NotNull
    private final Function1 onVideoFormatChanged;
    @NotNull
    private final Function0 onTracksChangedForQuality;
    private final Lazy cache$delegate;
    private float volume;
    private boolean muted;
    private final PlayerVastSessionManager planManager;
    private PlayerVastSession currentPlan;
    private ExoPlayer player;
    private final Lazy mediaSessionHolder$delegate;
    @NotNull
    private final Handler mainHandler;
    private final long bufferingTimeoutMs;
    private final long adTimeoutMs;
    private final long progressIntervalMs;
    @Nullable
    private Runnable retryTask;
    @Nullable
    private Runnable stallTimeoutTask;
    @Nullable
    private Runnable progressTask;
    @NotNull
    private final Player.Listener playerListener;

    public AdPlayerController(@NotNull Function0 contextProvider,
                              @NotNull Function0 viewModelProvider,
                              @NotNull Function0 isArchiveVideoType,
                              @NotNull Function1 attachPlayer,
                              @NotNull Function2 onPlaybackStateChanged,
                              @NotNull Function1 onPlaybackError,
                              @NotNull Function1 onCurrentVolumeChanged,
                              @NotNull Function1 onMutedChanged,
                              @NotNull Function0 speedProvider,
                              @NotNull Function1 onAdPhaseChanged,
                              @NotNull Function0 vastDocumentProvider,
                              @NotNull VastTracker vastTracker,
                              @NotNull Function1 onIframeTargetRequested,
                              @NotNull Function0 onMainContentLoadingRequested,
                              @NotNull Function0 onAdProgressTick,
                              @NotNull Function1 onVideoFormatChanged,
                              @NotNull Function0 onTracksChangedForQuality) {
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        Intrinsics.checkNotNullParameter(isArchiveVideoType, "isArchiveVideoType");
        Intrinsics.checkNotNullParameter(attachPlayer, "attachPlayer");
        Intrinsics.checkNotNullParameter(onPlaybackStateChanged, "onPlaybackStateChanged");
        Intrinsics.checkNotNullParameter(onPlaybackError, "onPlaybackError");
        Intrinsics.checkNotNullParameter(onCurrentVolumeChanged, "onCurrentVolumeChanged");
        Intrinsics.checkNotNullParameter(onMutedChanged, "onMutedChanged");
        Intrinsics.checkNotNullParameter(speedProvider, "speedProvider");
        Intrinsics.checkNotNullParameter(onAdPhaseChanged, "onAdPhaseChanged");
        Intrinsics.checkNotNullParameter(vastDocumentProvider, "vastDocumentProvider");
        Intrinsics.checkNotNullParameter(vastTracker, "vastTracker");
        Intrinsics.checkNotNullParameter(onIframeTargetRequested, "onIframeTargetRequested");
        Intrinsics.checkNotNullParameter(onMainContentLoadingRequested, "onMainContentLoadingRequested");
        Intrinsics.checkNotNullParameter(onAdProgressTick, "onAdProgressTick");
        Intrinsics.checkNotNullParameter(onVideoFormatChanged, "onVideoFormatChanged");
        Intrinsics.checkNotNullParameter(onTracksChangedForQuality, "onTracksChangedForQuality");
        this.contextProvider = contextProvider;
        this.settingsProvider = viewModelProvider;
        this.isArchiveType = isArchiveVideoType;
        this.attachPlayer = attachPlayer;
        this.onPlaybackStateChanged = onPlaybackStateChanged;
        this.onPlaybackError = onPlaybackError;
        this.onVolumeChanged = onCurrentVolumeChanged;
        this.onMutedChanged = onMutedChanged;
        this.speedProvider = speedProvider;
        this.onAdPhaseChanged = onAdPhaseChanged;
        this.vastDocumentProvider = vastDocumentProvider;
        this.vastTracker = vastTracker;
        this.onIframeTargetRequested = onIframeTargetRequested;
        this.onMainContentLoadingRequested = onMainContentLoadingRequested;
        this.onAdProgressTick = onAdProgressTick;
        this.onVideoFormatChanged = onVideoFormatChanged;
        this.onTracksChangedForQuality = onTracksChangedForQuality;
        this.volume = 1.0f;
        this.planManager = new PlayerVastSessionManager();
        this.cache$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> cache_delegate$lambda$0(this));
        this.mediaSessionHolder$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> mediaSessionHolder_delegate$lambda$7(this));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.bufferingTimeoutMs = 8000L;
        this.adTimeoutMs = 10000L;
        this.progressIntervalMs = 500L;
        this.playerListener = new Player.Listener() {
            @Override
            public void onEvents(@NotNull Player player, @NotNull Player.Events events) {
                Intrinsics.checkNotNullParameter(player, "player");
                Intrinsics.checkNotNullParameter(events, "events");
                AdPlayerController.this.updateMediaSession();
            }

            @Override
            public void onTracksChanged(@NotNull Tracks tracks) {
                Intrinsics.checkNotNullParameter(tracks, "tracks");
                // Track and video size updates during an ad are not forwarded, so quality logic
                // only reacts to the content's tracks.
                if (AdPlayerController.this.isSessionReady()) {
                    return;
                }
                AdPlayerController.this.onTracksChangedForQuality.invoke();
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The order matters: the ad is marked started first, then the phase is published,
                // then timers are set from the updated session, and only then may the ended state
                // hand over to the content.
                AdPlayerController.this.advancePlan();
                AdPlayerController.this.notifyAdPhase();
                AdPlayerController.this.handlePlaybackState(playbackState);
                AdPlayerController.this.updateMediaSession();
                // When an ad ends and the plan moves to its content, the ended state belongs to
                // the ad, so it is swallowed here and the callback never sees it.
                if (AdPlayerController.this.tryRecoverPlan(playbackState)) {
                    return;
                }
                Function2 stateCallback = AdPlayerController.this.onPlaybackStateChanged;
                ExoPlayer exoPlayer = AdPlayerController.this.player;
                stateCallback.invoke(Boolean.valueOf(exoPlayer != null ? exoPlayer.getPlayWhenReady() : false), Integer.valueOf(playbackState));
            }

            @Override
            public void onVideoSizeChanged(@NotNull VideoSize videoSize) {
                Intrinsics.checkNotNullParameter(videoSize, "videoSize");
                // A height of zero or less is an unknown size and is not reported.
                if (videoSize.height <= 0 || AdPlayerController.this.isSessionReady()) {
                    return;
                }
                AdPlayerController.this.onVideoFormatChanged.invoke(Integer.valueOf(videoSize.height));
            }

            @Override
            public void onPlayerError(@NotNull PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // While an ad session is ready, any player error ends the ad with code 405 and
                // moves on to the content, instead of surfacing the error to the caller.
                if (AdPlayerController.this.planManager.isReady(AdPlayerController.this.currentPlan)) {
                    AdPlayerController.this.failPlan("405", true);
                    return;
                }
                // A live stream that fell behind its window is rejoined at the live edge and
                // prepared again rather than reported; archive content never takes this path.
                if (!((Boolean) AdPlayerController.this.isArchiveType.invoke()).booleanValue() && AdPlayerController.this.isBehindLiveWindow(error)) {
                    ExoPlayer player = AdPlayerController.this.player;
                    if (player != null) {
                        player.seekToDefaultPosition();
                        player.prepare();
                        return;
                    }
                }
                AdPlayerController.this.onPlaybackError.invoke(error);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Playing clears both the stall and the retry timers, because either of them
                // firing now would end an ad that is in fact playing.
                if (isPlaying) {
                    AdPlayerController.this.advancePlan();
                    AdPlayerController.this.cancelStallTimeout();
                    AdPlayerController.this.cancelRetryTask();
                    if (AdPlayerController.this.isSessionReady()) {
                        AdPlayerController.this.startProgressTicks();
                    }
                } else {
                    AdPlayerController.this.stopProgressTicks();
                }
                AdPlayerController.this.updateMediaSession();
            }
        };
    }

    /**
     * Returns an ad only while the session is still in its ready (ad) phase; after the ad is
     * completed or content has started this is null even if the plan still carries an ad.
     */
    @Nullable
    public final VastPlayableAd getActiveAd() {
        PlayerPrerollPlan plan;
        PlayerVastSession playerVastSession = this.currentPlan;
        if (playerVastSession == null || (plan = playerVastSession.getPlan()) == null) {
            return null;
        }
        VastPlayableAd ad = plan.getAd();
        if (ad == null || !isSessionReady()) {
            return null;
        }
        return ad;
    }

    public final float getVolume() {
        return this.volume;
    }

    /**
     * True once the ad has actually started playing, not when the ad is over.
     */
    public final boolean isPlanFinished() {
        PlayerVastSession playerVastSession = this.currentPlan;
        return playerVastSession != null && playerVastSession.isAdStarted();
    }

    public final boolean isSessionReady() {
        return this.planManager.isReady(this.currentPlan);
    }

    public final void play() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        } else {
            ((PlayerViewModel2) this.settingsProvider.invoke()).resumeContent();
        }
    }

    /**
     * Pausing also asks the view model to reload content; archive items pass the current position
     * so it can resume there, live items pass null to rejoin live.
     */
    public final void pause() {
        ExoPlayer exoPlayer = this.player;
        if (((Boolean) this.isArchiveType.invoke()).booleanValue()) {
            ((PlayerViewModel2) this.settingsProvider.invoke()).loadContent(exoPlayer != null ? Long.valueOf(exoPlayer.getCurrentPosition()) : null);
        } else {
            ((PlayerViewModel2) this.settingsProvider.invoke()).loadContent(null);
        }
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public final void pauseAndUpdate() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        updateMediaSession();
    }

    public final void startPlan(@NotNull PlayerPrerollPlan plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.currentPlan = this.planManager.startSession(plan);
        this.vastTracker.updateAd(plan.getAd());
        cancelTimers();
        notifyAdPhase();
        // A plan that has an ad but does not need a preroll goes straight to its content target.
        if (plan.getHasAd() && this.planManager.needsPreroll(this.currentPlan)) {
            loadPlanUrl(true);
        } else {
            loadPlan(plan, true);
        }
    }

    public final void playUrl(@NotNull String url, @Nullable Long startPositionMs) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.currentPlan = null;
        cancelTimers();
        notifyAdPhase();
        preparePlayer(buildMediaItem(url), startPositionMs, true, true);
    }

    public final void clearPlan() {
        this.currentPlan = null;
        cancelTimers();
        notifyAdPhase();
        releasePlayer(true);
    }

    public final void resumePlayback() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
        updateMediaSession();
    }

    public final void saveResumePosition() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }
        // Only archive content with a positive position is stored, and never while an ad is
        // playing, so the ad's position cannot overwrite the content resume point.
        if (((Boolean) this.isArchiveType.invoke()).booleanValue() && exoPlayer.getCurrentPosition() > 0 && !isSessionReady()) {
            ((PlayerViewModel2) this.settingsProvider.invoke()).setPosition(exoPlayer.getCurrentPosition());
        }
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        if (!this.muted) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.setVolume(volume);
            }
        }
        // Listeners always get the effective volume, which is 0 while muted, not the stored value.
        this.onVolumeChanged.invoke(Float.valueOf(this.muted ? 0.0f : this.volume));
        updateMediaSession();
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setVolume(muted ? 0.0f : this.volume);
        }
        this.onMutedChanged.invoke(Boolean.valueOf(muted));
        this.onVolumeChanged.invoke(Float.valueOf(muted ? 0.0f : this.volume));
        updateMediaSession();
    }

    /**
     * This runs only once the ad's skip offset has been reached; it tracks a skip, completes the
     * ad and loads the content, or releases everything when no plan remains.
     */
    public final void retryCurrentPlan() {
        PlayerPrerollPlan plan;
        VastPlayableAd activeAd = getActiveAd();
        if (activeAd == null || !isSessionReady() || !hasReachedPlanEnd()) {
            return;
        }
        this.vastTracker.trackSkip(activeAd);
        PlayerVastSession playerVastSession = this.currentPlan;
        this.currentPlan = playerVastSession != null ? this.planManager.markAdCompleted(playerVastSession) : null;
        cancelTimers();
        notifyAdPhase();
        PlayerVastSession updatedSession = this.currentPlan;
        if (updatedSession == null || (plan = updatedSession.getPlan()) == null) {
            release();
        } else {
            loadPlan(plan, true);
        }
    }

    public final void release() {
        releasePlayer(false);
    }

    public final void setAudioParameters(@NotNull PlaybackParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlaybackParameters(parameters);
        }
    }

    @Nullable
    public final ExoPlayer getExoPlayer() {
        return this.player;
    }

    /**
     * Archive content buffers more than live; tablets get less than phones on archive (10 to 20 s
     * against 15 to 30 s). Live keeps a short 6 to 15 s buffer to stay near the edge. The back
     * buffer is 0, so nothing is kept behind the play head.
     */
    private final DefaultLoadControl buildLoadControl() {
        int minBufferMs;
        int maxBufferMs;
        int bufferForPlaybackMs;
        int bufferForPlaybackAfterRebufferMs;
        boolean isArchive = ((Boolean) this.isArchiveType.invoke()).booleanValue();
        boolean isTablet = AppFlags.isTablet();
        if (isArchive) {
            minBufferMs = isTablet ? 10000 : 15000;
            maxBufferMs = isTablet ? 20000 : 30000;
            bufferForPlaybackMs = 2500;
            bufferForPlaybackAfterRebufferMs = 5000;
        } else {
            minBufferMs = 6000;
            maxBufferMs = 15000;
            bufferForPlaybackMs = 2000;
            bufferForPlaybackAfterRebufferMs = 4000;
        }
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs).setPrioritizeTimeOverSizeThresholds(false).setBackBuffer(0, true).build();
        Intrinsics.checkNotNullExpressionValue(loadControl, "build(...)");
        return loadControl;
    }

    private final void preparePlayer(MediaItem mediaItem, Long startPositionMs, boolean playWhenReady, boolean applyAdRestrictions) {
        releasePlayer(true);
        Context context = (Context) this.contextProvider.invoke();
        PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.settingsProvider.invoke();
        // Every new source is built on a fresh player: the previous one is released first with its
        // plan kept, so an ad and the content that follows never share a player instance.
        ExoPlayer newPlayer = new ExoPlayer.Builder(context).setRenderersFactory(new androidx.media3.exoplayer.DefaultRenderersFactory(context).setEnableDecoderFallback(true)).setTrackSelector(playerViewModel2.getTrackSelector()).setLoadControl(buildLoadControl()).z(new androidx.media3.exoplayer.e_2.b_2().b(1500L).a()).x(getCache()).setAnalyticsCollector(PlayerAnalyticsFactory.INSTANCE.create(context, "playerProgram")).setSeekBackIncrementMs(15000L).setSeekForwardIncrementMs(15000L).build();
        Intrinsics.checkNotNullExpressionValue(newPlayer, "build(...)");
        this.player = newPlayer;
        newPlayer.h(1);
        // A new player starts with the current mute and volume state; muted always wins over the
        // stored volume, so unmuting later restores the last volume set.
        newPlayer.setVolume(this.muted ? 0.0f : this.volume);
        newPlayer.addListener(this.playerListener);
        getMediaSession();
        this.attachPlayer.invoke(newPlayer);
        newPlayer.setMediaItem(mediaItem);
        newPlayer.prepare();
        newPlayer.setPlayWhenReady(playWhenReady);
        // An archive content item with no explicit start resumes from the position the view model
        // stored; ad media (applyAdRestrictions false) always starts at zero.
        if (startPositionMs == null && applyAdRestrictions && ((Boolean) this.isArchiveType.invoke()).booleanValue()) {
            startPositionMs = playerViewModel2.getPosition();
        }
        if (startPositionMs != null) {
            newPlayer.seekTo(startPositionMs.longValue());
        }
        // Stored playback speed is applied only to archive content, never to an ad or to live
        // streams, so ads always run at normal speed.
        if (applyAdRestrictions && ((Boolean) this.isArchiveType.invoke()).booleanValue()) {
            Float speed = (Float) this.speedProvider.invoke();
            if (speed != null) {
                float speedValue = speed.floatValue();
                newPlayer.setPlaybackParameters(new PlaybackParameters(speedValue));
            }
        }
        this.onVolumeChanged.invoke(Float.valueOf(this.muted ? 0.0f : this.volume));
        this.onMutedChanged.invoke(Boolean.valueOf(this.muted));
    }

    /**
     * With preserveContent true the current plan survives the release, which lets a plan swap
     * players between ad and content; false also drops the plan.
     */
    private final void releasePlayer(boolean preserveContent) {
        cancelTimers();
        stopProgressTicks();
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.removeListener(this.playerListener);
            getMediaSession();
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.stop();
            exoPlayer.release();
        }
        this.attachPlayer.invoke(null);
        this.player = null;
        if (!preserveContent) {
            this.currentPlan = null;
        }
        notifyAdPhase();
    }

    /**
     * A blank or missing media file URL ends the ad right away with code 401 and moves to the
     * content.
     */
    private final void loadPlanUrl(boolean playWhenReady) {
        PlayerVastSession playerVastSession = this.currentPlan;
        if (playerVastSession == null) {
            notifyAdPhase();
            return;
        }
        VastPlayableAd ad = playerVastSession.getPlan().getAd();
        String mediaFileUrl = ad != null ? ad.getMediaFileUrl() : null;
        if (mediaFileUrl != null && !StringsKt.isBlank(mediaFileUrl)) {
            MediaItem adMediaItem = MediaItem.fromUri(Uri.parse(mediaFileUrl));
            Intrinsics.checkNotNullExpressionValue(adMediaItem, "fromUri(...)");
            preparePlayer(adMediaItem, null, playWhenReady, false);
            notifyAdPhase();
            // The impression is tracked only after the ad player is prepared, and the stall timer
            // starts, so an ad that never begins playing fails after bufferingTimeoutMs (8 s).
            this.vastTracker.trackImpression(ad, (VastDocument) this.vastDocumentProvider.invoke());
            scheduleStallTimeout();
            updateMediaSession();
            return;
        }
        failPlan("401", playWhenReady);
    }

    /**
     * An iframe target cannot play in this player, so the player is released with the plan kept,
     * and the host is asked to show the target.
     */
    private final void requestIframeTarget(@NotNull ContentSource.Iframe contentSource) {
        cancelTimers();
        releasePlayer(true);
        PlayerVastSession playerVastSession = this.currentPlan;
        this.currentPlan = playerVastSession != null ? this.planManager.markContentStarted(playerVastSession) : null;
        notifyAdPhase();
        this.onIframeTargetRequested.invoke(contentSource);
    }

    private final void loadUrlSource(ContentSource.Url source, boolean playWhenReady) {
        cancelTimers();
        PlayerVastSession playerVastSession = this.currentPlan;
        this.currentPlan = playerVastSession != null ? this.planManager.markContentStarted(playerVastSession) : null;
        notifyAdPhase();
        String url = source.getUrl();
        // A blank content URL releases the player and drops the plan instead of preparing an empty
        // source.
        if (StringsKt.isBlank(url)) {
            release();
        } else {
            this.onMainContentLoadingRequested.invoke();
            preparePlayer(buildMediaItem(url), null, playWhenReady, true);
        }
    }

    private final void loadPlan(PlayerPrerollPlan plan, boolean playWhenReady) {
        ContentSource target = plan.getTarget();
        if (target instanceof ContentSource.Url) {
            loadUrlSource((ContentSource.Url) target, playWhenReady);
        } else {
            if (!(target instanceof ContentSource.Iframe)) {
                throw new NoWhenBranchMatchedException();
            }
            requestIframeTarget((ContentSource.Iframe) target);
        }
    }

    /**
     * False when no ad is active or it has no skip offset; with no player the position counts as
     * 0, so e.g. a 5000 ms offset is reached only once the player reports 5000 ms or more.
     */
    public final boolean hasReachedPlanEnd() {
        Long skipOffsetMs;
        VastPlayableAd activeAd = getActiveAd();
        if (activeAd == null || (skipOffsetMs = activeAd.getSkipOffsetMs()) == null) {
            return false;
        }
        long skipOffset = skipOffsetMs.longValue();
        ExoPlayer exoPlayer = this.player;
        return (exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L) >= skipOffset;
    }

    /**
     * The ad counts as started only on the first moment the player is really playing, and only
     * once per session.
     */
    private final void advancePlan() {
        PlayerVastSession playerVastSession = this.currentPlan;
        if (playerVastSession == null || !this.planManager.isReady(playerVastSession) || playerVastSession.isAdStarted()) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null || !exoPlayer.isPlaying()) {
            return;
        }
        this.currentPlan = this.planManager.markAdStarted(playerVastSession);
        cancelStallTimeout();
        cancelRetryTask();
        notifyAdPhase();
    }

    /**
     * Buffering before the ad starts arms the 8 s stall timeout; buffering after it started arms
     * the 10 s retry timeout. Idle and ended clear both. Ready clears them only if the player is
     * actually playing.
     */
    private final void handlePlaybackState(int playbackState) {
        if (!isSessionReady()) {
            cancelTimers();
            return;
        }
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState != 4) {
                        return;
                    }
                } else {
                    ExoPlayer exoPlayer = this.player;
                    if (exoPlayer != null && exoPlayer.isPlaying()) {
                        cancelStallTimeout();
                        cancelRetryTask();
                        return;
                    }
                    return;
                }
            } else {
                PlayerVastSession playerVastSession = this.currentPlan;
                if (playerVastSession == null) {
                    return;
                }
                if (playerVastSession.isAdStarted()) {
                    scheduleRetry();
                    return;
                } else {
                    scheduleStallTimeout();
                    return;
                }
            }
        }
        cancelTimers();
    }

    /**
     * When an eligible ad reaches the ended state it is tracked as complete, and its plan's
     * content is loaded; returns true so the caller does not forward the ended state.
     */
    private final boolean tryRecoverPlan(int playbackState) {
        PlayerVastSession playerVastSession = this.currentPlan;
        if (playerVastSession == null || !playerVastSession.isAdEligible()) {
            return false;
        }
        if (playbackState != 4) {
            return false;
        }
        VastPlayableAd activeAd = getActiveAd();
        if (activeAd != null) {
            this.vastTracker.trackComplete(activeAd);
        }
        this.currentPlan = this.planManager.markAdCompleted(playerVastSession);
        cancelTimers();
        notifyAdPhase();
        loadPlan(playerVastSession.getPlan(), true);
        return true;
    }

    /**
     * At most one tick loop runs; it reschedules itself every 500 ms and stops on its own once the
     * session leaves the ad phase.
     */
    private final void startProgressTicks() {
        if (this.progressTask != null) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!AdPlayerController.this.isSessionReady()) {
                    AdPlayerController.this.stopProgressTicks();
                } else {
                    AdPlayerController.this.updateMediaSession();
                    AdPlayerController.this.onAdProgressTick.invoke();
                    AdPlayerController.this.mainHandler.postDelayed(this, AdPlayerController.this.progressIntervalMs);
                }
            }
        };
        this.progressTask = runnable;
        this.mainHandler.postDelayed(runnable, this.progressIntervalMs);
    }

    private final void stopProgressTicks() {
        Runnable runnable = this.progressTask;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        this.progressTask = null;
    }

    /**
     * Progress is reported only for an active ad in a playing or buffering state; the ad's own
     * duration is preferred, then the player's, otherwise 0. Muted is reported when either the
     * player volume is 0 or the controller is muted.
     */
    private final void updateMediaSession() {
        VastPlayableAd activeAd = getActiveAd();
        if (activeAd == null) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }
        int playbackState = exoPlayer.getPlaybackState();
        if (playbackState == 1 || playbackState == 4) {
            return;
        }
        Long durationMs = activeAd.getDurationMs();
        long duration = durationMs != null && durationMs.longValue() > 0 ? durationMs.longValue() : exoPlayer.getDuration() > 0 ? exoPlayer.getDuration() : 0L;
        this.vastTracker.trackProgress(activeAd, RangesKt.coerceAtLeast(exoPlayer.getCurrentPosition(), 0L), duration, exoPlayer.getVolume() == 0.0f || this.muted, exoPlayer.getPlayWhenReady());
    }

    private final void scheduleRetry() {
        if (!isSessionReady()) {
            return;
        }
        cancelRetryTask();
        Runnable runnable = () -> scheduleRetry$lambda$3(this);
        this.retryTask = runnable;
        this.mainHandler.postDelayed(runnable, this.adTimeoutMs);
    }

    /**
     * Both timeouts re-check the session when they fire, since the ad may have ended between
     * posting and running.
     */
    private static final void scheduleRetry$lambda$3(AdPlayerController adPlayerController) {
        if (!adPlayerController.isSessionReady()) {
            return;
        }
        adPlayerController.failPlan("402", true);
    }

    private final void scheduleStallTimeout() {
        if (!isSessionReady()) {
            return;
        }
        cancelStallTimeout();
        Runnable runnable = () -> scheduleStallTimeout$lambda$5(this);
        this.stallTimeoutTask = runnable;
        this.mainHandler.postDelayed(runnable, this.bufferingTimeoutMs);
    }

    private static final void scheduleStallTimeout$lambda$5(AdPlayerController adPlayerController) {
        if (!adPlayerController.isSessionReady()) {
            return;
        }
        // A stall timeout that fires after the ad started is ignored; stalls later in the ad are
        // covered by the retry timeout.
        if (adPlayerController.isPlanFinished()) {
            return;
        }
        adPlayerController.failPlan("402", true);
    }

    /**
     * Does nothing outside the ad phase, so an ad is failed at most once; after tracking the error
     * the ad is completed and the plan's content is loaded.
     */
    private final void failPlan(String errorCode, boolean playWhenReady) {
        PlayerVastSession playerVastSession = this.currentPlan;
        if (playerVastSession == null || !this.planManager.isReady(playerVastSession)) {
            return;
        }
        VastPlayableAd ad = playerVastSession.getPlan().getAd();
        this.vastTracker.trackError(ad, errorCode);
        this.currentPlan = this.planManager.markAdCompleted(playerVastSession);
        cancelTimers();
        notifyAdPhase();
        loadPlan(playerVastSession.getPlan(), playWhenReady);
    }

    private final void cancelTimers() {
        cancelStallTimeout();
        cancelRetryTask();
    }

    private final void cancelStallTimeout() {
        Runnable runnable = this.stallTimeoutTask;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        this.stallTimeoutTask = null;
    }

    private final void cancelRetryTask() {
        Runnable runnable = this.retryTask;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        this.retryTask = null;
    }

    private final void notifyAdPhase() {
        this.onAdPhaseChanged.invoke(Boolean.valueOf(this.planManager.isReady(this.currentPlan)));
    }

    private final A0.j_2 getCache() {
        return (A0.j_2) this.cache$delegate.getValue();
    }

    private static final A0.j_2 cache_delegate$lambda$0(AdPlayerController adPlayerController) {
        return AdCacheFactory.INSTANCE.create((Context) adPlayerController.contextProvider.invoke());
    }

    // Only initializes the lazy holder; no holder instance is ever handed out.
    private final MediaSessionHolder getMediaSession() {
        this.mediaSessionHolder$delegate.getValue();
        return null;
    }

    private static final MediaSessionHolder mediaSessionHolder_delegate$lambda$7(AdPlayerController adPlayerController) {
        return null;
    }

    /**
     * Besides error code 1002, the cause chain is walked because the live-window exception may be
     * wrapped at any depth.
     */
    private final boolean isBehindLiveWindow(PlaybackException error) {
        if (error.errorCode == 1002) {
            return true;
        }
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
        }
        return false;
    }

    private final MediaItem buildMediaItem(String url) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(Uri.parse(url));
        Intrinsics.checkNotNullExpressionValue(builder, "setUri(...)");
        // Live items target an 8 s offset from the live edge, kept between 4 and 9 s; archive
        // items get no live settings.
        if (!((Boolean) this.isArchiveType.invoke()).booleanValue()) {
            builder.setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(8000L).setMinOffsetMs(4000L).setMaxOffsetMs(9000L).build());
        }
        MediaItem mediaItem = builder.build();
        Intrinsics.checkNotNullExpressionValue(mediaItem, "build(...)");
        return mediaItem;
    }
}
