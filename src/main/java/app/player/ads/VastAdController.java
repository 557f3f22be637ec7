/*
 * Plays one VAST preroll ad in a dedicated ExoPlayer and then hands control to content. start
 * opens a session through PlayerVastSessionManager and builds the player; from then on the
 * Player.Listener drives the flow, marking the ad started once it really plays, arming start and
 * stall timeouts while buffering and ticking progress every 500 ms. The adPlan session is the
 * state every step reads, and each planner call returns a replacement session stored back into it.
 * Impressions, progress, completion, skips, clicks and errors go to the VastTracker. Success, skip
 * and failure all end in endAd, which runs once and requests content.
 */
package app.player.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import player.ad.PlayerPrerollPlan;
import player.ad.PlayerVastSession;
import player.ad.PlayerVastSessionManager;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.drariza.anten.ads.vast.tracking.VastTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import playback.TrackSelectors;

import ads.vast.VastDocument;
import ads.vast.VastPlayableAd;

public final class VastAdController {
    /**
     * Main-looper handler that runs both timeouts and the progress ticks, so their callbacks land
     * on the main thread.
     */
    private final Handler handler;
    /**
     * Bandwidth meter built by createConfig on first use and shared by every ad player this
     * controller builds; LazyThreadSafetyMode.NONE means no locking, so first access must come
     * from one thread.
     */
    private final Lazy<DefaultBandwidthMeter> playerConfig;
    /**
     * The constructor sets these to 8000, 10000 and 500 ms: time allowed before the ad starts
     * playing, time allowed for a rebuffer after it started, and the progress tick period.
     */
    private final long startTimeoutMs;
    private final long stallTimeoutMs;
    private final long progressIntervalMs;
    private final Context context;
    private final VastTracker tracker;
    /**
     * Host callbacks: the document provider supplies the VastDocument sent with the impression,
     * the attacher gets the new player or null at teardown, the phase listener gets true when an
     * ad starts and false when it ends or stops, the progress listener runs each tick and when
     * playback starts, and the content requester is called when content should play.
     */
    private final Function0 documentProvider;
    private final Function1 playerAttacher;
    private final Function1 phaseListener;
    private final Function0 progressListener;
    private final Function0 contentRequester;
    private final PlayerVastSessionManager planner;
    /**
     * While true the player volume is forced to 0, and volume keeps the level to restore on
     * unmute.
     */
    private boolean muted;
    /**
     * Latch for endAd; nothing in this class resets it, so its teardown and content request run at
     * most once per controller.
     */
    private boolean adFinished;
    private ExoPlayer player;
    /**
     * Current session; every planner call returns an updated session that must be stored back
     * here, or later checks see stale flags.
     */
    private PlayerVastSession adPlan;
    private float volume;
    /**
     * Pending handler tasks, null when nothing is scheduled; the cancel methods remove them by
     * identity, so each field must hold the exact Runnable that was posted.
     */
    private Runnable startTimeoutTask;
    private Runnable stallTimeoutTask;
    private Runnable progressTask;
    private final Player.Listener playerListener;

    public VastAdController(Context context, VastTracker tracker, Function0 documentProvider, Function1 playerAttacher, Function1 phaseListener, Function0 progressListener, Function0 contentRequester) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tracker, "vastTracker");
        Intrinsics.checkNotNullParameter(documentProvider, "vastDocumentProvider");
        Intrinsics.checkNotNullParameter(playerAttacher, "attachPlayerToView");
        Intrinsics.checkNotNullParameter(phaseListener, "onAdPhaseChanged");
        Intrinsics.checkNotNullParameter(progressListener, "onAdProgressTick");
        Intrinsics.checkNotNullParameter(contentRequester, "onContentRequested");
        this.context = context;
        this.tracker = tracker;
        this.documentProvider = documentProvider;
        this.playerAttacher = playerAttacher;
        this.phaseListener = phaseListener;
        this.progressListener = progressListener;
        this.contentRequester = contentRequester;
        this.volume = 1.0f;
        this.planner = new PlayerVastSessionManager();
        this.handler = new Handler(Looper.getMainLooper());
        this.playerConfig = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createConfig(VastAdController.this));
        this.startTimeoutMs = 8000;
        this.stallTimeoutMs = 10000;
        this.progressIntervalMs = 500;
        this.playerListener = new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                Intrinsics.checkNotNullParameter(player, "player");
                Intrinsics.checkNotNullParameter(events, "events");
                VastAdController.this.reportProgress();
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // advancePlan runs first so handlePlayerState already knows whether the ad started
                // when choosing the start or stall timeout; handleEnded runs last because it may
                // release the player.
                VastAdController.this.advancePlan();
                VastAdController.this.handlePlayerState(playbackState);
                VastAdController.this.reportProgress();
                VastAdController.this.handleEnded(playbackState);
            }

            @Override
            public void onPlayerError(PlaybackException playbackException) {
                Intrinsics.checkNotNullParameter(playbackException, "error");
                // Any playback error fails the ad with code 405 and moves on to content.
                VastAdController.this.finishAd("405");
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Playing means buffering is over, so both timeouts are cancelled and periodic
                // ticks begin; pausing only stops the ticks and leaves the timers alone.
                if (isPlaying) {
                    VastAdController.this.advancePlan();
                    VastAdController.this.cancelAllTimers();
                    VastAdController.this.startProgressTicks();
                    VastAdController.this.progressListener.invoke();
                } else {
                    VastAdController.this.stopProgressTicks();
                }
                VastAdController.this.reportProgress();
            }
        };
    }

    // Marks the ad as started once the player is actually playing it.
    private final void advancePlan() {
        PlayerVastSession session = this.adPlan;
        if (session == null) {
            return;
        }
        // Only a ready session not yet marked started advances, so the repeated calls from both
        // listener callbacks change nothing after the first.
        if (!this.planner.isReady(session) || session.isAdStarted()) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null || !exoPlayer.isPlaying()) {
            return;
        }
        // From here on, buffering arms the stall timeout instead of the start timeout.
        this.adPlan = this.planner.markAdStarted(session);
        cancelAllTimers();
    }

    /**
     * Builds a fresh player per ad; releasePlayer runs first so an earlier player and its timers
     * do not outlive it.
     */
    private final void startAd(VastPlayableAd ad, String mediaFileUrl) {
        releasePlayer();
        ExoPlayer.Builder mediaSourceFactory = new ExoPlayer.Builder(this.context).setRenderersFactory(new DefaultRenderersFactory(this.context)).setMediaSourceFactory(new DefaultMediaSourceFactory(this.context)).setLoadControl(new DefaultLoadControl()).setBandwidthMeter(getPlayerConfig());
        ExoPlayer build = mediaSourceFactory.setTrackSelector(TrackSelectors.INSTANCE.create(this.context, "playerPreroll")).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        ExoPlayer exoPlayer = build;
        this.player = exoPlayer;
        // Mute state is applied before prepare so playback begins at the chosen volume.
        exoPlayer.setVolume(this.muted ? 0.0f : this.volume);
        build.addListener(this.playerListener);
        this.playerAttacher.invoke(build);
        build.setMediaItem(MediaItem.fromUri(Uri.parse(mediaFileUrl)));
        build.prepare();
        build.setPlayWhenReady(true);
        // The impression is tracked as soon as playback is requested, before the ad is known to
        // play.
        this.tracker.trackImpression(ad, (VastDocument) this.documentProvider.invoke());
        // Catches ads that never begin, such as an unreachable media URL: after 8000 ms without
        // playing, finishAd("402") ends the ad.
        scheduleStartTimeout();
        reportProgress();
    }

    /**
     * Timers and ticks are cancelled and the listener removed before stop, so neither a pending
     * task nor the state change from stopping calls back into this controller with a released
     * player.
     */
    private final void releasePlayer() {
        cancelAllTimers();
        stopProgressTicks();
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.removeListener(this.playerListener);
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.stop();
            exoPlayer.release();
        }
        this.player = null;
    }

    private final void reportProgress() {
        VastPlayableAd ad = currentAd();
        if (ad == null) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }
        int playbackState = exoPlayer.getPlaybackState();
        // Nothing is reported while the player is STATE_IDLE (1) or STATE_ENDED (4).
        if (playbackState == 1 || playbackState == 4) {
            return;
        }
        long positionMs = 0;
        // Prefer the ad's declared duration, then the player's, else 0.
        long durationMs = (ad.getDurationMs() == null || ad.getDurationMs().longValue() <= 0) ? exoPlayer.getDuration() > 0 ? exoPlayer.getDuration() : 0L : ad.getDurationMs().longValue();
        long currentPosition = exoPlayer.getCurrentPosition();
        // A negative position is sent as 0.
        if (currentPosition >= 0) {
            positionMs = currentPosition;
        }
        // Counted as muted when either the player volume is 0 or the mute flag is set.
        this.tracker.trackProgress(ad, positionMs, durationMs, exoPlayer.getVolume() == 0.0f || this.muted, exoPlayer.getPlayWhenReady());
    }

    // Fails the ad if buffering after it started does not end in time.
    private final void scheduleStallTimeout() {
        if (!isPlanActive()) {
            return;
        }
        // Cancelling first keeps at most one stall task pending when buffering repeats.
        cancelStallTimer();
        this.stallTimeoutTask = () -> onStallTimeout(this);
        this.handler.postDelayed(this.stallTimeoutTask, this.stallTimeoutMs);
    }

    private static final void onStallTimeout(VastAdController vastAdController) {
        // Rechecked when it fires because the session may have ended during the wait.
        if (!vastAdController.isPlanActive()) {
            return;
        }
        vastAdController.finishAd("402");
    }

    // Fails the ad if it has not started playing in time.
    private final void scheduleStartTimeout() {
        if (!isPlanActive()) {
            return;
        }
        // Cancelling first means each new buffering phase before start restarts the full 8000 ms
        // window.
        cancelStartTimer();
        this.startTimeoutTask = () -> onStartTimeout(this);
        this.handler.postDelayed(this.startTimeoutTask, this.startTimeoutMs);
    }

    private static final void onStartTimeout(VastAdController vastAdController) {
        // isAdCompleted reports whether the session is marked started, so an ad that already began
        // is not failed here.
        if (!vastAdController.isPlanActive() || vastAdController.isAdCompleted()) {
            return;
        }
        vastAdController.finishAd("402");
    }

    private final void startProgressTicks() {
        // Keeps a single tick chain even when onIsPlayingChanged reports playing more than once.
        if (this.progressTask != null) {
            return;
        }
        Runnable tickTask = new Runnable() {
            @Override
            public void run() {
                // The chain ends itself once the session is no longer ready.
                if (!VastAdController.this.isPlanActive()) {
                    VastAdController.this.stopProgressTicks();
                    return;
                }
                VastAdController.this.reportProgress();
                VastAdController.this.progressListener.invoke();
                // Reposts itself, giving a tick every 500 ms until stopProgressTicks removes it.
                VastAdController.this.handler.postDelayed(this, VastAdController.this.progressIntervalMs);
            }
        };
        this.progressTask = tickTask;
        this.handler.postDelayed(tickTask, this.progressIntervalMs);
    }

    private final void stopProgressTicks() {
        Runnable runnable = this.progressTask;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.progressTask = null;
    }

    /**
     * Initializer for playerConfig: a bandwidth meter with default settings for this context.
     */
    private static final DefaultBandwidthMeter createConfig(VastAdController vastAdController) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(vastAdController.context);
        return builder.build();
    }

    private final void cancelStallTimer() {
        Runnable runnable = this.stallTimeoutTask;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.stallTimeoutTask = null;
    }

    private final void cancelStartTimer() {
        Runnable runnable = this.startTimeoutTask;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.startTimeoutTask = null;
    }

    /**
     * Leaves progress ticks running; callers stop those separately.
     */
    private final void cancelAllTimers() {
        cancelStartTimer();
        cancelStallTimer();
    }

    /**
     * Failure path for timeouts (402) and player errors (405): only an eligible session gets the
     * error tracked and is marked completed, while endAd runs in every case.
     */
    private final void finishAd(String errorCode) {
        PlayerVastSession session = this.adPlan;
        if (session != null && session.isAdEligible()) {
            this.tracker.trackError(session.getPlan().getAd(), errorCode);
            this.adPlan = this.planner.markAdCompleted(session);
        }
        endAd();
    }

    /**
     * Shared end for completion, skip and failure; thanks to adFinished, a late timeout or error
     * after completion does not request content again.
     */
    private final void endAd() {
        if (this.adFinished) {
            return;
        }
        this.adFinished = true;
        // The player is released before the view is detached and content requested, so the ad
        // player is gone when content starts.
        releasePlayer();
        this.playerAttacher.invoke(null);
        this.phaseListener.invoke(Boolean.FALSE);
        this.contentRequester.invoke();
    }

    private final DefaultBandwidthMeter getPlayerConfig() {
        return this.playerConfig.getValue();
    }

    private final void handleEnded(int playbackState) {
        PlayerVastSession session = this.adPlan;
        if (session == null || !session.isAdEligible()) {
            return;
        }
        // STATE_ENDED (4) on an eligible session counts as a full view: complete is tracked, the
        // session is marked completed and the ad ends.
        if (playbackState == 4) {
            VastPlayableAd ad = currentAd();
            if (ad != null) {
                this.tracker.trackComplete(ad);
            }
            this.adPlan = this.planner.markAdCompleted(session);
            endAd();
        }
    }

    /**
     * Maps playback state to timers: idle (1), ended (4) or ready while playing cancel both
     * timeouts; buffering (2) arms the start timeout before the ad started and the stall timeout
     * after; ready but paused leaves them as they are.
     */
    private final void handlePlayerState(int playbackState) {
        if (!isPlanActive()) {
            cancelAllTimers();
        } else if (playbackState == 1) {
            cancelAllTimers();
        } else if (playbackState != 2) {
            if (playbackState == 3) {
                ExoPlayer exoPlayer = this.player;
                if (exoPlayer != null && exoPlayer.isPlaying()) {
                    cancelAllTimers();
                }
            } else if (playbackState == 4) {
                cancelAllTimers();
            }
        } else {
            PlayerVastSession session = this.adPlan;
            if (session == null) {
                return;
            }
            if (!session.isAdStarted()) {
                scheduleStartTimeout();
            } else {
                scheduleStallTimeout();
            }
        }
    }

    /**
     * Returns true once the session is marked started, not only when the ad has played to the end.
     */
    public final boolean isAdCompleted() {
        PlayerVastSession session = this.adPlan;
        return session != null && session.isAdStarted();
    }

    /**
     * Delegates to the planner with adPlan, which is null before start and after destroy.
     */
    public final boolean isPlanActive() {
        return this.planner.isReady(this.adPlan);
    }

    /**
     * The click is tracked only while an ad is current; nothing else happens here.
     */
    public final void notifyAdClicked() {
        VastPlayableAd ad = currentAd();
        if (ad != null) {
            this.tracker.trackClick(ad);
        }
    }

    /**
     * Final teardown: unlike stop and endAd it neither detaches the view nor requests content, and
     * it releases the tracker, so the controller is not meant to play again.
     */
    public final void destroy() {
        releasePlayer();
        this.adPlan = null;
        this.phaseListener.invoke(Boolean.FALSE);
        this.tracker.release();
    }

    /**
     * Ends the ad without tracking anything, without requesting content and without setting
     * adFinished.
     */
    public final void stop() {
        PlayerVastSession session = this.adPlan;
        if (session != null && session.isAdEligible()) {
            this.adPlan = this.planner.markAdCompleted(session);
        }
        releasePlayer();
        this.playerAttacher.invoke(null);
        this.phaseListener.invoke(Boolean.FALSE);
    }

    /**
     * The flag is kept even with no player, so startAd applies it to the next player built.
     */
    public final void setMuted(boolean muted) {
        this.muted = muted;
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setVolume(muted ? 0.0f : this.volume);
        }
        reportProgress();
    }

    /**
     * Ignored until isSkippable; the skip is tracked, then endAd tears down and requests content.
     */
    public final void skipAd() {
        VastPlayableAd ad = currentAd();
        if (ad == null || !isSkippable()) {
            return;
        }
        this.tracker.trackSkip(ad);
        PlayerVastSession session = this.adPlan;
        this.adPlan = session != null ? this.planner.markAdCompleted(session) : null;
        endAd();
    }

    /**
     * Ignored while a session is ready; an ad with no media URL or a blank one goes straight to
     * content without opening a session.
     */
    public final void start(PlayerPrerollPlan playerPrerollPlan) {
        Intrinsics.checkNotNullParameter(playerPrerollPlan, "plan");
        if (isPlanActive()) {
            return;
        }
        VastPlayableAd ad = playerPrerollPlan.getAd();
        String mediaFileUrl = ad != null ? ad.getMediaFileUrl() : null;
        if (ad == null || mediaFileUrl == null || StringsKt.isBlank(mediaFileUrl)) {
            this.contentRequester.invoke();
            return;
        }
        // The session must exist before startAd, or scheduleStartTimeout sees no ready plan and
        // arms no timeout.
        this.adPlan = this.planner.startSession(playerPrerollPlan);
        this.tracker.updateAd(ad);
        this.phaseListener.invoke(Boolean.TRUE);
        startAd(ad, mediaFileUrl);
    }

    /**
     * Skippable once the position reaches the skip offset: offset 5000 ms with position 5200 ms
     * gives true; with no offset it stays false, and with no player the position counts as 0.
     */
    public final boolean isSkippable() {
        VastPlayableAd ad = currentAd();
        if (ad == null) {
            return false;
        }
        Long skipOffsetMs = ad.getSkipOffsetMs();
        if (skipOffsetMs == null) {
            return false;
        }
        long longValue = skipOffsetMs.longValue();
        ExoPlayer exoPlayer = this.player;
        return (exoPlayer != null ? exoPlayer.getCurrentPosition() : 0) >= longValue;
    }

    /**
     * Returns the ad only while the session is ready, so callers use null to skip tracking after
     * the ad ends.
     */
    public final VastPlayableAd currentAd() {
        PlayerPrerollPlan plan;
        PlayerVastSession session = this.adPlan;
        if (session == null || (plan = session.getPlan()) == null) {
            return null;
        }
        VastPlayableAd ad = plan.getAd();
        if (ad == null || !isPlanActive()) {
            return null;
        }
        return ad;
    }

    /**
     * Null before start and after any release, including endAd, stop and destroy.
     */
    public final ExoPlayer getPlayer() {
        return this.player;
    }
}
