/*
 * Plays one program or one TV channel in ExoPlayer and runs every step around it through
 * AsyncTasks that call the web API. For a program, ProgramDetailTask fills the detail views and
 * starts StreamUrlTask, which either fetches a VAST ad through VastReq, ending in showRealStream,
 * or calls preparingPlayerSource directly, and then repeats CheckAvailabilityTask on a Timer. For
 * a channel, TVChannelUrlTask, TVConductorTask and TVListTask load the stream, the paged schedule
 * and the channel list, and a picked schedule item plays through ConductorEpisodeTask. All paths
 * share streamUrl, the replaceable mExoPlayer, several mode flags and the isShowingDialog guard.
 */
package com.drariza.anten.fragment.main;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.component.MyImageView;
import com.drariza.anten.entity.AdsEntity;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.entity.ProgramStatusEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.entity.TVConductorEntity;
import com.drariza.anten.fragment.PackageFragment;
import com.drariza.anten.fragment.main.presenters.PlayerPresenter;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.TimeUtil;
import com.drariza.anten.util.TrackSelectionHelper;
import com.drariza.anten.util.VastXmlManager;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ShareEvent;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.adapter.ProgramAdapter;
import com.drariza.anten.component.MyTextView;
import com.drariza.anten.fragment.Floating.WidgetsWindow;
import com.drariza.anten.fragment.ReportIssueFragment;
import com.drariza.anten.util.HomeWatcher;
import com.drariza.anten.util.OnHomePressedListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.gms.analytics.HitBuilders;
import wei.mark.standout.StandOutWindow;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.drariza.anten.BuildConfig;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import javax.xml.parsers.ParserConfigurationException;
import org.xml.sax.SAXException;
import android.support.design.widget.Snackbar;
import com.drariza.anten.entity.TVCategoryEntity;
import com.drariza.anten.entity.TVChannelEntity;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.DialogInterface.OnDismissListener;
import android.support.v4.app.DialogFragment;
import android.view.animation.Animation;
import com.drariza.anten.util.CalendarUtil;

/**
 * Screen logic for the player. PlayerPresenter reports back through the PlayerView methods (status
 * text, media controller mode, remaining-time countdown), and TVConductorAdapter reports channel,
 * day and item picks through the header callback methods. The overridden hooks findViewsById,
 * onCreate() and onClick(int) carry the setup and every button, and mTracker, which comes from a
 * supertype, receives the analytics hits. onPause (when playing) and onStop release the player and
 * set isRealPause, and onResume rebuilds it from streamUrl or from the VAST media when that flag
 * is set.
 */
public class PlayerFragment extends MyFragment implements PlayerView ,TVConductorAdapter.TVConductorAdapterHeaderCallback{

    // Sends a VAST tracking request to the given URL
    class TrackerReq extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Posts to the tracking URL off the main thread with WebAPIUtil.requestPost and returns
         * the response body. Any exception is printed and null comes back instead, so a failed
         * ping ends here; callers start the task and go on without waiting for its result.
         */
        @Override
        protected String doInBackground(String... params) {
            String s = null;
            try {
                if (params[0] != null && params.length > 0) {
                    Log.e("doInBackground: ", params[0]);
                    s = WebAPIUtil.requestPost(params[0]).getResultContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return s;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    private static final String TAG = "PlayerFragment";
    /**
     * Static, so the position passed to newInstance is shared by every instance until it is
     * cleared. StreamUrlTask, TVChannelUrlTask and ConductorEpisodeTask seek to it when it is
     * above zero, and the seek bar listener resets it to 0 the first time it reports progress
     * while isLive is true.
     */
    private static int newPosition = 0;
    /**
     * Id used in every API path. For programs it comes from the arguments; for channels TVListTask
     * and tvConductorChannels overwrite it with the chosen channel id, and the channel tasks skip
     * their request when it is "0".
     */
    private String programID;
    /**
     * Address of the real stream. StreamUrlTask, TVChannelUrlTask, ConductorEpisodeTask and a
     * preview answer overwrite it; showRealStream, onResume and the floating-window bundle read
     * it, so the most recent successful answer decides what plays after an ad or a resume.
     */
    private String streamUrl;
    /**
     * Set in onAttach; preparingPlayerSource builds the renderers from it and leaves the screen
     * when it is still null.
     */
    private Context mContext;
    /**
     * True only when setMediaController sees stream type 2 with no program loaded or a program
     * status of "2"; it switches the labels to live mode, where the seek listener shows time
     * remaining and runSeekBar leaves the elapsed label alone.
     */
    private boolean isLive = false;
    /**
     * Catch-up mode. Only a successful ConductorEpisodeTask sets it; every task's onPostExecute
     * clears it, including the episode availability check, so it holds from the episode start
     * until that check's first answer. While set, the labels show cachUpDuration and
     * checkTimeShift leaves the seek bar visibility alone.
     */
    private boolean isCacheup = false;
    /**
     * Text for the other-session dialog; the placeholder is replaced in onCreate from the stored
     * config.
     */
    private String multiSessionMessage = "-";
    private TextSwitcher mStatusSwitcher;
    /**
     * Arguments handed to the floating window. StreamUrlTask, TVChannelUrlTask and
     * ConductorEpisodeTask rebuild it with the current stream, and the float button adds the
     * playback position; it is null until one of them succeeds.
     */
    private Bundle bundle;
    /**
     * Guards that keep a periodic Timer from starting a check while the previous one is still
     * running: set in onPreExecute and cleared in onPostExecute's finally. The channel check and
     * the episode check both use the second flag, and only the program and episode timers read a
     * flag before starting a check.
     */
    private boolean isRunningCheckAvailability = false,isRunningCachUpCheckAvailability = false;

    /**
     * Length of the free preview in seconds from a 402 answer; runSeekBar compares the millisecond
     * position with demoDuration times 1000.
     */
    private int demoDuration = 0;

    /**
     * Becomes true once runSeekBar stops a preview at its end; a later 402 answer then passes
     * hasDemo as false to the package dialog.
     */
    private boolean visitDemo = false;
    /**
     * Checked by runSeekBar together with the position; the preview cutoff sets it back to false.
     */
    private boolean playingDemo = false;

    /**
     * A java.util.Timer cannot be scheduled again after cancel, so every scheduling site creates a
     * fresh Timer after cancelling the previous one. The first three, built in onCreate, let
     * reload and onStop cancel them even when nothing was scheduled yet.
     */
    private Timer mCheckAvailabilityTimer,mCheckCachUpAvailabilityTimer;
    private Timer mCheckTvChannelAvailabilityTimer;

    /**
     * Both are created in onCreate on the main thread, so the ad runnables they run may touch
     * views directly; mAdsHandler loops mAdsRunner and mPreloadHandler steps mPreloadRunner.
     */
    private Handler mAdsHandler, mPreloadHandler;

    /**
     * Next promotion for mAdsRunner to show; reload and onStop set it back to 0 when they empty
     * adsList.
     */
    private int adsIndex = 0;
    /**
     * Last playback position in milliseconds, narrowed to int. runSeekBar refreshes it only while
     * the player is set to play, so after a pause it keeps the pause point, and the media
     * controller's play button seeks back to it before resuming.
     */
    private int currentPosition = 0;
    /**
     * Counts consecutive non-renderer playback errors; every STATE_READY sets it back to 0, and
     * the sixth error in a row shows the error dialog instead of another retry.
     */
    private int retryToPlay = 0;
    private int lastStatus = 0;

    /**
     * Promotions from a status "6" answer. Each check replaces its contents, mAdsRunner cycles
     * through it, and reload and onStop empty it.
     */
    private ArrayList<AdsEntity> adsList;
    /**
     * Ads that mPreloadRunner shows in turn while playback is held; StreamUrlTask only shows the
     * media controller when this list is empty.
     */
    private ArrayList<AdsEntity> preloadList = new ArrayList<>();

    /**
     * Next preload ad; mPreloadRunner sets it to -1 after the last ad and reload sets it to 0.
     */
    private int preloadIndex;
    /**
     * Duration in milliseconds from the player, narrowed by checkTimeShift to the time elapsed
     * since the program began; it is the seek bar maximum and the base for the live remaining-time
     * label.
     */
    private long videoDuration = 0;
    /**
     * isPause is set when onPause or onDestroy stops a playing player and keeps onPlayerError from
     * re-preparing the stream; isTV comes from the "is_tv" argument and picks the channel layout
     * and tasks.
     */
    private boolean isPause = false, isTV = false;
    /**
     * True while a guarded dialog is showing. Each guarded dialog's dismiss listener clears it and
     * each show is skipped while it is set, so overlapping checks and answers cannot stack those
     * dialogs.
     */
    private boolean isShowingDialog = false;

    private MediaSource mMediaSource = null;

    private SwipeRefreshLayout mSwipeRefresh;

    /**
     * Created in onCreate; it builds media sources, reports the stream type, keeps the last
     * program status read by the play button and drives the remaining-time countdown.
     */
    private PlayerPresenter mPresenter;

    /**
     * Parsed by ProgramDetailTask and null on the channel path, where the start-time parsing in
     * the 403 and 423 handlers falls into their catch blocks and leaves the remaining time at 0.
     */
    private ProgramEntity programEntity;
    /**
     * Payment dialog, created anew for each 402 answer from StreamUrlTask.
     */
    public PackageFragment packageFragment;

    /**
     * Most recent availability tasks; the periodic timers and the snackbar retry actions replace
     * them with new instances.
     */
    private CheckAvailabilityEpisodeTask checkAvailabilityEpisodeTask;
    private CheckAvailabilityTVChannelTask checkAvailabilityTVChannelTask;

    // Layout elements
    private CoordinatorLayout mCoordinatorLayout;
    private NestedScrollView nestedScrollView;
    private View videoContainer;
    private View titleContainer, buttonContainer, mMediaController, relatedContainer, mProgressContainer, statusContainer, seekbarDisable;
    private View mAdsContainer, mTimerContainer;
    private TextView remainSecondText, remainMinuteText, remainHourText, remainDayText;
    private View detail, fullScreen, isLock;
    private View remainDayContainer;
    private View report;
    private View shareWithFriend;
    private TextView TextView;
    private ImageView mVideoThumb, play, channelLogo;
    private MyImageView hostLogo, guestLogo;
    private WebView mAdsViewer;
    private ImageView mAdsImageViewer;
    private RecyclerView mRelatedProgramView, mTVConductor;
    private RecyclerView.Adapter mRelatedProgramAdapter;
    private TVConductorAdapter mTVConductorAdapter;
    private ArrayList<SummaryProgramEntity> relatedProgramList;
    private ArrayList<TVConductorEntity> mTVConductorList;
    private View menu, mTVConductorContainer;

    private ViewGroup.LayoutParams normalLayout;

    private ImageView mMCPlay;
    private TextView mMCQuality;
    private ImageView mMCFullscreen;
    private View statusBulletContainer;
    private ImageView statusBullet;
    private TextView mcDurationTime;
    private TextView title;
    private TextView statusTitle;
    private TextView startTime;
    private TextView description;
    /**
     * Runs for the image ad's whole duration, sending tracking pings along the way and switching
     * to the real stream when it finishes; releaseVast cancels it.
     */
    CountDownTimer durationCountDown;
    private ProgressBar remainDayProgress, remainHourProgress, remainMinuteProgress,
            remainSecondProgress;
    private SeekBar mSeekBar;
    private TextView mcPastTime;
    private View mMCFloatPlayer;
    private View mcMenu, mcReport, mcShareWithFriend;
    private View mProgress;

    // VAST skip and click views
    View skipLayout;
    /**
     * Counts down the image ad's skip offset and enables the skip control at the end; releaseVast
     * cancels it.
     */
    CountDownTimer skipOfssetCountDown;
    private TextView skipTitle;
    View vastClicker;
    private ImageView vastImage;
    /**
     * Parsed VAST answer from VastReq; vastRun, vastTrackerRun, onResume and the player listener
     * read its skip offset, tracking URLs, media URL and ad type.
     */
    VastXmlManager vastXmlManager;

    /**
     * Once-a-second countdown task for a program that has not started; reload and onDestroy cancel
     * it, and it cancels itself when the presenter throws.
     */
    public TimerTask timerTaskRemain;

    // Players
    private SimpleExoPlayerView mSurfaceView = null;

    /**
     * Replaced by a new instance on every preparingPlayerSource call; the stop and release calls
     * elsewhere leave the field as it is, so it always refers to the latest built instance,
     * released or not.
     */
    public SimpleExoPlayer mExoPlayer;
    /**
     * Rebuilt together with the player in preparingPlayerSource; the quality button reads the
     * selector's mapped track info and the helper's dialog, and before the first prepare both are
     * null.
     */
    private TrackSelectionHelper trackSelectionHelper;
    private DefaultTrackSelector trackSelector;

    /**
     * Status id to label and bullet color table from the stored config, used to fill the status
     * row in ProgramDetailTask.
     */
    private ArrayList<ProgramStatusEntity> programStatusEntities = new ArrayList<>();

    private View activityProgramDetail;
    /**
     * Catch-up episode length, converted by TimeUtil from the episode answer's duration text and
     * shown as the total time while isCacheup is set.
     */
    private long cachUpDuration = 0;

    /**
     * Position of the last tapped schedule item; ConductorEpisodeTask marks it as the current
     * program when the episode loads.
     */
    private int selectPositionTvConductor = 1;
    private int snapPosition = 0;
    private int addConductorListPosition;
    private TVChannelUrlTask tvChannelUrlTask = new TVChannelUrlTask();
    private TVConductorTask tvConductorTask = new TVConductorTask("");
    private String channelLogoUrl;
    boolean isNeedScrolled = true;
    boolean isFirstTime = true;
    /**
     * Selected channel passed to the adapter by TVListTask; tvConductorChannels overwrites the
     * large default with the picked channel.
     */
    private int channelPosition = Integer.MAX_VALUE / 2;
    /**
     * Paging offset for the schedule; each loaded page sets it to the list's total size and every
     * channel or day change sets it to 0.
     */
    private int offsetConductor = 0;
    /**
     * Day filter for schedule paging; the empty default sends an empty date parameter, and
     * tvConductorDays stores the picked day here for later pages.
     */
    private String date = "";
    /**
     * Stops the scroll listener from requesting a page while one is loading. It is cleared by a
     * non-empty page or a channel or day change, so an empty page leaves it set and ends paging.
     */
    private boolean loadingConductor = false;
    /**
     * Position saved by onPause; preparingPlayerSource seeks to it while isVastInProgress is set.
     */
    private long currentPausePosition = 0;
    /**
     * Set on a Home press or an ad click and cleared by onStop.
     */
    private boolean manualStop = false;


    /**
     * Promotion loop for status "6" answers. Each run shows one promotion page in the WebView,
     * advances adsIndex and reposts itself 10 seconds later; the task that filled adsList posts it
     * first, and reload, onStop, a 200 stream answer or any non-"6" status removes it.
     */
    private Runnable mAdsRunner = new Runnable() {
        @Override
        public void run() {
            try {
                // Nothing is shown for an empty list, but finally still reposts, so the loop idles
                // every 10 seconds until removeCallbacks stops it.
                if (adsList.size() > 0) {
                    // Once every promotion has been shown the index wraps to 0 and StreamUrlTask
                    // asks again for the stream; with three promotions they show at 0, 10 and 20
                    // seconds, and at 30 seconds the index is 3, so the request is sent and the
                    // first promotion shows again.
                    if (adsIndex >= adsList.size()) {
                        adsIndex = 0;
                        new StreamUrlTask().execute();
                    }
                    AdsEntity adsEntity = adsList.get(adsIndex);

                    mAdsContainer.setVisibility(View.VISIBLE);
                    mAdsViewer.loadUrl(adsEntity.getUrl());
                    adsIndex++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even after an exception, so one bad entry does not stop the rotation.
                mAdsHandler.postDelayed(mAdsRunner, 10000);
            }
        }
    };

    /**
     * Shows the preload ads one after another while playback is held, each for its own duration,
     * then resumes the player. playWhenReady is set to false on every step, so the stream cannot
     * start underneath an ad.
     */
    private Runnable mPreloadRunner = new Runnable() {
        @Override
        public void run() {
            try {
                mExoPlayer.setPlayWhenReady(false);
                Log.e(TAG, "ADS 262");
                if (preloadList.size() > 0) {
                    // Past the last ad the index becomes -1, the ad area is cleared and hidden,
                    // the loop is removed and playback resumes; with ads of 5 and 8 seconds the
                    // player resumes 13 seconds after the first step.
                    if (preloadIndex >= preloadList.size()) {
                        preloadIndex = -1;
                        Log.e(TAG, "ADS 270 if (preloadIndex >=");
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsViewer.loadUrl("blank");
                        mPreloadHandler.removeCallbacks(mPreloadRunner);
                        mExoPlayer.setPlayWhenReady(true);
                    } else {
                        Log.e(TAG, "ADS 277 else");
                        AdsEntity adsEntity = preloadList.get(preloadIndex);
                        mAdsContainer.setVisibility(View.VISIBLE);
                        // Content type 3 is loaded as a picture through Glide and any other type
                        // as a page in the WebView; only the viewer in use stays visible.
                        if (adsEntity.getContentType() == 3) {
                            Glide.with(getActivity())
                                    .load(adsEntity.getUrl())
                                    .apply(Global.glideOptions)
                                    .into(mAdsImageViewer);
                            mAdsViewer.setVisibility(View.GONE);
                            mAdsImageViewer.setVisibility(View.VISIBLE);
                        } else {
                            mAdsViewer.loadUrl(adsEntity.getUrl());
                            mAdsViewer.setVisibility(View.VISIBLE);
                            mAdsImageViewer.setVisibility(View.GONE);
                        }
                        preloadIndex++;
                        // The next step waits for this ad's duration, given in seconds, so 5
                        // becomes 5000 ms.
                        mPreloadHandler.postDelayed(mPreloadRunner, adsEntity.getDuration() * 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mAdsContainer.setVisibility(View.GONE);
                mPreloadHandler.removeCallbacks(mPreloadRunner);
            }
        }
    };

    /**
     * Media controller refresher, posted by checkTimeShift once the ready stream allows seeking.
     * It samples the position, moves the seek bar, writes the elapsed label, flips the play icon,
     * and ends a visitor preview once demoDuration seconds have played.
     */
    private Runnable runSeekBar = new Runnable() {
        @Override
        public void run() {
            if (mExoPlayer != null) {

                if (mSeekBar != null && mExoPlayer.getPlayWhenReady()) {
                    currentPosition = (int) mExoPlayer.getCurrentPosition();
                }

                // The seek bar moves only when a duration is known; the elapsed label is written
                // only for non-live playback, since live labels come from the seek listener.
                if (videoDuration > 0) {
                    mSeekBar.setProgress(currentPosition);
                }
                if (!isLive) {
                    long currentPosition = PlayerFragment.this.currentPosition;
                    String val = TimeUtil.parseDuration(currentPosition);
                    mcPastTime.setText(val);
                }

                // Reposts itself every 500 ms only while the player is set to play; once paused
                // the loop ends, and checkTimeShift posts it again on a later ready state when the
                // duration is at least a minute.
                if (mExoPlayer.getPlayWhenReady()) {
                    mMCPlay.setImageResource(R.drawable.ic_pause);
                    mSeekBar.postDelayed(this, 500);
                } else {
                    Log.e("Pause", "334");
                    mMCPlay.setImageResource(R.drawable.ic_play);
                }

                // Preview cutoff: with demoDuration 30 the check passes at 30000 ms or later. The
                // player is paused and hidden, visitDemo is recorded, and the play button is
                // clicked through code, so onClick either resumes or asks for the stream again
                // depending on the presenter's last status.
                if (currentPosition >= (demoDuration * 1000) && playingDemo) {
                    // Player is Visitor and playing Demo
                    mExoPlayer.setPlayWhenReady(false);
                    mSurfaceView.setVisibility(View.GONE);
                    mVideoThumb.setVisibility(View.VISIBLE);
                    visitDemo = true;
                    playingDemo = false;
                    play.setVisibility(View.VISIBLE);
                    play.performClick();
                    mSeekBar.removeCallbacks(runSeekBar);
                }
            }
        }
    };
    /**
     * Set by onPause, onStop and the Home button and cleared by onResume. When set, onResume
     * rebuilds the player, and the ad-ending paths skip showRealStream, so the real stream does
     * not start while the screen is away.
     */
    boolean isRealPause = false;
    /**
     * Set when the app returns from the floating window, so the next 200 stream answer plays
     * without its ad; that answer sets it back to false.
     */
    boolean skipVast = false;
    boolean skiping = false;
    /**
     * Copy of the parsed tracking URLs; only its size is read, to derive vastTimeInterval.
     */
    ArrayList<String> vastTracker = new ArrayList<>();
    /**
     * Seconds between tracking pings: the ad duration divided by one less than the number of
     * trackers, so the first and last pings fall on the ad's start and end. A 30 second ad with 4
     * trackers gives 10, with pings at 0, 10, 20 and at the end.
     */
    float vastTimeInterval = 0;
    /**
     * True from a parsed VAST answer with media until the ad ends, fails or is skipped. While set,
     * onResume replays the ad instead of the stream, player errors abandon the ad, and
     * preparingPlayerSource seeks to currentPausePosition.
     */
    boolean isVastInProgress = false;
    /**
     * Seconds left before the video ad may be skipped; StreamUrlTask sets it to 0 before each VAST
     * request.
     */
    int vastTime = 0;

    // Counts down the VAST skip offset, then enables the skip button
    Runnable vastRun = new Runnable() {
        // Started by VastReq for a video ad and by onResume when the ad is rebuilt; releaseVast
        // and onPlayerError remove it, and otherwise it keeps reposting until the offset is
        // reached.
        @Override
        public void run() {
            if (mExoPlayer != null) {
                skipLayout.setVisibility(View.VISIBLE);
                skipLayout.setEnabled(false);
                // Whole seconds left, using integer division of the position: with a skip offset
                // of 5 and a position of 2300 ms this is 5 minus 2, so 3 seconds remain.
                vastTime = (int) (vastXmlManager.getVideoSkipOffset() - mExoPlayer.getCurrentPosition() / 1000);
                if (vastTime > 0) {
                    // The label is the remaining count followed by a fixed suffix string, and the
                    // check runs again one second later.
                    skipTitle.setText(String.valueOf(vastTime) + " \u062b\u0627\u0646\u06cc\u0647 ");
                    vastHandler.postDelayed(vastRun, 1000);
                } else {
                    skipLayout.setEnabled(true);
                    // At zero or below the control becomes clickable and its label switches to a
                    // fixed text; no further repost is made.
                    skipTitle.setText("\u0631\u062f \u06a9\u0631\u062f\u0646");
                }
            }
        }
    };
    /**
     * Position in the VAST tracking list, shared by the video path in vastTrackerRun and the image
     * path in VastReq; STATE_ENDED sets it to the list size to mark every ping as sent.
     */
    int index = 0;
    /**
     * Second mark of the last interval ping, as index times vastTimeInterval; the next ping waits
     * until the position passes this plus one interval.
     */
    float previouseTime = 0;

    // Fires the VAST tracking URLs one by one as playback passes each interval
    Runnable vastTrackerRun = new Runnable() {
        // Polled every 300 ms from VastReq or onResume while the video ad plays; the last tracking
        // URL is never sent here, only by STATE_ENDED when the ad finishes.
        @Override
        public void run() {
            // Position in seconds as a float, so marks are compared with fractions, e.g. 10.2
            // passes a mark of 10.
            float x = mExoPlayer.getCurrentPosition() / 1000f;
            // The first URL goes out only when a poll sees the position at exactly 0, and only
            // once, since index then moves past 0.
            if (x == 0 && index == 0 && index < vastXmlManager.getVideoTracker().size() - 1) {
                new TrackerReq().execute((String) vastXmlManager.getVideoTracker().get(index));
                index++;
            }
            // With a 10 second interval and 4 URLs: at 0 the first goes and index is 1; past 10
            // the second goes, previouseTime becomes 1 times 10 and index 2; past 20 the third
            // goes, previouseTime 20, index 3. Index 3 is not below 3, so later polls send
            // nothing.
            if (x >= vastTimeInterval + previouseTime && index < vastXmlManager.getVideoTracker().size() - 1) {
                new TrackerReq().execute((String) vastXmlManager.getVideoTracker().get(index));
                previouseTime = index * vastTimeInterval;
                index++;
            }
            // Polling continues until index reaches the list size, which only the end of the ad
            // sets, so the loop stays alive after the middle pings are sent.
            if (index < vastXmlManager.getVideoTracker().size()) {
                trackerHandler.postDelayed(vastTrackerRun, 300);
            }
        }
    };
    /**
     * Handlers for vastRun and vastTrackerRun, created with the fragment; releaseVast removes both
     * runnables from them.
     */
    Handler vastHandler = new Handler();
    Handler trackerHandler = new Handler();
    /**
     * Stored settings: program status table, server time, nightly stream override, play report
     * period, session message and sign-out.
     */
    private LocalConfig localConfig = new LocalConfig();

    /**
     * Builds the fragment with its arguments under the keys "programID", "program_url",
     * "channel_title", "channel_logo_url" and "is_tv". The start position goes into the static
     * newPosition instead of the arguments, so the latest call decides the seek target for
     * whichever instance next reads it.
     */
    public static PlayerFragment newInstance(
            String programID,
            int programPosition,
            String streamUrl,
            boolean isTV, String channelTitle,
            String channelLogoUrl) {


        Log.e(TAG, "programID : " + programID);
        Log.e(TAG, "programPosition : " + programPosition);
        Log.e(TAG, "isTV : " + isTV);
        Log.e(TAG, "streamUrl : " + streamUrl);
        Log.e(TAG, "channelTitle : " + channelTitle);
        Log.e(TAG, "channelLogoUrl : " + channelLogoUrl);

        newPosition = programPosition;
        Bundle bundle = new Bundle();
        bundle.putString("programID", programID);
        bundle.putString("program_url", streamUrl);
        bundle.putString("channel_title", channelTitle);
        bundle.putString("channel_logo_url", channelLogoUrl);
        bundle.putBoolean("is_tv", isTV);
        PlayerFragment playerFragment = new PlayerFragment();
        playerFragment.setArguments(bundle);
        return playerFragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_player;
    }

    @Override
    protected String getClassName() {
        return this.getClass().getName();
    }

    /**
     * Binds every view field from the inflated layout; the rest of the class uses these fields and
     * expects this to have run. The video container and the seek bar blocker get empty click
     * listeners, which make them clickable, so taps on them are consumed instead of reaching the
     * views below.
     */
    @Override
    protected void findViewsById(View view) {
        remainDayText = (TextView) view.findViewById(R.id.remain_day_text);

        remainHourText = (TextView) view.findViewById(R.id.remain_hour_text);
        remainMinuteText = (TextView) view.findViewById(R.id.remain_minute_text);
        remainSecondText = (TextView) view.findViewById(R.id.remain_second_text);
        mMCPlay = (ImageView) view.findViewById(R.id.mc_play);
        mMCQuality = (TextView) view.findViewById(R.id.mc_quality);
        mMCFullscreen = (ImageView) view.findViewById(R.id.mc_fullscreen);
        statusBullet = (ImageView) view.findViewById(R.id.status_bullet);
        mcDurationTime = (TextView) view.findViewById(R.id.mc_duration_time);
        title = (TextView) view.findViewById(R.id.title);
        statusTitle = (TextView) view.findViewById(R.id.status_title);
        startTime = (TextView) view.findViewById(R.id.start_time);
        description = (TextView) view.findViewById(R.id.description);
        mcPastTime = (TextView) view.findViewById(R.id.mc_past_time);
        remainDayProgress = (ProgressBar) view.findViewById(R.id.remain_day_progress);
        remainHourProgress = (ProgressBar) view.findViewById(R.id.remain_hour_progress);
        remainMinuteProgress = (ProgressBar) view.findViewById(R.id.remain_minute_progress);
        remainSecondProgress = (ProgressBar) view.findViewById(R.id.remain_second_progress);
        mVideoThumb = (ImageView) view.findViewById(R.id.video_thumb);
        play = (ImageView) view.findViewById(R.id.play);
        hostLogo = (MyImageView) view.findViewById(R.id.host_logo);
        guestLogo = (MyImageView) view.findViewById(R.id.guest_logo);
        channelLogo = (ImageView) view.findViewById(R.id.channel_logo);
        mStatusSwitcher = (TextSwitcher) view.findViewById(R.id.status_title_switcher);
        mSurfaceView = (SimpleExoPlayerView) view.findViewById(R.id.surface_view);
        mCoordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);
        mSeekBar = (SeekBar) view.findViewById(R.id.mc_seek_bar);
        mAdsViewer = (WebView) view.findViewById(R.id.ads_viewer);
        mAdsImageViewer = (ImageView) view.findViewById(R.id.ads_image_viewer);
        mRelatedProgramView = (RecyclerView) view.findViewById(R.id.related_video);
        mSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);

        menu = view.findViewById(R.id.menu);

        mAdsContainer = view.findViewById(R.id.ads_container);
        mTimerContainer = view.findViewById(R.id.timer_container);
        mMediaController = view.findViewById(R.id.media_controller);

        titleContainer = view.findViewById(R.id.title_container);
        buttonContainer = view.findViewById(R.id.button_container);
        relatedContainer = view.findViewById(R.id.related_container);

        activityProgramDetail = view.findViewById(R.id.activity_program_detail);
        fullScreen = view.findViewById(R.id.fullScreen);
        videoContainer = view.findViewById(R.id.video_container);
        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        remainDayContainer = view.findViewById(R.id.remain_day_container);

        report = view.findViewById(R.id.report);
        shareWithFriend = view.findViewById(R.id.share_with_friend);

        mcMenu = view.findViewById(R.id.mc_menu);
        mcReport = view.findViewById(R.id.mc_report);
        mcShareWithFriend = view.findViewById(R.id.mc_share_with_friend);
        statusBulletContainer = view.findViewById(R.id.status_bullet_container);
        mProgress = view.findViewById(R.id.progress);
        mProgressContainer = view.findViewById(R.id.progress_container);
        statusContainer = view.findViewById(R.id.status_container);
        detail = view.findViewById(R.id.detail);
        isLock = view.findViewById(R.id.is_lock);

        remainDayContainer = view.findViewById(R.id.remain_day_container);
        mMCFloatPlayer = view.findViewById(R.id.mc_float_player);

        mTVConductor = (RecyclerView) view.findViewById(R.id.tv_conductor);
        mTVConductorContainer = view.findViewById(R.id.tv_conductor_container);
        nestedScrollView= (NestedScrollView) view.findViewById(R.id.nested_scrooll_view);

        skipLayout=view.findViewById(R.id.skipLayout);
        skipTitle=(TextView) view.findViewById(R.id.skip_title);


        vastClicker=view.findViewById(R.id.vast_clicker);
        vastImage=(ImageView)view.findViewById(R.id.vast_img) ;

        seekbarDisable=view.findViewById(R.id.seekbar_disable);
        // Shown only during an image ad; its empty listener swallows the taps that land on it.
        seekbarDisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });

    }


    /**
     * Sets up listeners, adapters and the first player, then starts loading: a non-empty programID
     * with is_tv false loads the program, anything else loads the channel URL and schedule, and
     * channels also load the channel list.
     */
    @Override
    protected void onCreate() {
        Log.e("PlayerFragment", "onCreate");

        // A Home press sets manualStop and isRealPause, so onResume rebuilds the player when the
        // app comes back.
        HomeWatcher mHomeWatcher = new HomeWatcher(getContext());
        mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                manualStop = true;
                isRealPause = true;
            }

            @Override
            public void onHomeLongPressed() {
            }
        });
        mHomeWatcher.startWatch();
        // The flag is set on the activity's window, so the display stays awake while that window
        // is shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAdsHandler = new Handler();
        mPreloadHandler = new Handler();
        mPresenter = new PlayerPresenter(this, getActivity());
        relatedProgramList = new ArrayList<>();
        adsList = new ArrayList<>();
        preloadList = new ArrayList<>();
        mTVConductorList = new ArrayList<>();
        // Schedule list: vertical, fixed-size items, with an adapter that calls back into this
        // fragment for channel, day and item picks.
        mTVConductorAdapter = new TVConductorAdapter(getContext(), this);
        mTVConductor.setHasFixedSize(true);
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mTVConductor.setLayoutManager(llm);
        mTVConductor.setAdapter(mTVConductorAdapter);
        mTVConductor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page once the last visible item is within 10 of the end: with 20
                // items loaded and item 10 visible, 20 is not more than 10 plus 10, so a page is
                // requested. lastVisibleItem must be above 0, which rules out an empty list where
                // the manager reports -1.
                int totalItemCount = llm.getItemCount();
                int lastVisibleItem = llm.findLastVisibleItemPosition();

                // Load the next conductor page when close to the end of the list
                if (!loadingConductor) {
                    if (lastVisibleItem > 0 && (totalItemCount <= ((lastVisibleItem) + 10))) {
                        Log.e("PlayerFragment", "TVConductorTask ... addOnScrollListener");

                        if (mTVConductorAdapter != null) {
                            // Uses the stored day filter so paging stays on the chosen day;
                            // loadingConductor is set right away, so further scroll events do not
                            // start more requests for the same page.
                            new TVConductorTask(date).execute();
                        }
                        loadingConductor = true;
                    }
                }
            }
        });
        // A first player exists before any stream is known, so listeners, onPause and the seek bar
        // can call it; preparingPlayerSource replaces it.
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(getActivity(), new DefaultTrackSelector());
        programStatusEntities = localConfig.getProgramStatus();
        multiSessionMessage = localConfig.getConfig().getMultiSessionErrorMessage();
        // The switcher asks this factory for each child it needs, so every status line gets the
        // same centered gray 12sp text with half padding.
        mStatusSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                int paddingSize = getResources().getDimensionPixelSize(R.dimen.padding_half);
                MyTextView myText = new MyTextView(PlayerFragment.this.getActivity());
                myText.setGravity(Gravity.CENTER);
                myText.setIncludeFontPadding(false);
                myText.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                myText.setTextColor(Color.GRAY);
                return myText;
            }
        });

        mStatusSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse));
        mStatusSwitcher.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mStatusSwitcher.animate();
            }
        });

        // The library's own controls are off; mMediaController and its buttons take their place.
        mSurfaceView.setUseController(false);
        mCheckAvailabilityTimer = new Timer();
        mCheckCachUpAvailabilityTimer = new Timer();
        mCheckTvChannelAvailabilityTimer = new Timer();

        mRelatedProgramAdapter = new ProgramAdapter(relatedProgramList, this);
        final RecyclerView.LayoutManager mLinearLayout = new LinearLayoutManager(getActivity());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Handles both user drags and programmatic progress from runSeekBar. Only user drags
            // seek the player and rewrite the live labels; any change while live also consumes a
            // pending newPosition.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mExoPlayer.seekTo(progress);

                    if (isLive) {
                        // Live labels show time left to the live edge with a minus sign: with
                        // videoDuration 600000 and progress 540000 the text is the minus sign plus
                        // the parsed 60000. In catch-up mode the elapsed time goes to the past
                        // label and the duration label is emptied.
                        long duration = videoDuration - progress;
                        String currentDuration = (duration > 0 ? "-" : "") + TimeUtil.parseDuration(duration);

                        if (isCacheup) {
                            mcPastTime.setText(TimeUtil.parseDuration(progress));
                            mcDurationTime.setText("");
                        } else {
                            mcDurationTime.setText(currentDuration);
                        }
                    }
                }

                // A pending start position from newInstance is shown once as time left and then
                // cleared, so later tasks no longer seek to it.
                if (isLive) {
                    if (newPosition > 0) {
                        long duration = videoDuration - newPosition;
                        String currentDuration = (duration > 0 ? "-" : "") + TimeUtil.parseDuration(duration);
                        Log.e("PlayerFragment" , "ExoPlayer , isLive onProgressChanged mcDurationTime.setText : " + currentDuration);
                        mcDurationTime.setText(currentDuration);
                        newPosition = 0;

                    }
                }

                int max = seekBar.getMax();
                if (progress >= max) {

                    if (programEntity != null && !programEntity.getType().contains("1")) {
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Script is enabled for the promotion pages loaded into this WebView.
        mAdsViewer.getSettings().setJavaScriptEnabled(true);
        mRelatedProgramView.setTag(1);
        mRelatedProgramView.setHasFixedSize(true);
        mRelatedProgramView.setLayoutManager(mLinearLayout);
        mRelatedProgramView.setAdapter(mRelatedProgramAdapter);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.violet_red));
        // Pull to refresh reloads only a program; on a channel the gesture calls nothing.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isTV) {
                    reload();
                }
            }
        });
        // programID defaults to empty and is_tv to false when the arguments lack them.
        programID = getArguments().getString("programID", "");
        isTV = getArguments().getBoolean("is_tv", false);
        if (isTV) {
            getArguments().getString("channel_title", getString(R.string.channel_conductor));
        }
        // A non-empty programID with is_tv false loads the program; an empty programID goes down
        // the channel path even when is_tv is false.
        if (!programID.isEmpty() && !isTV) {
            new ProgramDetailTask().execute();
        } else {
            new TVChannelUrlTask().execute();
            new TVConductorTask("").execute();
        }
        // All buttons go to the shared click handler, which tells them apart by view id.
        play.setOnClickListener(this);
        fullScreen.setOnClickListener(this);
        mMCFullscreen.setOnClickListener(this);
        report.setOnClickListener(this);
        shareWithFriend.setOnClickListener(this);
        mcMenu.setOnClickListener(this);
        mcReport.setOnClickListener(this);
        mcShareWithFriend.setOnClickListener(this);
        mcReport.setOnClickListener(this);
        mMCPlay.setOnClickListener(this);
        mMCQuality.setOnClickListener(this);
        mMCFloatPlayer.setOnClickListener(this);
        // Each touch toggles the controller: hidden becomes visible and hides itself after 5
        // seconds, visible becomes hidden. While the playback state is not 3, ExoPlayer's ready
        // state, the controller is forced back on. Returning false lets the touch continue to the
        // player view.
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (mMediaController.getVisibility() == View.GONE) {
                    mMediaController.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMediaController.setVisibility(View.GONE);
                        }
                    }, 5000);
                } else {
                    mMediaController.setVisibility(View.GONE);
                }

                if (mExoPlayer.getPlaybackState() != 3) {
                    mMediaController.setVisibility(View.VISIBLE);
                    mMCPlay.setImageResource(R.drawable.ic_pause);
                }

                menu.setVisibility(View.GONE);
                return false;
            }
        });
        // preparingUI sets the program or channel layout before the back button is shown; channels
        // then load the channel list.
        preparingUI();
        Log.e("PlayerFragment", "showBackButton 695");
        ((HomeActivity) getActivity()).showBackButton();
        Log.e("PlayerFragment", "TVCategoryEntity isTv : " + isTV);
        if (isTV) {
            new TVListTask().execute();
        }
    }

    /**
     * Returns the screen to its pre-play state and loads again: the related list and ads are
     * emptied, the countdown and every check timer are cancelled, the player is stopped, and the
     * same first task as onCreate runs. The cancelled timers are replaced by the tasks that
     * schedule them.
     */
    private void reload() {
        Log.e("Refresh", "reload()");
        play.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        relatedProgramList.clear();
        mRelatedProgramAdapter.notifyDataSetChanged();
        if (timerTaskRemain != null) {
            timerTaskRemain.cancel();
        }
        mSurfaceView.setVisibility(View.GONE);
        mVideoThumb.setVisibility(View.VISIBLE);
        mMediaController.setVisibility(View.GONE);
        adsList.clear();
        adsIndex = 0;
        preloadList.clear();
        preloadIndex = 0;
        mPreloadHandler.removeCallbacks(mPreloadRunner);
        mAdsHandler.removeCallbacks(mAdsRunner);
        mAdsViewer.loadUrl("blank");
        mCheckAvailabilityTimer.cancel();
        mCheckCachUpAvailabilityTimer.cancel();
        mCheckTvChannelAvailabilityTimer.cancel();
        mExoPlayer.stop();

        if (!programID.isEmpty() && !isTV) {
            Log.e("Refresh", "ProgramDetailTask().execute()");
            new ProgramDetailTask().execute();
        } else {
            Log.e("Refresh", "TVChannelUrlTask().execute() , TVConductorTask(\"\").execute()");
            Log.e("Refresh", "820 mSwipeRefresh.isRefreshing() : " + mSwipeRefresh.isRefreshing());

            new TVChannelUrlTask().execute();
            new TVConductorTask("").execute();
        }
        // This assignment runs before any started task finishes, since their results arrive later
        // on this thread, so a successful answer still overwrites it.
        streamUrl = getArguments().getString("program_url", "");
    }

    /**
     * Buttons are matched by view id with independent checks, so each id only triggers its own
     * branch; only the play branch sits inside the try.
     */
    @Override
    protected void onClick(int id) {
        try {
            if (id == play.getId()) {

                // For a last status of "2" or "6" the prepared player is shown and resumed; any
                // other status asks for the stream URL again.
                if (mPresenter.getLastStatus().equals("2") || mPresenter.getLastStatus().equals("6")) {
                    play.setVisibility(View.GONE);
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                    mTracker.send(new HitBuilders.EventBuilder().setAction("video_play").build());
                    mExoPlayer.setPlayWhenReady(true);
                } else {
                    new StreamUrlTask().execute();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the requested orientation changes here; the layout follows in
        // onConfigurationChanged through checkOrientation.
        if (id == fullScreen.getId()) {
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // Same toggle for the media controller's fullscreen button; onPause also clicks it to
        // leave landscape.
        if (id == mMCFullscreen.getId()) {
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        // Floating player: on API 23 and later without overlay permission the settings screen
        // opens with request code 12. Otherwise, when no floating window runs, window 0 is closed
        // and reopened with the current bundle, the activity's task is finished and Global.isRun
        // is set; a press while it runs only clears that flag.
        if (id == mMCFloatPlayer.getId()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, 12);
            } else {
                if (Global.isRun == false) {
                    StandOutWindow.close(getActivity(), WidgetsWindow.class, 0);
                    StandOutWindow.closeAll(getActivity(), WidgetsWindow.class);
                    try {
                        // The current position is stored as int; if reading it throws, position 1
                        // is stored instead when a bundle exists.
                        bundle.putInt("program_position", (int) mExoPlayer.getCurrentPosition());
                    } catch (Exception e) {
                        if (bundle != null) {
                            bundle.putInt("program_position", 1);
                        }
                    }
                    StandOutWindow.show(getActivity(), WidgetsWindow.class, 0);
                    StandOutWindow.sendData(getActivity(), WidgetsWindow.class, 0, 2, bundle, null, 0);
                    // finishAffinity closes this activity and those below it in its task, leaving
                    // the floating window; onResume clears Global.isRun when the app returns.
                    getActivity().finishAffinity();
                    Global.isRun = true;
                } else {
                    Global.isRun = false;
                }
            }

        }
        // Report dialog for the current programID; setCancelable(false) keeps back and outside
        // taps from closing it.
        if (id == report.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("programID", programID);
            ReportIssueFragment newFragment = new ReportIssueFragment();
            newFragment.setShowsDialog(true);
            newFragment.setCancelable(false);
            newFragment.setArguments(bundle);
            newFragment.show(getActivity().getSupportFragmentManager(), "report_dialog");
        }
        // Sharing needs the loaded program, so it does nothing on a channel; the text is the
        // share_content format filled with title and id, and Answers logs the share.
        if (id == shareWithFriend.getId() && programEntity != null) {
            String shareContent = String.format(getString(R.string.share_content), programEntity.getTitle(), programID);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share via"));

            Answers.getInstance().logShare(new ShareEvent()
                    .putContentName(programEntity.getTitle())
            );
        }

        // The overflow menu toggles here; every touch on the player hides it again.
        if (id == mcMenu.getId()) {
            if (menu.getVisibility() == View.GONE) {
                menu.setVisibility(View.VISIBLE);
            } else {
                menu.setVisibility(View.GONE);
            }
        }
        // The controller's report and share items close the menu and click the main buttons, so
        // both paths run the same branches above.
        if (id == mcReport.getId()) {
            menu.setVisibility(View.GONE);
            report.performClick();
        }
        if (id == mcShareWithFriend.getId()) {
            menu.setVisibility(View.GONE);
            shareWithFriend.performClick();
        }
        // Pauses when the player is set to play; otherwise resumes only from the ready state,
        // after seeking back to the last sampled currentPosition.
        if (id == mMCPlay.getId()) {
            if (mExoPlayer.getPlayWhenReady()) {
                mExoPlayer.setPlayWhenReady(false);

                Log.e("Pause", "Play 950");
                mMCPlay.setImageResource(R.drawable.ic_play);
                mTracker.send(new HitBuilders.EventBuilder().setAction("video_stop").build());
            } else if (mExoPlayer.getPlayWhenReady() == false && mExoPlayer.getPlaybackState() == Player.STATE_READY) {
                if (currentPosition > 0) {
                    mExoPlayer.seekTo(currentPosition);
                }
                mExoPlayer.setPlayWhenReady(true);

                Log.e("Pause", "Pause 962");
                mMCPlay.setImageResource(R.drawable.ic_pause);
                try {
                    mTracker.send(new HitBuilders.EventBuilder().setAction("video_play").build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Quality picker for renderer 0. Before the first preparingPlayerSource the selector and
        // helper are null and the NullPointerException is swallowed. The label takes the chosen
        // track title when the dialog closes with one selected.
        if (id == mMCQuality.getId()) {
            try {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    Dialog mVideoQualityDialog = trackSelectionHelper.showSelectionDialog(getActivity(), "Video Track", trackSelector.getCurrentMappedTrackInfo(), 0);
                    mVideoQualityDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (!trackSelectionHelper.selectedTrackTitle.isEmpty()) {
                                mMCQuality.setText(trackSelectionHelper.selectedTrackTitle);
                            }
                        }
                    });
                    mVideoQualityDialog.show();
                }

            } catch (NullPointerException e) {

            }
        }
    }

    /**
     * Picks the layout from the display's current width and height rather than newConfig: a 1920
     * by 1080 display is wider than tall and gets the landscape layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        if (display.getHeight() < display.getWidth()) {
            checkOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } else {
            checkOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Applies the fullscreen or normal layout on the UI thread. The parent fragment must be a
     * ProgramListFragment, whose tab bar is hidden for fullscreen; exceptions thrown on the
     * calling thread are printed.
     */
    private void checkOrientation(int orientation) {
        try {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        titleContainer.setVisibility(View.GONE);
                        buttonContainer.setVisibility(View.GONE);
                        description.setVisibility(View.GONE);
                        getActivity().findViewById(R.id.toolbar_container).setVisibility(View.GONE);
                        mMCFloatPlayer.setVisibility(View.GONE);
                        relatedContainer.setVisibility(View.GONE);
                        mMCFullscreen.setVisibility(View.VISIBLE);
                        mMCFullscreen.setImageResource(R.drawable.ic_small_screen);
                        Log.e("Refresh", "1029 mSwipeRefresh.setEnabled(false);");
                        mSwipeRefresh.setEnabled(false);

                        // In landscape the video fills the screen; the force-not-fullscreen flag
                        // is cleared first because it would override the fullscreen flag added
                        // next.
                        videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        ((ProgramListFragment) getParentFragment()).hideTabForFullScreen(true);
                    }
                });
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        titleContainer.setVisibility(View.VISIBLE);
                        buttonContainer.setVisibility(View.VISIBLE);
                        description.setVisibility(View.VISIBLE);
                        getActivity().findViewById(R.id.toolbar_container).setVisibility(View.VISIBLE);
                        Log.e("Refresh", "1051 mSwipeRefresh.setEnabled(true);");
                        mSwipeRefresh.setEnabled(true);
                        mMCFloatPlayer.setVisibility(View.VISIBLE);
                        relatedContainer.setVisibility(relatedProgramList.size() > 0 ? View.VISIBLE : View.GONE);
                        mMCFullscreen.setImageResource(R.drawable.ic_full_screen);
                        // Portrait height is 210 dp converted to pixels for the display density,
                        // e.g. 420 px at density 2.
                        videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 210, getResources().getDisplayMetrics())));
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        titleContainer.requestFocus();
                        ((ProgramListFragment) getParentFragment()).hideTabForFullScreen(false);
                        // The portrait branch shows the title, buttons and description for every
                        // mode, so preparingUI runs last to hide them again for a channel.
                        preparingUI();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the pause for onResume. A playing player saves its position, then is stopped and
     * released; in sensor landscape the fullscreen button is clicked to request portrait and the
     * request is then set to follow the sensor.
     */
    @Override
    public void onPause() {
        super.onPause();
        isRealPause = true;
        // Only a player set to play is released here; a paused one is left for onStop.
        if (mExoPlayer != null && mExoPlayer.getPlayWhenReady()) {
            isPause = true;
            currentPausePosition = mExoPlayer.getCurrentPosition();
            mExoPlayer.setPlayWhenReady(false);
            mExoPlayer.stop();
            mExoPlayer.release();
        }
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            mMCFullscreen.performClick();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * When isRealPause is set the player is rebuilt: during an image ad the real stream starts,
     * during a video ad the ad media plays again with its skip count and tracking polls restarted,
     * and otherwise streamUrl is prepared again. The screen is always put back to portrait.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Clears the adapter's clicked flag for the related list.
        if (mRelatedProgramAdapter != null) {
            ((ProgramAdapter) mRelatedProgramAdapter).setClicked(false);
        }
        // Coming back from the floating window closes it and sets skipVast, so the next stream
        // answer plays without its ad once.
        if (Global.isRun) {
            Global.isRun = false;
            skipVast = true;
            StandOutWindow.closeAll(getActivity(), WidgetsWindow.class);
        }
        if (isRealPause) {
            isRealPause = false;
            mExoPlayer.setPlayWhenReady(true);
            if (isVastInProgress) {

                vastImage.setVisibility(View.GONE);
                // The current ad timers and polls are dropped before rebuilding, so the restarted
                // vastRun and vastTrackerRun are the only ones running.
                releaseVast();
                mExoPlayer.stop();
                if (vastXmlManager != null && vastXmlManager.getVastType().equalsIgnoreCase("image")) {
                    vastClicker.setVisibility(View.GONE);
                    skipLayout.setVisibility(View.GONE);
                    preparingPlayerSource(streamUrl);
                } else if (vastXmlManager != null) {
                    // The video ad restarts from its media URL; preparingPlayerSource seeks to
                    // currentPausePosition because isVastInProgress is still set.
                    preparingPlayerSource(vastXmlManager.getMediaFileUrl());
                    if (vastHandler != null) {
                        vastHandler.removeCallbacks(vastRun);
                        vastHandler.post(vastRun);
                    }
                    if (trackerHandler != null) {
                        trackerHandler.removeCallbacks(vastTrackerRun);
                        trackerHandler.post(vastTrackerRun);
                    }
                } else {
                    mExoPlayer.stop();
                    preparingPlayerSource(streamUrl);
                }
            } else {
                mExoPlayer.stop();
                preparingPlayerSource(streamUrl);
            }
        }
        // Portrait is requested on every resume, whatever orientation was in use before.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * onStop resets the ad rotation, cancels the three availability timers and the VAST timers,
     * and releases the player. isRealPause stays set so that onResume rebuilds the released
     * player, and manualStop is cleared every time.
     */
    @Override
    public void onStop() {
        if (adsList.size() > 0) {
            adsList.clear();
        }
        adsIndex = 0;
        isRealPause = true;
        manualStop = false;
        mAdsHandler.removeCallbacks(mAdsRunner);
        mAdsViewer.loadUrl("blank");
        mCheckAvailabilityTimer.cancel();
        mCheckCachUpAvailabilityTimer.cancel();
        mCheckTvChannelAvailabilityTimer.cancel();
        releaseVast();
        if (mExoPlayer != null) {
            mExoPlayer.stop();
            mExoPlayer.release();
        }
        super.onStop();
    }

    /**
     * Clears isRealPause, drops the ad timers and the countdown task, and releases the player when
     * it is still set to play; errors here are printed only.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            isRealPause = false;
            releaseVast();
            if (timerTaskRemain != null)
                timerTaskRemain.cancel();
            if (mExoPlayer != null && mExoPlayer.getPlayWhenReady()) {
                isPause = true;
                mExoPlayer.setPlayWhenReady(false);
                mExoPlayer.stop();
                mExoPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops every ad timer and poll: the skip countdown and tracking runnables and both image-ad
     * CountDownTimers. Views and isVastInProgress are left to the callers.
     */
    private void releaseVast() {
        if (vastHandler != null) {
            vastHandler.removeCallbacks(vastRun);
        }
        if (trackerHandler != null) {
            trackerHandler.removeCallbacks(vastTrackerRun);
        }
        if (skipOfssetCountDown != null) {
            skipOfssetCountDown.cancel();
        }
        if (durationCountDown != null) {
            durationCountDown.cancel();
        }
    }

    /**
     * Keeps the context for preparingPlayerSource, which needs it to build renderers.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    //============Player===================================================================================================================

    private void preparingPlayerSource(String mediaUrl) {
        //Exo
        if (mExoPlayer != null) {
            // Builds a new player for mediaUrl and starts it. The old instance is stopped and
            // released first only when it is set to play; callers that pause it release it
            // themselves. The listener added below drives buffering, the ready-state labels, the
            // ad ending and the retry logic.
            if (mExoPlayer.getPlayWhenReady()) {
                mExoPlayer.stop();
                mExoPlayer.release();
            }
        }
        // Boolean.valueOf is true only for the text "true" in any letter case, so any other stored
        // value keeps the given URL; a non-empty stored stream URL then replaces mediaUrl.
        if (Boolean.valueOf(localConfig.getNightlyMode())) {
            if (!localConfig.getStreamUrl().isEmpty()) {
                mediaUrl = localConfig.getStreamUrl();
            }

        }
        // The adaptive selector uses the presenter's bandwidth meter; the helper built on it
        // serves the quality dialog, so both are replaced together with the player.
        TrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(mPresenter.BANDWIDTH_METER);
        trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
        trackSelectionHelper = new TrackSelectionHelper(trackSelector, adaptiveTrackSelectionFactory);
        // Extension decoders are preferred only in the build flavor named withExtensions.
        boolean preferExtensionDecoders = "withExtensions".equals(BuildConfig.FLAVOR);
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode = preferExtensionDecoders
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        // Without a context no renderers can be built and the screen is left through
        // onBackPressed.
        if (mContext != null) {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext, null, extensionRendererMode);
            mExoPlayer = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
            mExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mExoPlayer.setPlayWhenReady(true);

            // Captured so a retry in onPlayerError prepares the same, possibly overridden, URL.
            String finalMediaUrl = mediaUrl;
            mExoPlayer.addListener(new ExoPlayer.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Log.e("PlayerFragment", "ExoPlayer , onPlayerStateChanged");
                    switch (playbackState) {
                        // While buffering the secondary progress shows the buffered position in
                        // milliseconds, on the same scale as the seek bar.
                        case ExoPlayer.STATE_BUFFERING: {
                            if (mExoPlayer.getBufferedPercentage() < 100) {
                                mSeekBar.setSecondaryProgress((int) mExoPlayer.getBufferedPosition());
                                Log.d("Buffering percent", mExoPlayer.getBufferedPercentage() + "%");
                                Log.d("Buffering position", String.valueOf(mExoPlayer.getBufferedPosition()));
                            }
                            break;
                        }
                        case ExoPlayer.STATE_READY: {
                            // Reaching ready resets the retry count, so only errors before a
                            // successful start count toward the limit.
                            retryToPlay = 0;
                            mProgress.setVisibility(View.GONE);
                            videoDuration = mExoPlayer.getDuration();
                            // Any non-zero duration passes, a negative one too since its negation
                            // is positive; only a zero duration hides the time label and seek bar.
                            if (videoDuration > 0 || (videoDuration * -1) > 0) {
                                Log.e("PlayerFragment", "ExoPlayer , onPlayerStateChanged videoDuration > 0 || (videoDuration * -1) > 0");
                                if (!isLive && !isCacheup)
                                    mcDurationTime.setText(TimeUtil.parseDuration(videoDuration));
                                mcDurationTime.setVisibility(View.VISIBLE);
                                mSeekBar.setVisibility(View.VISIBLE);
                                // In catch-up mode the label shows the episode length from the
                                // server instead of the player's duration.
                                if (isCacheup) {
                                    Log.e("PlayerFragment", "ExoPlayer , isCacheup : " + isCacheup);
                                    mcDurationTime.setText(TimeUtil.parseDuration(cachUpDuration));
                                    mcDurationTime.setVisibility(View.VISIBLE);
                                    mcPastTime.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Log.e("PlayerFragment", "ExoPlayer , onPlayerStateChanged else");
                                Log.e("PlayerFragment", "Exoplayer mcDurationTime.setVisibility(View.GONE 1027 ");
                                mcDurationTime.setVisibility(View.GONE);
                                mSeekBar.setVisibility(View.GONE);
                            }
                            // checkTimeShift narrows the range and starts runSeekBar when seeking
                            // is allowed.
                            checkTimeShift();
                            break;
                        }
                        case ExoPlayer.STATE_ENDED: {
                            // An ended stream leaves sensor landscape for sensor portrait.
                            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            }
                            if (isVastInProgress) {
                                // isVastInProgress is cleared only 500 ms later, so showRealStream
                                // below still sees it set and preparingPlayerSource seeks the
                                // stream to currentPausePosition.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        isVastInProgress = false;
                                    }
                                }, 500);
                                skipLayout.setVisibility(View.GONE);
                                vastClicker.setVisibility(View.GONE);
                                mExoPlayer.setPlayWhenReady(false);
                                mExoPlayer.stop();
                                mExoPlayer.release();
                                if (!isRealPause) {
                                    showRealStream();
                                }
                                trackerHandler.removeCallbacks(vastTrackerRun);
                                // The final tracking URL goes out when the ad ends unless every
                                // ping was already sent, and index is set to the list size to mark
                                // them all as sent.
                                if (index < vastXmlManager.getVideoTracker().size()) {
                                    new TrackerReq().execute(vastXmlManager.getVideoTracker().get(vastXmlManager.getVideoTracker().size() - 1));
                                    index = vastXmlManager.getVideoTracker().size();
                                }
                            } else {
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                if (programEntity != null) {
                                    // For programs whose type does not contain "1" the play button
                                    // returns and ads and all check timers stop; other types keep
                                    // the thumbnail and timers.
                                    if (!programEntity.getType().contains("1")) {
                                        play.setVisibility(View.VISIBLE);
                                        mAdsHandler.removeCallbacks(mAdsRunner);
                                        mCheckAvailabilityTimer.cancel();
                                        mCheckCachUpAvailabilityTimer.cancel();
                                        mCheckTvChannelAvailabilityTimer.cancel();
                                        mMediaController.setVisibility(View.GONE);
                                    }
                                }
                            }
                            break;
                        }
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // A failing ad is abandoned: its controls and polls go, and the real stream
                    // starts unless the screen is paused.
                    if (isVastInProgress) {
                        skipLayout.setVisibility(View.GONE);
                        if (vastHandler != null) {
                            vastHandler.removeCallbacks(vastRun);
                        }
                        if (trackerHandler != null) {
                            trackerHandler.removeCallbacks(vastTrackerRun);
                        }
                        vastClicker.setVisibility(View.GONE);
                        isVastInProgress = false;
                        mExoPlayer.setPlayWhenReady(false);
                        mExoPlayer.stop();
                        mExoPlayer.release();
                        if (!isRealPause) {
                            showRealStream();
                        }
                    } else {
                        String errorMessage = "";
                        switch (error.type) {
                            // Renderer errors are not retried; the thumbnail and play button
                            // return and a toast shows the format message.
                            case ExoPlaybackException.TYPE_RENDERER: {
                                errorMessage = getString(R.string.msg_error_file_format);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                play.setVisibility(View.VISIBLE);
                                break;
                            }
                            default:
                                Log.d("PlayerRetry", " " + retryToPlay);

                                // Retry a few times before showing the error dialog
                                if (retryToPlay < 5) {
                                    mExoPlayer.stop();
                                    mExoPlayer.release();
                                    if (!isPause) {
                                        Log.d("PlayerRetry", "tryyy");
                                        preparingPlayerSource(finalMediaUrl);
                                    }
                                    // Up to five retries re-prepare the captured URL while not
                                    // paused: errors seeing retryToPlay 0 to 4 retry, and the
                                    // sixth error in a row, seeing 5, shows the dialog and resets
                                    // the count.
                                    retryToPlay++;
                                } else {
                                    // The error dialog cannot be cancelled; its close button
                                    // dismisses it and goes back.
                                    Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setCancelable(false);
                                    dialog.setContentView(R.layout.item_dialog);
                                    dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                dialog.dismiss();
                                                getActivity().onBackPressed();
                                                Log.e("Exit", "1303");
                                            } catch (Exception e) {

                                            }
                                        }
                                    });
                                    ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_stream_error);
                                    dialog.show();
                                    mSurfaceView.setVisibility(View.GONE);
                                    mVideoThumb.setVisibility(View.VISIBLE);
                                    play.setVisibility(View.VISIBLE);
                                    retryToPlay = 0;
                                }
                                break;
                        }
                        if (!errorMessage.isEmpty()) {
                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {
                }

                @Override
                public void onPositionDiscontinuity() {
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }
            });
        } else {
            getActivity().onBackPressed();
        }
        // The view always gets the current field value, which is the new player when a context
        // existed.
        mSurfaceView.setPlayer(mExoPlayer);
        mExoPlayer.setPlayWhenReady(true);
        android.util.Log.d("PlayerFragment", "preparingPlayerSource: " + mediaUrl);
        // A null URL leaves the player unprepared.
        if (mediaUrl != null) {
            Uri mediaUri = Uri.parse(mediaUrl);
            android.util.Log.d("PlayerFragment", "preparingPlayerSource: " + mediaUri);
            MediaSource mediaSource = mPresenter.buildMediaSource(mediaUri, "");
            mExoPlayer.prepare(mediaSource, false, false);

            // For stream type 2 the player seeks to its reported duration right after prepare.
            if (mPresenter.getStreamType() == 2) {
                mExoPlayer.seekTo(mExoPlayer.getDuration());
            }

            // A stream prepared while an ad is marked in progress resumes from the position saved
            // by onPause.
            if (isVastInProgress) {
                mExoPlayer.seekTo(currentPausePosition);
            }

        }


    }

    /**
     * Decides whether seeking is offered. For a loaded program the duration is cut to the time
     * since its start, comparing only the time-of-day parts of the start and the stored server
     * time. At least one minute enables the seek bar and starts runSeekBar after a second.
     */
    private void checkTimeShift() {
        boolean isTimeShiftable;

        try {
            if (programEntity != null && programEntity.getStartAt() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                // Only the text after the first space is parsed as HH:mm:ss, so both values must
                // hold date and time separated by a space; otherwise the catch keeps videoDuration
                // as it was.
                Date timeStart = simpleDateFormat.parse(programEntity.getStartAt().split(" ")[1]);
                Date timeNow = simpleDateFormat.parse(new LocalConfig().getServerTime().split(" ")[1]);

                videoDuration = mExoPlayer.getDuration();

                // Limit the seekable range to the time elapsed since the program started
                long diff = timeNow.getTime() - timeStart.getTime();

                // Start 20:00:00 and server time 20:45:00 give 2700000 ms; with a player duration
                // of 3600000 the range becomes 2700000. A start later in the day than the server
                // time gives a negative difference and the duration is kept.
                if (diff > 0 && diff < videoDuration) {
                    videoDuration = diff;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One minute, 60000 ms, is the threshold: 59000 hides the seek bar, 60000 shows it.
        isTimeShiftable = videoDuration >= 1000 * 60;

        if (isTimeShiftable) {
            mSeekBar.setMax((int) videoDuration);
            mSeekBar.postDelayed(runSeekBar, 1000);
        }

        // Catch-up mode keeps the seek bar and duration label as setMediaController left them.
        if (!isCacheup) {
            mSeekBar.setVisibility(isTimeShiftable ? View.VISIBLE : View.GONE);
            mcDurationTime.setVisibility(isTimeShiftable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Joins year, month and day with dashes without zero padding; Calendar months start at 0,
     * hence the plus one, so the fifth of March gives the year followed by -3-5.
     */
    private String getTimeInFormat(Calendar calendar) {
        String year, month, day;

        year = calendar.get(Calendar.YEAR) + "";
        month = (calendar.get(Calendar.MONTH) + 1) + "";
        day = calendar.get(Calendar.DAY_OF_MONTH) + "";

        return year + "-" + month + "-" + day;
    }

    /**
     * Maps Calendar's DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, to a fixed label string
     * per day; any other value gives an empty string.
     */
    private String getWeekNameFromCalendar(Calendar calendar) {
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 0:
                return "\u0634\u0646\u0628\u0647";
            case Calendar.SUNDAY:
                return "\u06cc\u06a9\u0634\u0646\u0628\u0647";
            case Calendar.MONDAY:
                return "\u062f\u0648\u0634\u0646\u0628\u0647";
            case Calendar.TUESDAY:
                return "\u0633\u0647 \u0634\u0646\u0628\u0647";
            case Calendar.WEDNESDAY:
                return "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
            case Calendar.THURSDAY:
                return "\u067e\u0646\u062c\u0634\u0646\u0628\u0647";
            case Calendar.FRIDAY:
                return "\u062c\u0645\u0639\u0647";
            case Calendar.SATURDAY:
                return "\u0634\u0646\u0628\u0647";
            default:
                return "";
        }
    }

    /**
     * Switches from the ad to the real stream: removes the image-ad blocker, shows the spinner
     * until ready, prepares streamUrl and brings back the float button that StreamUrlTask hid for
     * the ad.
     */
    void showRealStream() {
        seekbarDisable.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        preparingPlayerSource(streamUrl);
        mMCFloatPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * A new channel from the adapter: paging and the schedule list start over, programID becomes
     * the channel's id, and its URL and first schedule page without a day filter load. The stored
     * day filter keeps its old value for later scroll paging.
     */
    @Override
    public void tvConductorChannels(int channel, String programId) {

        Log.e("PlayerFragment", "tvConductorChannels channel : " + channel);
        Log.e("PlayerFragment", "tvConductorChannels programId : " + programId);

        channelPosition = channel;
        offsetConductor = 0;
        loadingConductor  = false;
        mTVConductorList.clear();
        programID = programId;
        new TVChannelUrlTask().execute();
        new TVConductorTask("").execute();
    }

    /**
     * A new day for the same channel: the list and offset reset and the first page for that day
     * loads; scroll paging reuses the stored day.
     */
    @Override
    public void tvConductorDays(String date) {
        offsetConductor = 0;
        loadingConductor = false;
        mTVConductorList.clear();
        this.date = date;
        new TVConductorTask(date).execute();
    }

    /**
     * Only items with an episode react: the episode is requested, the item is marked as the
     * current one and the adapter redraws. A negative position is ignored.
     */
    @Override
    public void tvConductorItems(int pos) {
        if (pos >= 0 && mTVConductorList.get(pos).isHasEpisode()) {
            new ConductorEpisodeTask(mTVConductorList.get(pos).getId()).execute();
            selectPositionTvConductor = pos;
            for (int p = 0; p < mTVConductorList.size(); p++) {
                mTVConductorList.get(p).setCurrentProgram(false);
            }
            mTVConductorList.get(pos).setCurrentProgram(true);
            mTVConductorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Halts playback from outside: stops the seek bar loop first, then stops and releases the
     * player, leaving the field pointing at the released instance.
     */
    public void stopPlayer() {
        if (mExoPlayer != null) {
            mSeekBar.removeCallbacks(runSeekBar);
            mExoPlayer.setPlayWhenReady(false);
            mExoPlayer.stop();
            mExoPlayer.release();
        }
    }

    /**
     * Presenter callback; the switcher, the bullet and its container are shown or hidden together.
     */
    @Override
    public void showStatusContainer(boolean isShown) {
        mStatusSwitcher.setVisibility(isShown ? View.VISIBLE : View.GONE);
        statusBulletContainer.setVisibility(isShown ? View.VISIBLE : View.GONE);
        statusBullet.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * Presenter callback; the status text animates in through the switcher and the bullet takes
     * the status color as a filter.
     */
    @Override
    public void setStatus(String statusContent, int statusColor) {
        mStatusSwitcher.setText(statusContent);
        statusBullet.setColorFilter(statusColor);
    }

    /**
     * Presenter callback that sets the controller for a stream type. Type 2 turns on live mode
     * when no program is loaded or its status is "2", showing either no times or the catch-up
     * length; type 3 shows elapsed and total time without the quality button; any other type hides
     * times and seek bar.
     */
    @Override
    public void setMediaController(int streamType) {
        switch (streamType) {
            case 2:
                if (programEntity == null || programEntity.getStatus().equals("2")) {
                    isLive = true;
                    if (!isCacheup) {
                        mcDurationTime.setText(TimeUtil.parseDuration(0L));
                        Log.e("PlayerFragment", "Exoplayer mcDurationTime.setVisibility(View.GONE 2542 ");
                        mcDurationTime.setVisibility(View.GONE);
                        mcPastTime.setVisibility(View.GONE);
                    } else {
                        Log.e("PlayerFragment", "ExoPlayer , streamType else mcDurationTime.setText : " + TimeUtil.parseDuration(cachUpDuration));
                        mcDurationTime.setText(TimeUtil.parseDuration(cachUpDuration));
                        mcDurationTime.setVisibility(View.VISIBLE);
                        mcPastTime.setVisibility(View.VISIBLE);
                        mcPastTime.setText("");
                    }
                } else {
                    mcDurationTime.setVisibility(View.VISIBLE);
                    mcPastTime.setVisibility(View.VISIBLE);
                }
                mSeekBar.setVisibility(View.VISIBLE);
                mMCQuality.setVisibility(View.VISIBLE);
                break;
            case 3:
                isLive = false;
                mcDurationTime.setVisibility(View.VISIBLE);
                mcPastTime.setVisibility(View.VISIBLE);
                mSeekBar.setVisibility(View.VISIBLE);
                mMCQuality.setVisibility(View.GONE);
                break;
            default:
                isLive = false;
                Log.e("PlayerFragment", "Exoplayer mcDurationTime.setVisibility(View.GONE 2938 ");
                mcDurationTime.setVisibility(View.GONE);
                mcPastTime.setVisibility(View.GONE);
                mSeekBar.setVisibility(View.GONE);
                mMCQuality.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the countdown to a program's start. The views are updated through runOnUiThread, so
     * callers on other threads can use it; once the four parts add up to 0 or less the screen
     * reloads, e.g. 0, 0, 0, 1 keeps counting and the next 0, 0, 0, 0 triggers reload.
     */
    @Override
    public void showRemainTime(final int day, final int hour, final int minute, final int second) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remainDayText.setText(String.valueOf(day));
                remainHourText.setText(String.valueOf(hour));
                remainMinuteText.setText(String.valueOf(minute));
                remainSecondText.setText(String.valueOf(second));

                remainDayProgress.setProgress(day);
                remainHourProgress.setProgress(hour);
                remainMinuteProgress.setProgress(minute);
                remainSecondProgress.setProgress(second);

                // The day column is shown only while at least one day remains.
                remainDayContainer.setVisibility(day > 0 ? View.VISIBLE : View.GONE);
            }
        });

        if ((day + hour + minute + second) <= 0) {
            reload();
        }
    }

    /**
     * Switches between the program layout (title, buttons, description, and the related list when
     * it has items) and the channel layout with the schedule.
     */
    public void preparingUI() {
        titleContainer.setVisibility(isTV ? View.GONE : View.VISIBLE);
        buttonContainer.setVisibility(isTV ? View.GONE : View.VISIBLE);
        description.setVisibility(isTV ? View.GONE : View.VISIBLE);

        mTVConductorContainer.setVisibility(isTV ? View.VISIBLE : View.GONE);
        relatedContainer.setVisibility(!isTV && relatedProgramList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the VAST document named by a stream answer and starts the ad it describes: a video
     * ad through the player with skip countdown and tracking polls, an image ad with
     * CountDownTimers, or the real stream when no ad can be shown.
     */
    class VastReq extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * GETs the VAST URL and returns the raw text, or null on any exception; onPostExecute
         * hands either to the parser.
         */
        @Override
        protected String doInBackground(String... strings) {
            String wsp = null;
            try {
                if (strings[0] != null && strings.length > 0) {
                    Log.e("doInBackground: ", strings[0]);
                    wsp = WebAPIUtil.requestGet(strings[0]).getResultContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return wsp;
        }

        /**
         * Parses the document and chooses the ad path; every parse or setup failure lands in the
         * catch blocks, which clear isVastInProgress and start the real stream unless paused.
         */
        @Override
        protected void onPostExecute(String s) {

            vastTracker.clear();
            Log.d("PlayerFragment", "onPostExecute: " + s);
            vastXmlManager = new VastXmlManager();
            try {
                vastXmlManager.parseVastXml(s);
                // No media file means no ad: the real stream starts at once and the ad flags stay
                // off.
                if (vastXmlManager.getMediaFileUrl() == null) {
                    showRealStream();
                } else {
                    vastTracker.addAll(vastXmlManager.getVideoTracker());
                    // A 15 second image ad with 6 tracking URLs gives an interval of 3 seconds.
                    vastTimeInterval = (float) vastXmlManager.getVideoDuration() / (vastTracker.size() - 1);
                    isVastInProgress = true;
                    // Video ads play in the player itself, so preparingPlayerSource receives the
                    // ad media URL while streamUrl keeps the real stream for showRealStream.
                    if (vastXmlManager.getVastType().equalsIgnoreCase("video")) {
                        preparingPlayerSource(vastXmlManager.getMediaFileUrl());
                        vastHandler.post(vastRun);
                        vastImage.setVisibility(View.GONE);
                        trackerHandler.post(vastTrackerRun);
                        seekbarDisable.setVisibility(View.GONE);
                    } else if (vastXmlManager.getVastType().equalsIgnoreCase("image")) {
                        // Image ads show the picture over the video area with the blocker up; the
                        // skip control starts disabled with the offset as its label.
                        seekbarDisable.setVisibility(View.VISIBLE);
                        vastImage.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(vastXmlManager.getMediaFileUrl())
                                .into(vastImage);
                        skipLayout.setVisibility(View.VISIBLE);
                        skipTitle.setText(vastXmlManager.getVideoSkipOffset() + " \u062b\u0627\u0646\u06cc\u0647 ");
                        skipLayout.setEnabled(false);
                        final int skipOffset = (int) vastXmlManager.getVideoSkipOffset();
                        final int duration = (int) vastXmlManager.getVideoDuration();

                        // Runs one second longer than the offset, ticking each second; with an
                        // offset of 5 it lasts 6000 ms, the label shows millisUntilFinished in
                        // whole seconds, and onFinish enables skipping with a fixed label.
                        skipOfssetCountDown = new CountDownTimer((skipOffset + 1) * 1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                skipTitle.setText(String.valueOf(millisUntilFinished / 1000)
                                        + " \u062b\u0627\u0646\u06cc\u0647 ");
                            }

                            @Override
                            public void onFinish() {
                                skipLayout.setEnabled(true);
                                skipTitle.setText("\u0631\u062f \u06a9\u0631\u062f\u0646");
                            }
                        }.start();

                        // The first tracking URL goes out as the image appears.
                        if (index < vastXmlManager.getVideoTracker().size() - 1) {
                            new TrackerReq().execute(vastXmlManager.getVideoTracker().get(index));
                            index++;
                        }
                        // Fires the tracker requests spread evenly over the image ad's duration
                        durationCountDown =
                                new CountDownTimer(duration * 1000, 1000) {

                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                        // Elapsed whole seconds: with a 15 second ad and 9400 ms
                                        // left, 9400 / 1000 is 9 and sec is 6; a ping goes when
                                        // sec passes the last mark plus one interval.
                                        int sec = (int) (duration - (millisUntilFinished / 1000));
                                        if (sec >= (vastTimeInterval + previouseTime) && index < (vastXmlManager.getVideoTracker().size() - 1)) {
                                            new TrackerReq().execute(vastXmlManager.getVideoTracker().get(index));
                                            previouseTime = (index * vastTimeInterval);
                                            index++;
                                        }

                                    }

                                    // When the image's time is up its views go, the real stream
                                    // starts unless paused, and the URL at the current index is
                                    // sent as the closing ping.
                                    @Override
                                    public void onFinish() {
                                        vastImage.setVisibility(View.GONE);
                                        vastClicker.setVisibility(View.GONE);
                                        skipLayout.setVisibility(View.GONE);

                                        if (!isRealPause) {
                                            showRealStream();
                                        }

                                        if (index < vastXmlManager.getVideoTracker().size()) {
                                            new TrackerReq().execute(vastXmlManager.getVideoTracker().get(index));
                                            previouseTime = (index * vastTimeInterval);
                                            index++;
                                        }

                                    }
                                }.start();


                    } else {
                        showRealStream();
                    }
                    // Skip stops whatever the player holds, drops the ad timers and starts the
                    // real stream; it runs even while paused, unlike the natural ad end.
                    skipLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isVastInProgress = false;
                            skipLayout.setVisibility(View.GONE);
                            vastImage.setVisibility(View.GONE);
                            vastClicker.setVisibility(View.GONE);
                            mExoPlayer.setPlayWhenReady(false);
                            mExoPlayer.stop();
                            mExoPlayer.release();
                            releaseVast();
                            showRealStream();
                        }
                    });
                    // A tap on the ad opens its click-through URL in a browser activity and sets
                    // manualStop.
                    vastClicker.setVisibility(View.VISIBLE);
                    vastClicker.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            manualStop=true;
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vastXmlManager.getClickThroughUrl()));
                            startActivity(browserIntent);
                        }
                    });

                }

            } catch (ParserConfigurationException e) {
                // Each parse failure type is handled the same way: print, leave ad mode and start
                // the real stream unless paused.
                e.printStackTrace();
                isVastInProgress = false;
                if (!isRealPause) {
                    showRealStream();
                }
            } catch (IOException e) {
                e.printStackTrace();
                isVastInProgress = false;
                if (!isRealPause) {
                    showRealStream();
                }
            } catch (SAXException e) {
                e.printStackTrace();
                isVastInProgress = false;
                if (!isRealPause) {
                    showRealStream();
                }
            } catch (Exception e) {
                e.printStackTrace();
                isVastInProgress = false;
                if (!isRealPause) {
                    showRealStream();
                }
            }


        }
    }

    /**
     * Loads the channel categories and gives the adapter one channel per category, the first of
     * each. When no stream URL is known yet, the first channel becomes programID and its URL and
     * schedule load.
     */
    private class TVListTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        @Override
        protected void onPreExecute() {
            // The spinner shown here is hidden later by the schedule or stream answers, not by
            // this task.
            mProgressContainer.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        /**
         * GETs the category list; an exception leaves the result null, and onPostExecute then
         * changes nothing.
         */
        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;
            try {
                String Url = "/channelCategories";
                Log.e("doInBackground: ", Url);
                result = WebAPIUtil.requestGet(Url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            ArrayList<TVChannelEntity> tempList=new ArrayList<>();
            tempList.clear();
            try {
                    // Status 0 or 401 leaves the list untouched; a body containing "message" is
                    // read as an error object; anything else is parsed as a category array.
                    if ((restResult != null && restResult.getStatusCode() == 0) || (restResult != null && restResult.getStatusCode() == 401)) {
                    }
                    else if (restResult != null && restResult.getResultContent().contains("message")){
                        JSONObject jsonResponse = new JSONObject(restResult.getResultContent());
                        String message = jsonResponse.getString("message");
                    }
                    else {
                        if (restResult != null){
                            JSONArray jsonResult = new JSONArray(restResult.getResultContent());
                            if (jsonResult.length() > 0) {
                                for (int i = 0; i < jsonResult.length(); i++) {
                                    TVCategoryEntity tvItems=Global.gson.fromJson(jsonResult.getJSONObject(i).toString(), TVCategoryEntity.class);
                                    if (tvItems.getChannels().size()<=1){
                                        TVChannelEntity singleCategoryChannel=tvItems.getChannels().get(0);
                                        TVCategoryEntity singleTVCategory=new TVCategoryEntity();
                                        singleTVCategory.setId(singleCategoryChannel.getId());
                                        singleTVCategory.setTitle(singleCategoryChannel.getTitle());
                                        singleTVCategory.setLogo(singleCategoryChannel.getLogo());
                                        singleTVCategory.setChannels(new ArrayList<TVChannelEntity>());
                                    }
                                    // Only the first channel of each category enters the list; a
                                    // category with no channels throws, and the catch ends
                                    // processing before the adapter is updated.
                                    tempList.add(tvItems.getChannels().get(0));
                                }
                                Log.e("PlayerFragment", "streamUrl : "+streamUrl);
                                Log.e("PlayerFragment", "list : "+tempList.size());
                                // A null or empty streamUrl means nothing plays yet; the adapter
                                // marks channelPosition as selected before the first channel's URL
                                // and schedule load.
                                if ((streamUrl==null || streamUrl.equalsIgnoreCase("")) && tempList!=null && tempList.size()>0){
                                    Log.e("PlayerFragment", "channelPosiion 4066 : "+channelPosition);
                                    programID=String.valueOf(tempList.get(0).getId());
                                    Log.e("PlayerFragment", "channelPosiion%list.size() 4073 : "+channelPosition%tempList.size());
                                    mTVConductorAdapter.setSelectionChannel(channelPosition);
                                    new TVChannelUrlTask().execute();
                                    new TVConductorTask("").execute();
                                }
                                // The adapter receives the flat channel list after any
                                // first-channel selection above.
                                mTVConductorAdapter.updateTVChannelList(tempList);
                            }
                            else {
                                tempList.clear();
                            }
                        }
                    }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Periodic playback report for a live channel, started by the Timer in TVChannelUrlTask. The
     * answer decides whether playback goes on: 204 keeps playing, 401 handles a second session or
     * a sign-out, 403 shows a status message or promotions.
     */
    private class CheckAvailabilityTVChannelTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline, the task cancels itself, so AsyncTask calls onCancelled instead of
            // onPostExecute, and a snackbar offers a manual retry with a new task.
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkAvailabilityTVChannelTask = new CheckAvailabilityTVChannelTask();
                                checkAvailabilityTVChannelTask.execute();
                            }
                        });
                View view = snackbar.getView();
                TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                isRunningCachUpCheckAvailability = true;
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;
            try {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setAction("video_streaming")
                        .build());

                // POSTs to the channel's reportPlayback path and sends a video_streaming analytics
                // hit on each check.
                String Url = String.format("/channels/%s/reportPlayback", programID);
                result = WebAPIUtil.requestPost(Url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            isCacheup = false;
            try {
                // Status defaults to "3" when a non-204 answer has no status field.
                String programStatus = "3";
                // checkTimeShift runs on every check, refreshing the seek range from the current
                // duration and server time.
                checkTimeShift();
                JSONObject jsonResponse = new JSONObject();
                // 204 has no body: status "2" is reported to the presenter and playback goes on.
                if (restResult.getStatusCode() == 204){
                    programStatus="2";
                    mPresenter.changeProgramStatus(programStatus);
                }
                // Any other code hides the controller and reads the status from the JSON body; a
                // body that is not JSON throws and the rest of the handling is skipped.
                if (restResult.getStatusCode() != 204){
                    mMediaController.setVisibility(View.GONE);
                    jsonResponse = new JSONObject(restResult.getResultContent());
                    if (jsonResponse.has("status")){
                        programStatus = jsonResponse.getString("status");
                        mPresenter.changeProgramStatus(programStatus);
                    }
                }
                // 401 stops playback. Code "4019" offers to close the other session; any other
                // code signs out, and the dialog's only exit restarts the app.
                if (restResult.getStatusCode() == 401) {
                    mExoPlayer.setPlayWhenReady(false);
                    if (jsonResponse.has("code")) {
                        String code = jsonResponse.getString("code");
                        switch (code) {
                            case "4019":
                                // The first listed session is the one offered for closing; its id
                                // goes to StreamUrlTask as killSessionId.
                                final String existSessionID = jsonResponse.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(getActivity(),R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                TextView TextView = (TextView) dialog.findViewById(R.id.message);
                                TextView.setText(multiSessionMessage);
                                TextView TextView1 = (TextView) dialog.findViewById(R.id.cancel);
                                TextView1.setText(R.string.close_access);
                                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new StreamUrlTask ().execute(existSessionID);
                                        dialog.dismiss();
                                    }
                                });
                                TextView TextView2 = (TextView) dialog.findViewById(R.id.accept);
                                TextView2.setText(R.string.cancel);
                                // The second button only closes the dialog and, inside
                                // HomeActivity, goes to page 0.
                                dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        if (getActivity() instanceof HomeActivity) {
                                            ((HomeActivity) getActivity()).goToPage(0);
                                        }
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                                break;
                            default:
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                // Signing out happens before the dialog shows, so the stored login
                                // is gone whether or not the user presses close.
                                localConfig.signOut();
                                final Dialog dialog2 = new Dialog(getActivity(),R.style.CustomDialogTheme);
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.setCancelable(false);
                                dialog2.setContentView(R.layout.item_dialog);
                                TextView TextView3 = (TextView) dialog2.findViewById(R.id.message);
                                TextView3.setText(R.string.msg_try_sign_in);
                                dialog2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Close restarts the app from its launcher intent with
                                        // FLAG_ACTIVITY_CLEAR_TOP.
                                        Intent mainIntent = getActivity().getBaseContext().getPackageManager()
                                                .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mainIntent);
                                    }
                                });
                                if (dialog2.getWindow() != null) {
                                    dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog2.show();
                                    isShowingDialog = true;
                                }
                                break;
                        }
                    }
                }
                else if (restResult.getStatusCode() == 403) {
                    // Time until the stream starts, from the stored server time and the program's
                    // stream start or, when that is null, its start; it stays 0 when the start has
                    // passed or no program is loaded.
                    long remainTimeToShowAds=0;
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
                        String configServerTime= localConfig.getServerTime();
                        long serverTimestamp = dateFormat.parse(configServerTime).getTime();
                        long streamStartAtTimestamp = dateFormat.parse((programEntity.getStreamStartAt() != null) ? programEntity.getStreamStartAt() : programEntity.getStartAt()).getTime();
                        if (streamStartAtTimestamp>serverTimestamp){
                            remainTimeToShowAds= streamStartAtTimestamp-serverTimestamp;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Statuses 1, 3, 4 and 5 stop playback only when the player is set to play;
                    // status 1 has no message, so its dialog is never shown.
                    if (programStatus.contentEquals("3")||programStatus.contentEquals("4")||programStatus.contentEquals("5")||programStatus.contentEquals("1")) {
                        final Dialog dialog2 = new Dialog(getActivity(), R.style.CustomDialogTheme);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setCancelable(false);
                        dialog2.setContentView(R.layout.item_dialog);
                        String message = null;
                        switch (programStatus) {
                            case "1":
                                break;

                            case "3":
                                message = getString(R.string.msg_expire_validate);
                                break;

                            case "4":
                                message = getString(R.string.msg_program_finished);
                                break;

                            case "5":
                                message = getString(R.string.msg_program_cancel);
                                break;
                            default:
                                message = getString(R.string.msg_try_again);
                        }
                        TextView TextView = (TextView) dialog2.findViewById(R.id.message);
                        TextView.setText(message);
                        final String finalMessage = message;
                        dialog2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                            }
                        });
                        if (mExoPlayer.getPlayWhenReady()) {
                            mExoPlayer.setPlayWhenReady(false);
                            mSurfaceView.setVisibility(View.GONE);
                            mVideoThumb.setVisibility(View.VISIBLE);
                            play.setVisibility(View.VISIBLE);
                            if (finalMessage != null) {
                                dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog2.show();
                                    isShowingDialog = true;
                                }
                            }
                        }
                    }
                    // Status "6" means ads run until the stream starts. adsList is cleared first,
                    // so repeated checks replace the ads instead of adding duplicates.
                    if (programStatus.contentEquals("6")) {
                        mExoPlayer.setPlayWhenReady(false);
                        final JSONArray jsonAds= jsonResponse.getJSONArray("promotions");
                        List<AdsEntity> ads = Global.gson.fromJson(jsonAds.toString(), new TypeToken<ArrayList<AdsEntity>>() {}.getType());
                        adsList.clear();
                        adsList.addAll((ArrayList<AdsEntity>) ads);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mAdsHandler.post(mAdsRunner);
                        // When the stream start is still ahead, StreamUrlTask runs at that moment
                        // to ask again; with a stored server time of 20:59:30 and a start of
                        // 21:00:00 it runs 30000 ms later.
                        if (remainTimeToShowAds>0){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask ().execute();
                                }
                            }, remainTimeToShowAds);
                        }
                    }

                    // Any status other than "6" hides the promotion area and stops its rotation.
                    if (!programStatus.contentEquals("6")){
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    }
                }
                else if (restResult.getStatusCode() == 204){
                    if (mExoPlayer.getPlayWhenReady()) {
                        mExoPlayer.setPlayWhenReady(true);
                    }
                    // A 204 answer puts the video surface back in place of the thumbnail and play
                    // button.
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // The flag clears in finally, so a failed answer still lets later ticks run;
                // executionTime logs how long the check took.
                isRunningCachUpCheckAvailability = false;
                executionTime.showTimeInLog("checkAvailabilityTVChannelTask");
            }
        }
    }

    /**
     * Loads the catch-up episode for a schedule item and plays it, replacing the channel's live
     * check with a periodic episode check.
     */
    private class ConductorEpisodeTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;
        private int conductorId;

        public ConductorEpisodeTask(int conductorId) {
            this.conductorId = conductorId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline, the retry action reloads the channel's live URL rather than this episode.
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new TVChannelUrlTask().execute();
                            }
                        });

                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();

            } else {
                play.setVisibility(View.GONE);
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;

            try {
                // GETs the Episode path under the channel and conductor item ids.
                String apiUrl = String.format("/channels/%s/conductor/%s/Episode", programID, conductorId);
                result = WebAPIUtil.requestGet(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // Status 0 shows a retry snackbar, which also reloads the live channel, and brings
                // back the play button.
                if (restResult.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar
                            .make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new TVChannelUrlTask().execute();
                                }
                            });

                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    play.setVisibility(View.VISIBLE);
                } else if (restResult.getStatusCode() == 200) {
                    // The answer gives the episode URL and a duration text, which TimeUtil
                    // converts for the catch-up labels before isCacheup is set and the episode is
                    // prepared.
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    streamUrl = jsonResult.getString("url");
                    String duration = jsonResult.getString("duration");
                    cachUpDuration = TimeUtil.convertStringDuration(duration);
                    isCacheup = true;
                    if (mExoPlayer != null) {
                        mExoPlayer.stop();
                    }

                    preparingPlayerSource(streamUrl);


                    Log.e("PlayerFragment", "ConductorEpisodeTask , streamUrl to play is : " + streamUrl);
                    // The floating-window bundle gets the episode URL, so a float from here
                    // continues the episode.
                    bundle = new Bundle();
                    bundle.putString("program_url", streamUrl);
                    bundle.putString("programID", programID);
                    bundle.putBoolean("is_tv", isTV);
                    bundle.putString("channel_logo_url", channelLogoUrl);


                    // The live channel check and any earlier episode check stop; the new Timer
                    // reports this episode every play report period, first after one period,
                    // skipping a tick while a check runs.
                    if (mCheckCachUpAvailabilityTimer != null)
                        mCheckCachUpAvailabilityTimer.cancel();

                    if (mCheckTvChannelAvailabilityTimer != null)
                        mCheckTvChannelAvailabilityTimer.cancel();

                    mCheckCachUpAvailabilityTimer = new Timer();
                    mCheckCachUpAvailabilityTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Log.e("PlayerFragment", "mCheckCachUpAvailabilityTimer !isRunningCachUpCheckAvailability : " + !isRunningCachUpCheckAvailability);

                            if (!isRunningCachUpCheckAvailability) {
                                checkAvailabilityEpisodeTask = new CheckAvailabilityEpisodeTask(conductorId);
                                checkAvailabilityEpisodeTask.execute();
                            }

                        }
                    }, localConfig.getConfig().getPlayReportDuration(), localConfig.getConfig().getPlayReportDuration());


                    play.setVisibility(View.GONE);
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);

                    // The current-item marks are recomputed from selectPositionTvConductor, the
                    // position stored when the item was tapped.
                    for (int i = 0; i < mTVConductorList.size(); i++) {
                        mTVConductorList.get(i).setCurrentProgram(false);
                    }

                    mTVConductorList.get(selectPositionTvConductor).setCurrentProgram(true);


                    // A pending start position from newInstance is applied to the episode too.
                    if (newPosition > 0)
                        mExoPlayer.seekTo(newPosition);
                }
                Log.e("Refresh", "3182 mProgressContainer.setVisibility(View.GONE);");

                // The spinner hides after every answer that did not throw, successful or not.
                mProgressContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                executionTime.showTimeInLog("TVChannelUrlTask");

            }
        }
    }


    /**
     * Periodic playback report for a catch-up episode, started by ConductorEpisodeTask's Timer; it
     * handles the same answer codes as the channel check, reading the episode's status.
     */
    private class CheckAvailabilityEpisodeTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;
        private int conductorId;

        public CheckAvailabilityEpisodeTask(int conductorId) {
            this.conductorId = conductorId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkAvailabilityEpisodeTask = new CheckAvailabilityEpisodeTask(conductorId);
                                checkAvailabilityEpisodeTask.execute();
                            }
                        });

                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                isRunningCachUpCheckAvailability = true;
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setAction("video_streaming")
                        .build());
                // POSTs to the reportPlayback path under the channel and conductor item ids, with
                // an analytics hit each time.
                String apiUrl = String.format("/channels/%s/conductor/%s/reportPlayback", programID, conductorId);
                result = WebAPIUtil.requestPost(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            // Clearing isCacheup here ends the catch-up labels after the first check, since
            // nothing sets it again until another episode starts.
            isCacheup = false;
            JSONObject jsonResult;
            String statusIDs = null;

            try {

                checkTimeShift();

                // 204 counts as status "2"; other answers take the status from the body,
                // defaulting to "3".
                if (restResult.getStatusCode() == 204) {
                    jsonResult = new JSONObject();
                    statusIDs = "2";
                    mPresenter.changeProgramStatus(statusIDs);
                } else {
                    mMediaController.setVisibility(View.GONE);

                    jsonResult = new JSONObject(restResult.getResultContent());

                    if (jsonResult.has("status")) {
                        statusIDs = jsonResult.getString("status");
                        mPresenter.changeProgramStatus(statusIDs);
                    } else {
                        statusIDs = "3";
                    }


                }
                if (restResult.getStatusCode() == 401) {
                    mExoPlayer.setPlayWhenReady(false);
                    if (jsonResult.has("code")) {
                        String code = jsonResult.getString("code");

                        switch (code) {

                            case "4019": {          // Multi session user controlled
                                // The offered session is the first one listed; choosing to close
                                // it reruns StreamUrlTask with its id.
                                final String existSessionID = jsonResult.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);

                                TextView tv = (TextView) dialog.findViewById(R.id.message);
                                tv.setText(multiSessionMessage);

                                ((TextView) dialog.findViewById(R.id.cancel)).setText(R.string.close_access);
                                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new StreamUrlTask().execute(existSessionID);
                                        dialog.dismiss();
                                    }
                                });

                                ((TextView) dialog.findViewById(R.id.accept)).setText(R.string.cancel);

                                dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        if (getActivity() instanceof HomeActivity) {
                                            ((HomeActivity) getActivity()).goToPage(0);
                                        }
                                    }
                                });

                                if (dialog.getWindow() != null) {
                                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                                    wmlp.windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });

                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                                break;
                            }

                            default: {
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                // Any other 401 code signs out before its dialog shows; the
                                // dialog's close restarts the app.
                                localConfig.signOut();
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog);

                                TextView tv = (TextView) dialog.findViewById(R.id.message);
                                tv.setText(R.string.msg_try_sign_in);
                                dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mainIntent = getActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mainIntent);
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                                    wmlp.windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });

                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }

                                break;
                            }

                        }
                    }
                } else if (restResult.getStatusCode() == 403) {


                    // Time until the stream starts, 0 when it has passed or the program fields are
                    // null.
                    long remainTimeToShow = 0;
                    try {
                        SimpleDateFormat ssf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        String s = localConfig.getServerTime();
                        Date currentDate = ssf.parse(s);
                        long current = currentDate.getTime();
                        String date = (programEntity.getStreamStartAt() == null) ? programEntity.getStartAt() : programEntity.getStreamStartAt();
                        Date startDate = ssf.parse(date);
                        long start = startDate.getTime();

                        if (start > current) {
                            remainTimeToShow = start - current;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Status 1 maps to a null message, so the player stops but no dialog appears.
                    if (statusIDs.contentEquals("3") || statusIDs.contentEquals("4") || statusIDs.contentEquals("5") || statusIDs.contentEquals("1")) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.item_dialog);

                        String msg;
                        switch (statusIDs) {
                            case "4":
                                msg = getString(R.string.msg_program_finished);
                                break;
                            case "5":
                                msg = getString(R.string.msg_program_cancel);
                                break;
                            case "3":
                                msg = getString(R.string.msg_expire_validate);
                                break;
                            case "1":
                                msg = null;
                                break;
                            default:
                                msg = getString(R.string.msg_try_again);
                                break;
                        }
                        TextView tv = (TextView) dialog.findViewById(R.id.message);
                        tv.setText(msg);
                        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();

                            }
                        });
                        if (mExoPlayer.getPlayWhenReady()) {
                            mExoPlayer.setPlayWhenReady(false);
                            mSurfaceView.setVisibility(View.GONE);
                            mVideoThumb.setVisibility(View.VISIBLE);
                            play.setVisibility(View.VISIBLE);

                            if (msg != null) {
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });

                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                            }
                        }

                    } else if (statusIDs.contentEquals("6")) {
                        // show promotions until the stream starts
                        mExoPlayer.setPlayWhenReady(false);
                        JSONArray jsonPromotions = jsonResult.getJSONArray("promotions");
                        ArrayList<AdsEntity> adsEntities = Global.gson.fromJson(jsonPromotions.toString(),
                                new TypeToken<ArrayList<AdsEntity>>() {
                                }.getType());
                        // Promotions replace the contents of adsList, so a repeated "6" answer does
                        // not add the received entries again.
                        adsList.clear();
                        adsList.addAll(adsEntities);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mAdsHandler.post(mAdsRunner);
                        // As in the other checks, a start still ahead schedules a new stream
                        // request at that moment.
                        if (remainTimeToShow > 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, remainTimeToShow);
                        }
                    }


                    // Any status other than "6" ends the promotion rotation.
                    if (!statusIDs.contentEquals("6")) {
                        // stop ads
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    }
                } else if (restResult.getStatusCode() == 204) {
                    if (mExoPlayer.getPlayWhenReady()) {
                        mExoPlayer.setPlayWhenReady(true);
                    }
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The shared flag clears in finally so the next Timer tick can start a check.
                isRunningCachUpCheckAvailability = false;
                executionTime.showTimeInLog("CheckAvailabilityEpisodeTask");
            }
        }
    }

    /**
     * Loads one page of up to 20 schedule items for the channel in programID, starting at
     * offsetConductor and filtered by an optional day, and appends it to the list.
     */
    private class TVConductorTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private String date;
        private ExecutionTime executionTime;

        /**
         * date is the day filter sent as is; an empty string sends an empty date parameter.
         */
        public TVConductorTask(String date) {
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline, the task cancels itself and the snackbar retries with the same day.
            if (!NetworkUtil.isOnline(PlayerFragment.this.getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new TVConductorTask(date).execute();
                            }
                        });
                android.widget.TextView textView = (android.widget.TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {

                play.setVisibility(View.GONE);
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {

                // With offset 40 and no day the query ends in offset=40&count=20&date= with
                // nothing after the last equals sign.
                String url = String.format("/channels/%s/conductor?offset=%s&count=20&date=%s", programID, offsetConductor, date);

                // A programID of "0" sends no request; the null result makes onPostExecute skip
                // straight to its finally block.
                if ("0".equalsIgnoreCase(programID)) {
                    Log.e("Robin", "return null because programID is 0");
                } else {
                    result = WebAPIUtil.requestGet(url);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult resultRest) {
            super.onPostExecute(resultRest);
            isCacheup = false;

            try {
                // Status 0 offers a retry for the same day and returns early; finally still runs.
                if (resultRest != null && resultRest.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new TVConductorTask(date).execute();
                                }
                            });
                    android.widget.TextView textView = (android.widget.TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    play.setVisibility(View.VISIBLE);
                    return;
                }

                if (resultRest != null && resultRest.getStatusCode() == 200) {
                    JSONArray jsonArray = new JSONArray(resultRest.getResultContent());
                    List<TVConductorEntity> liTemp = Global.gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<TVConductorEntity>>() {
                    }.getType());
                    // Gson parses the page, which is appended to the full list before the adapter
                    // receives the whole list again.
                    mTVConductorList.addAll(liTemp);
                    for (int i = 0; i < mTVConductorList.size(); i++)
                        Log.e("PlayerFragment", i + " : " + mTVConductorList.get(i).getStartAt());
                    // Only a non-empty page re-enables scroll paging; an empty page leaves
                    // loadingConductor set, so scrolling stops requesting more.
                    if (liTemp != null && liTemp.size() > 0) {
                        loadingConductor = false;
                    }
                    Log.e("Robin", "liTemp : " + liTemp.size());
                    Log.e("Robin", "mTVConductorList : " + mTVConductorList.size());
                    mTVConductorAdapter.addList(mTVConductorList);
                    // The next offset is the total count: 20 after the first full page, 40 after
                    // the second.
                    offsetConductor = mTVConductorList.size();
                    if (mTVConductorList.size() > 0) {
                        mTVConductor.setVisibility(View.VISIBLE);
                        // These flags are set after the list's pending layout work has run.
                        mTVConductor.post(new Runnable() {
                            @Override
                            public void run() {
                                addConductorListPosition = 1;
                                isNeedScrolled = true;
                            }
                        });
                    }
                    // The spinner hides half a second later; any exception there is ignored.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mProgressContainer.setVisibility(View.GONE);
                            } catch (Exception ex) {
                            }
                        }
                    }, 500);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                Log.e("Refresh", "3007 mSwipeRefresh.setVisibility(View.VISIBLE)");
                // The refresh layout is shown again after every answer, including failures.
                mSwipeRefresh.setVisibility(View.VISIBLE);
                executionTime.showTimeInLog("TVConductorTask");
            }
        }
    }

    /**
     * Fetches the live URL for the channel in programID, plays it and starts the periodic channel
     * check; a 403 answer shows the server's message instead.
     */
    private class TVChannelUrlTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new TVChannelUrlTask().execute();
                            }
                        });
                android.widget.TextView textView = (android.widget.TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {

                // The play button hides while the URL loads; a failed answer brings it back.
                play.setVisibility(View.GONE);
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {

                String url = String.format("/channels/%s/url", programID);

                // A programID of "0" sends no request and the result stays null.
                if ("0".equalsIgnoreCase(programID)) {
                    Log.e("Robin", "return null because programID is 0");
                } else {
                    result = WebAPIUtil.requestGet(url);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult resultRest) {
            super.onPostExecute(resultRest);
            isCacheup = false;
            Log.e("Refresh", "2455 mSwipeRefresh.setRefreshing(false);");
            // The refresh spinner stops before the answer is examined, whatever the outcome.
            mSwipeRefresh.setRefreshing(false);

            try {
                if (resultRest != null && resultRest.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new TVChannelUrlTask().execute();
                                }
                            });
                    android.widget.TextView textView = (android.widget.TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    play.setVisibility(View.VISIBLE);
                    return;
                }


                if (resultRest != null && resultRest.getStatusCode() == 200) {
                    JSONObject jsonResult = new JSONObject(resultRest.getResultContent());
                    // The previous player is released before preparingPlayerSource builds one for
                    // the channel.
                    streamUrl = jsonResult.getString("url");
                    if (null != mExoPlayer) {
                        mExoPlayer.setPlayWhenReady(false);
                        mExoPlayer.stop();
                        mExoPlayer.release();
                    }
                    preparingPlayerSource(streamUrl);
                    Log.e("PlayerFragment", "preparingPlayerSource , streamUrl to play is : " + streamUrl);
                    // Bundle for the floating window with the channel URL, id, TV flag and logo
                    // URL.
                    bundle = new Bundle();
                    bundle.putString("program_url", streamUrl);
                    bundle.putString("programID", programID);
                    bundle.putBoolean("is_tv", isTV);
                    bundle.putString("channel_logo_url", channelLogoUrl);
                    play.setVisibility(View.GONE);
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    /**
                     * periodically check whether the tv channel is still available,
                     * using the play report duration from the local config
                     * */
                    if (mCheckCachUpAvailabilityTimer != null) {
                        // Any earlier episode or channel check stops; the new Timer checks the
                        // channel every play report period, first after one period, and unlike the
                        // other timers it starts a check on every tick.
                        mCheckCachUpAvailabilityTimer.cancel();
                    }
                    if (mCheckTvChannelAvailabilityTimer != null) {
                        mCheckTvChannelAvailabilityTimer.cancel();
                    }
                    mCheckTvChannelAvailabilityTimer = new Timer();
                    mCheckTvChannelAvailabilityTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Log.e("PlayerFragment", "checkAvailabilityTVChannelTask");
                            checkAvailabilityTVChannelTask = new CheckAvailabilityTVChannelTask();
                            checkAvailabilityTVChannelTask.execute();
                        }
                    }, localConfig.getConfig().getPlayReportDuration(), localConfig.getConfig().getPlayReportDuration());
                    /**
                     * resume from the saved stream position
                     * */
                    if (newPosition > 0) {
                        mExoPlayer.seekTo(newPosition);
                    }
                } else if(resultRest.getStatusCode() == 403){
                    // 403 pauses playback, shows the server's message in a guarded dialog and
                    // brings back the play button.
                    mExoPlayer.setPlayWhenReady(false);
                    final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.item_dialog);

                    JSONObject jsonResult = new JSONObject(resultRest.getResultContent());
                    TextView textView = (TextView) dialog.findViewById(R.id.message);
                    textView.setText(jsonResult.getString("message"));
                    dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    play.setVisibility(View.VISIBLE);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isShowingDialog = false;
                        }
                    });

                    if (!isShowingDialog) {
                        dialog.show();
                        isShowingDialog = true;
                    }
                }else{
                    // Any other code is only logged.
                    Log.e("Exit", "2500");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                executionTime.showTimeInLog("TVChannelUrlTask");
            }

        }
    }

    /**
     * Periodic playback report for a program, scheduled by StreamUrlTask after a stream answer; it
     * updates the presenter's status and stops or redirects playback as the answer requires.
     */
    private class CheckAvailabilityTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline, this check cancels itself and offers a retry; its flag stays clear, so the
            // timer's next tick tries again as well.
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new PlayerFragment.CheckAvailabilityTask().execute();
                            }
                        });
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }

            // Set only for a check that will run, so the Timer skips ticks while it is in flight.
            isRunningCheckAvailability = true;
            executionTime = new ExecutionTime();
        }


        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;
            try {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setAction("video_streaming")
                        .build());
                // POSTs to the program's reportplayback path and sends a video_streaming analytics
                // hit.
                String apiURL = String.format("/programs/%s/reportplayback", programID);
                result = WebAPIUtil.requestPost(apiURL);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);
            isCacheup = false;
            try {
                // The seek range is refreshed on every check, before the answer is read.
                checkTimeShift();

                JSONObject jsonResult;
                String statusId;
                // 204 counts as status "2"; other answers take the status from the body,
                // defaulting to "3", and hide the controller.
                if (result.getStatusCode() == 204) {
                    jsonResult = new JSONObject();
                    statusId = "2";
                    mPresenter.changeProgramStatus(statusId);
                } else {
                    mMediaController.setVisibility(View.GONE);
                    jsonResult = new JSONObject(result.getResultContent());
                    if (jsonResult.has("status")) {
                        statusId = jsonResult.getString("status");
                        mPresenter.changeProgramStatus(statusId);
                    } else {
                        statusId = "3";
                    }
                }


                // 401 pauses the player; code "4019" offers closing the other session and any
                // other code signs out.
                if (result.getStatusCode() == 401) {
                    mExoPlayer.setPlayWhenReady(false);
                    if (jsonResult.has("code")) {
                        String code = jsonResult.getString("code");
                        switch (code) {
                            case "4019":
                                // another session is active; offer to close it
                                final String existSessionID = jsonResult.getJSONArray("sessions").getJSONObject(0).getString("id");
                                // Closing the other session reruns StreamUrlTask with the first
                                // listed session's id; the second button goes to page 0 inside
                                // HomeActivity.
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                TextView tvMessage = (TextView) dialog.findViewById(R.id.message);
                                tvMessage.setText(multiSessionMessage);
                                TextView tvCancel = (TextView) dialog.findViewById(R.id.cancel);
                                tvCancel.setText(R.string.close_access);
                                dialog.findViewById(R.id.cancel)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new PlayerFragment.StreamUrlTask().execute(existSessionID);
                                                dialog.dismiss();
                                            }
                                        });
                                TextView tvAccept = (TextView) dialog.findViewById(R.id.accept);
                                tvAccept.setText(R.string.cancel);
                                dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        if (getActivity() instanceof HomeActivity) {
                                            ((HomeActivity) getActivity()).goToPage(0);
                                        }
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }

                                break;
                            default:
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);

                                // The sign-out happens before the dialog shows; its close button
                                // restarts the app from the launcher intent.
                                localConfig.signOut();
                                final Dialog dialog2 = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.setCancelable(false);
                                dialog2.setContentView(R.layout.item_dialog);

                                TextView tvMessage2 = (TextView) dialog2.findViewById(R.id.message);
                                tvMessage2.setText(R.string.msg_try_sign_in);

                                dialog2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mStartActivity = getActivity().getBaseContext().getPackageManager()
                                                .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mStartActivity);
                                    }
                                });
                                if (dialog2.getWindow() != null) {
                                    dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog2.show();
                                    isShowingDialog = true;
                                }
                                break;
                        }
                    }
                } else if (result.getStatusCode() == 403) {
                    // Time until the stream starts, from the stored server time and the stream
                    // start or start; it stays 0 on any parse failure or a start already passed.
                    long remainTimeToShow = 0;
                    try {
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        String currentServerTime = localConfig.getServerTime();
                        long currentTime = mSimpleDateFormat.parse(currentServerTime).getTime();
                        long startTime = mSimpleDateFormat.parse((programEntity.getStreamStartAt() != null ? programEntity.getStreamStartAt() : programEntity.getStartAt())).getTime();
                        if (startTime > currentTime) {
                            remainTimeToShow = (startTime - currentTime);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Statuses 1, 3, 4 and 5 stop playback only when the player is set to play,
                    // and status 1 gives a null message, so no dialog shows for it.
                    if (statusId.contentEquals("3") || statusId.contentEquals("4") || statusId.contentEquals("5") || statusId.contentEquals("1")) {
                        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.item_dialog);

                        String message = null;
                        switch (statusId) {
                            case "3": // expire
                                message = getString(R.string.msg_expire_validate);
                                break;
                            case "1":
                                break;
                            case "5":
                                message = getString(R.string.msg_program_cancel);
                                break;
                            case "4":
                                message = getString(R.string.msg_program_finished);
                                break;
                            default:
                                message = getString(R.string.msg_try_again);
                                break;
                        }

                        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);
                        tvMessage.setText(message);

                        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        if (mExoPlayer.getPlayWhenReady()) {
                            mExoPlayer.setPlayWhenReady(false);

                            mSurfaceView.setVisibility(View.GONE);
                            mVideoThumb.setVisibility(View.VISIBLE);

                            play.setVisibility(View.VISIBLE);

                            if (message != null) {
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                            }
                        }

                    }

                    // Any status other than "6" stops the promotions; "6" pauses playback,
                    // replaces adsList with the received promotions and restarts the rotation.
                    if (!statusId.contentEquals("6")) {
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    } else {
                        mExoPlayer.setPlayWhenReady(false);
                        JSONArray jsonPromotions = jsonResult.getJSONArray("promotions");
                        ArrayList<AdsEntity> adsEntities = Global.gson.fromJson(jsonPromotions.toString(), new TypeToken<ArrayList<AdsEntity>>() {
                        }.getType());
                        // New promotions replace adsList, so repeated checks do not add more
                        // entries.
                        adsList.clear();
                        adsList.addAll(adsEntities);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mAdsHandler.post(mAdsRunner);
                        // A start still ahead schedules a new stream request at that moment, so
                        // playback can begin once it is allowed.
                        if (remainTimeToShow > 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, remainTimeToShow);
                        }
                    }
                } else if (result.getStatusCode() == 204) {
                    // A 204 answer keeps the surface showing in place of the thumbnail.
                    if (mExoPlayer.getPlayWhenReady()) {
                        mExoPlayer.setPlayWhenReady(true);
                    }
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The flag clears in finally so the next Timer tick can start a check even after a
                // failed answer.
                isRunningCheckAvailability = false;
                executionTime.showTimeInLog("CheckAvailabilityTask");
            }

        }

    }

    /**
     * Asks the server whether the program may play and acts on the code: 200 plays or fetches an
     * ad, 423 handles the not-started, ended and promotion states, 402 opens the package dialog,
     * 403 shows a message, and 401 handles sessions and sign-out.
     */
    private class StreamUrlTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;
        /**
         * Only the 401 branch fills this, so the dialog's close-other-session button can pass it
         * on.
         */
        private String existSessionID = "";


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline, the task cancels itself and the snackbar retries with a new task without a
            // session id.
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new StreamUrlTask().execute();
                            }
                        });
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }
            // Before each request the countdown is hidden and the availability Timer cancelled; a
            // 200 answer then schedules a new one, so repeated requests do not leave two timers
            // running.
            mTimerContainer.setVisibility(View.GONE);
            mCheckAvailabilityTimer.cancel();
            play.setVisibility(View.GONE);
            executionTime = new ExecutionTime();


        }


        @Override
        protected WebAPIUtil.RestResult doInBackground(String... params) {
            WebAPIUtil.RestResult result = null;
            try {
                // Without a parameter the plain urlaccess path is used; a session id adds
                // killSessionId, which the multi-session dialogs use to close the other session.
                String apiURL = String.format("/programs/%s/urlaccess", programID);
                // an optional first parameter names a session to terminate
                if (params != null && params.length > 0) {
                    apiURL = String.format("/programs/%s/urlaccess?killSessionId=%s", programID, params[0]);
                }

                result = WebAPIUtil.requestGet(apiURL);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return result;
        }


        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {

            // isCacheup is cleared before anything else, so program playback never uses the
            // catch-up labels.
            isCacheup = false;
            super.onPostExecute(result);
            try {
                // Status 0 offers a retry and brings back the play button.
                if (result.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED).setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            (new StreamUrlTask()).execute();
                        }
                    });
                    View sbView = snackbar.getView();
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();

                    play.setVisibility(View.VISIBLE);

                } else if (result.getStatusCode() == 200) {

                    // A playable answer ends any promotion rotation.
                    mAdsContainer.setVisibility(View.GONE);
                    mAdsHandler.removeCallbacks(mAdsRunner);

                    JSONObject jsonResult = new JSONObject(result.getResultContent());
                    streamUrl = jsonResult.getString("url");

                    // An ad runs only when the answer names a vastUrl and skipVast is off; the
                    // float button stays hidden until showRealStream.
                    if (jsonResult.has("vastUrl") && !skipVast) {
                        // Vast
                        String vastUrl = jsonResult.getString("vastUrl");
                        mMCFloatPlayer.setVisibility(View.GONE);
                        vastTime = 0;
                        mcPastTime.setText("");
                        new VastReq().execute(vastUrl);

                    } else {
                        // Without an ad the one-time skip is used up and the stream starts at
                        // once.
                        skipVast = false;
                        com.drariza.anten.util.Log.d("Stream URL", streamUrl);
                        preparingPlayerSource(streamUrl);
                        mMCFloatPlayer.setVisibility(View.VISIBLE);
                    }

                    // Bundle for the floating window; unlike the channel tasks it holds only the
                    // URL and the program id.
                    bundle = new Bundle();
                    bundle.putString("program_url", streamUrl);
                    bundle.putString("programID", programID);

                    // The program check runs every play report period, first after one period, and
                    // skips a tick while the previous check is still running.
                    mCheckAvailabilityTimer = new Timer();
                    mCheckAvailabilityTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isRunningCheckAvailability) {
                                new CheckAvailabilityTask().execute();
                            }
                        }
                    }, localConfig.getConfig().getPlayReportDuration(),
                            localConfig.getConfig().getPlayReportDuration());

                    play.setVisibility(View.GONE);

                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);

                    // A pending start position from newInstance is applied right after preparing.
                    if (newPosition > 0) {
                        mExoPlayer.seekTo(newPosition);
                    }

                    // The controller appears only when no preload ads are queued, and is hidden
                    // after 5 seconds either way.
                    if (preloadList.size() <= 0)
                        mMediaController.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMediaController.setVisibility(View.GONE);
                        }
                    }, 5000);

                } else if (result.getStatusCode() == 423) {
                    // 423 pauses and reports the status from the body to the presenter.
                    mExoPlayer.setPlayWhenReady(false);

                    JSONObject jsonResult = new JSONObject(result.getResultContent());

                    String statusID = jsonResult.getString("status");

                    mPresenter.changeProgramStatus(statusID);

                    // Time until the stream starts, from the stored server time and the stream
                    // start or start; it stays 0 when the start has passed or parsing fails.
                    long remainTimeToShow = 0;
                    try {

                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        String serverTime = localConfig.getServerTime();
                        long timeToday = dateFormat.parse(serverTime).getTime();

                        long startTimeToShow = dateFormat.parse(programEntity.getStreamStartAt() != null ? programEntity.getStreamStartAt() : programEntity.getStartAt()).getTime();

                        if (startTimeToShow > timeToday) {
                            remainTimeToShow = startTimeToShow - timeToday;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Status 1, not started: with time left the presenter counts down, a TimerTask
                    // asks it for the next value each second, StreamUrlTask runs again at the
                    // start time and the countdown view fades in after 500 ms; without time left
                    // only the play button returns.
                    if (statusID.contentEquals("1")) {
                        if (remainTimeToShow > 0) {
                            mPresenter.calculateRemainTime((int) remainTimeToShow);

                            // The TimerTask cancels itself when the presenter throws, which stops
                            // the once-a-second countdown.
                            timerTaskRemain = new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        mPresenter.showNextRemainTime();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        timerTaskRemain.cancel();
                                    }
                                }
                            };
                            new Timer().scheduleAtFixedRate(timerTaskRemain, 0, 1000);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, remainTimeToShow);

                            // show countdowntimer

                            try {
                                new Handler().postDelayed(new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            Animation animFade = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                                            mTimerContainer.startAnimation(animFade);
                                            mTimerContainer.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            play.setVisibility(View.VISIBLE);
                        }
                    } else if (statusID.contentEquals("3") || statusID.contentEquals("4") || statusID.contentEquals("5")) {
                        // Statuses 3, 4 and 5 get their message in a guarded dialog, and the
                        // player is stopped and released.
                        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.item_dialog);
                        if (statusID.contentEquals("3"))
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_expire_validate);
                        else if (statusID.contentEquals("4"))
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_program_finished);
                        else if (statusID.contentEquals("5"))
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_program_cancel);
                        else
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_try_again);

                        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        mExoPlayer.stop();
                        mExoPlayer.release();
                        mSurfaceView.setVisibility(View.GONE);
                        mVideoThumb.setVisibility(View.VISIBLE);

                        play.setVisibility(View.VISIBLE);
                        dialog.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                isShowingDialog = false;
                            }
                        });

                        if (!isShowingDialog) {
                            dialog.show();
                            isShowingDialog = true;
                        }

                    } else if (statusID.contentEquals("6")) {
                        JSONArray jsonPromotions = jsonResult.getJSONArray("promotions");

                        ArrayList<AdsEntity> adsEntities = Global.gson.fromJson(jsonPromotions.toString(), new TypeToken<ArrayList<AdsEntity>>() {
                        }.getType());
                        // Promotions replace adsList, so repeated 423 answers do not add them
                        // twice.
                        adsList.clear();
                        adsList.addAll(adsEntities);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mAdsHandler.post(mAdsRunner);
                        // A start still ahead schedules a new stream request at that moment.
                        if (remainTimeToShow > 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    new StreamUrlTask().execute();
                                }
                            }, remainTimeToShow);
                        }
                    }

                    // Any status other than "6" hides the promotion area and stops its rotation.
                    if (!statusID.contentEquals("6")) {
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    }

                } else if (result.getStatusCode() == 402) {
                    // 402 pauses playback and opens the package dialog with isDialog and
                    // programID. A positive demoDuration in the body prepares that preview URL,
                    // records the length for runSeekBar and sets hasDemo unless a preview was
                    // already watched.
                    mExoPlayer.setPlayWhenReady(false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isDialog", true);
                    bundle.putString("programID", programID);

                    JSONObject jsonResult = new JSONObject(result.getResultContent());

                    if (jsonResult.has("demoDuration")) {
                        if (jsonResult.getInt("demoDuration") > 0) {
                            demoDuration = jsonResult.getInt("demoDuration");
                            bundle.putBoolean("hasDemo", !visitDemo);

                            mExoPlayer.setPlayWhenReady(false);
                            streamUrl = jsonResult.getString("url");
                            preparingPlayerSource(streamUrl);
                        }
                    }

                    packageFragment = new PackageFragment();
                    packageFragment.setArguments(bundle);
                    packageFragment.setShowsDialog(true);
                    packageFragment.setCancelable(false);
                    // The package dialog targets this fragment with request code 1; its click
                    // listener leaves the screen through onBackPressed.
                    packageFragment.setTargetFragment(PlayerFragment.this, 1);
                    packageFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    packageFragment.show(getActivity().getSupportFragmentManager(), "package_dialog");

                    packageFragment.setOnDialogClickedListener(new PackageFragment.OnDialogClickedListener() {
                        @Override
                        public void onDialogClicked() {
                            getActivity().onBackPressed();
                        }
                    });
                    play.setVisibility(View.VISIBLE);
                } else if (result.getStatusCode() == 403) {

                    // 403 pauses and shows the server's message in a guarded dialog, with the play
                    // button back.
                    mExoPlayer.setPlayWhenReady(false);

                    final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.item_dialog);
                    JSONObject jsonObject = new JSONObject(result.getResultContent());
                    ((TextView) dialog.findViewById(R.id.message)).setText(jsonObject.getString("message"));
                    dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    play.setVisibility(View.VISIBLE);
                    dialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isShowingDialog = false;
                        }
                    });

                    if (!isShowingDialog) {
                        dialog.show();
                        isShowingDialog = true;
                    }
                } else if (result.getStatusCode() == 401) {
                    // 401 pauses, brings back the play button and stops the availability Timer,
                    // then branches on the code.
                    mExoPlayer.setPlayWhenReady(false);
                    play.setVisibility(View.VISIBLE);
                    mCheckAvailabilityTimer.cancel();
                    JSONObject jsonObject = new JSONObject(result.getResultContent());
                    if (jsonObject.has("code")) {
                        String code = jsonObject.getString("code");
                        switch (code) {
                            case "4019": {
                                existSessionID = jsonObject.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                ((TextView) dialog.findViewById(R.id.message)).setText(multiSessionMessage);

                                ((TextView) dialog.findViewById(R.id.cancel)).setText(R.string.close_access);
                                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Both buttons close any floating window first; closing
                                        // the other session reruns this task with its id.
                                        StandOutWindow.closeAll(getActivity(), WidgetsWindow.class);
                                        (new StreamUrlTask()).execute(existSessionID);
                                        dialog.dismiss();
                                    }
                                });

                                ((TextView) dialog.findViewById(R.id.accept)).setText(R.string.cancel);
                                dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StandOutWindow.closeAll(getActivity(), WidgetsWindow.class);
                                        dialog.dismiss();
                                        ((HomeActivity) getActivity()).goToPage(0);
                                    }
                                });

                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });

                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                                break;
                            }

                            case "401": {
                                // Code "401" signs out, and the dialog's close restarts the app.
                                localConfig.signOut();
                                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog);
                                ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_try_sign_in);
                                dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Restart the app from its launcher activity
                                        Intent mainIntent = getActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mainIntent);
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }
                                dialog.setOnDismissListener(new OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        isShowingDialog = false;
                                    }
                                });
                                if (!isShowingDialog) {
                                    dialog.show();
                                    isShowingDialog = true;
                                }
                                break;
                            }

                            default:
                                // Any other code shows the body's message as a toast when it has
                                // one and returns the screen to the thumbnail.
                                if (result.getResultContent().contains("message")) {
                                    String message = new JSONObject(result.getResultContent()).getString("message");
                                    if (message != null && !message.isEmpty()) {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                play.setVisibility(View.VISIBLE);

                        }

                    }
                }

                // Every path that did not throw ends by hiding the spinner and showing the refresh
                // layout.
                mProgressContainer.setVisibility(View.GONE);
                Log.e("Refresh", "2101 mSwipeRefresh.setVisibility(View.VISIBLE);");
                mSwipeRefresh.setVisibility(View.VISIBLE);

            } catch (Exception ignore) {
                ignore.printStackTrace();
            } finally {
                // executionTime logs how long the request and handling took.
                executionTime.showTimeInLog("StreamUrlTask");
            }
        }
    }

    /**
     * Loads the program record, fills the detail views, related list, status row and host logos,
     * and then requests the stream through StreamUrlTask.
     */
    private class ProgramDetailTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline, the task cancels itself and the snackbar retries the whole detail load.
            if (!NetworkUtil.isOnline(getActivity())) {
                cancel(true);
                Snackbar snackbar = Snackbar
                    .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.RED)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ProgramDetailTask().execute();
                        }
                    });
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;
            try {
                // GETs the program record by programID.
                final String apiUrl = String.format("/programs/%s", programID);
                result = WebAPIUtil.requestGet(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(final WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            // isCacheup is cleared, since a program is never in catch-up mode.
            isCacheup = false;
            try {
                // Status 0 offers a retry; 404 leaves the screen; 401 signs out and restarts the
                // app from its launcher intent.
                if (restResult.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new ProgramDetailTask().execute();
                            }
                        });
                    View sbView = snackbar.getView();
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                } else if (restResult.getStatusCode() == 404) {
                    getActivity().onBackPressed();
                    Log.e("Exit", "1445");
                } else if (restResult.getStatusCode() == 401) {
                    localConfig.signOut();
                    Intent mainIntent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                } else {
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    // A body with a message field is shown as a toast and nothing else loads.
                    if (jsonResult.has("message")) {
                        String message = jsonResult.getString("message");
                        Toast.makeText(
                            getActivity(),
                            message,
                            Toast.LENGTH_SHORT
                        ).show();
                    } else {

                        programEntity = Global.gson.fromJson(jsonResult.toString(), ProgramEntity.class);

                        // Type "1" gets the live play icon and the status row; other types the
                        // normal icon without it.
                        if (programEntity.getType().equals("1")) {
                            play.setImageResource(R.mipmap.play_live);
                            statusContainer.setVisibility(View.VISIBLE);
                        } else {
                            play.setImageResource(R.mipmap.play_normal);
                            statusContainer.setVisibility(View.GONE);
                        }

                        if (jsonResult.has("relatedPrograms")) {
                            ArrayList<SummaryProgramEntity> summaryProgramEntities = Global.gson.fromJson(
                                jsonResult.getJSONArray("relatedPrograms").toString(),
                                new TypeToken<ArrayList<SummaryProgramEntity>>() {
                                }.getType()
                            );
                            // Related programs are appended; reload empties the list first, so a
                            // refresh does not show them twice.
                            relatedProgramList.addAll(summaryProgramEntities);
                            mRelatedProgramAdapter.notifyDataSetChanged();
                        }

                        relatedContainer.setVisibility(relatedProgramList.size() > 0 ? View.VISIBLE : View.GONE);

                        title.setText(programEntity.getUpperTitle());

                        String startDateContent = "";
                        String startTimeContent = "";
                        try {
                            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            // The date part goes through CalendarUtil.getFullShamsidate, then
                            // every "139" in the result is replaced by "9"; the time part keeps
                            // its first five characters, so 20:30:00 becomes 20:30.
                            startDateContent = CalendarUtil.getFullShamsidate(serverDateFormat.parse(programEntity.getStartAt().split(" ")[0])).replace("139", "9");
                            startTimeContent = programEntity.getStartAt().split(" ")[1].substring(0, 5);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // With a status, the label and bullet color come from the first table
                        // entry whose id matches; without one the bullet is hidden and the start
                        // date and time are shown instead.
                        if (programEntity.getStatus() != null && !programEntity.getStatus().isEmpty()) {
                            for (ProgramStatusEntity programStatus : programStatusEntities) {
                                if (String.valueOf(programStatus.getId()).equals(programEntity.getStatus())) {
                                    statusTitle.setText(programStatus.getText());
                                    statusBullet.setColorFilter(Color.parseColor(programStatus.getBulletColor()));
                                    break;
                                }
                            }
                            startTime.setText(programEntity.getTitle());
                        } else {
                            statusBulletContainer.setVisibility(View.GONE);
                            startTime.setText(programEntity.getTitle());
                            statusTitle.setText(startDateContent + " - " + startTimeContent);
                            statusTitle.setVisibility(View.VISIBLE);
                        }

                        // A layout containing "1" gives the detail column a weight of 4 with zero
                        // width and shows the cover as one round host logo, with ratio index 0
                        // unless the layout is exactly "1"; other layouts load the host and guest
                        // logos that are not empty.
                        if (programEntity.getLayout().contains("1")) {
                            detail.setLayoutParams(new LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                4
                            ));

                            if (!programEntity.getLayout().contentEquals("1")) {
                                hostLogo.setRatioIndex(0);
                            }

                            Glide
                                .with(getContext())
                                .load(programEntity.getCover())
                                .apply(Global.glideCircleOptions)
                                .into(hostLogo);
                            guestLogo.setVisibility(View.GONE);
                        } else {
                            if (programEntity.getLayoutDataEntity().getHostLogo() != null && !programEntity.getLayoutDataEntity().getHostLogo().isEmpty()) {
                                Glide
                                    .with(getContext())
                                    .load(programEntity.getLayoutDataEntity().getHostLogo())
                                    .apply(Global.glideCircleOptions)
                                    .into(hostLogo);
                            }

                            if (programEntity.getLayoutDataEntity().getGuestLogo() != null && !programEntity.getLayoutDataEntity().getGuestLogo().isEmpty()) {
                                Glide
                                    .with(getContext())
                                    .load(programEntity.getLayoutDataEntity().getGuestLogo())
                                    .apply(Global.glideCircleOptions)
                                    .into(guestLogo);
                            }
                        }

                        // The lock icon follows the program's lock flag.
                        if (programEntity.getLock()) {
                            isLock.setVisibility(View.VISIBLE);
                        } else {
                            isLock.setVisibility(View.GONE);
                        }

                        // The presenter receives the status, which it keeps for the play button
                        // and uses for the status text and media controller.
                        mPresenter.changeProgramStatus(programEntity.getStatus());

                        description.setText(programEntity.getDescription());

                        Glide
                            .with(getContext())
                            .load(programEntity.getCover())
                            .apply(Global.glideOptions)
                            .into(mVideoThumb);

                        play.setVisibility(View.VISIBLE);
                        mProgressContainer.setVisibility(View.GONE);
                        Log.e("Refresh","1600 mSwipeRefresh.setVisibility(View.VISIBLE);");
                        mSwipeRefresh.setVisibility(View.VISIBLE);

                        // The stream is requested right after the details are filled, so every
                        // successful load goes on to playback setup.
                        new StreamUrlTask().execute();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Log.e("Refresh","1615 mSwipeRefresh.isRefreshing() : "+ mSwipeRefresh.isRefreshing());
                // The refresh spinner stops on every path, including failures.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                executionTime.showTimeInLog("ProgramDetailTask");
            }
        }
    }
}
