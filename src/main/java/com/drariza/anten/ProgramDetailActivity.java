/*
 * Shows one program's detail screen and plays its stream, using the programID passed in the
 * launching Intent. ProgramDetailTask loads the program and fills the header, logos, status and
 * related list, and it can start StreamUrlTask on its own. StreamUrlTask branches on the HTTP
 * status: on 200 preparingPlayerSource builds a fresh ExoPlayer and a Timer starts repeated
 * CheckAvailabilityTask polls, while other codes lead to a countdown, rotating promotion ads, a
 * package dialog with an optional demo, or session and sign-in dialogs. The ad runner, the delayed
 * stream retry and the seek-bar updater run on Handlers or view posts, and the lifecycle callbacks
 * stop, release and restart them. Shared fields such as mExoPlayer, adsList, lastStatus and the
 * demo flags carry state between these paths.
 */
package com.drariza.anten;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ShareEvent;
import com.drariza.anten.component.MyImageView;
import com.drariza.anten.component.MyTextView;
import com.drariza.anten.entity.AdsEntity;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.entity.ProgramStatusEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.fragment.PackageFragment;
import com.drariza.anten.fragment.ReportIssueFragment;
import com.drariza.anten.util.CalendarUtil;
import com.drariza.anten.util.CircleTransformation;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.TimeUtil;
import com.drariza.anten.util.TrackSelectionHelper;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgramDetailActivity extends AppCompatActivity {

    private CoordinatorLayout mCoordinatorLayout;
    /**
     * Read from the Intent extra "programID" in onCreate and again on swipe refresh, and formatted
     * into the program-detail, stream and availability URLs.
     */
    private String programID;
    /**
     * Set only when ProgramDetailTask parses a detail response without a "message" key; the
     * seek-bar listener, the share button and the 423 and 403 branches read it.
     */
    private ProgramEntity programEntity;
    private ImageView mVideoThumb;
    private SwipeRefreshLayout mSwipeRefresh;
    private TextView mMCPlay;
    /**
     * mAdsHandler drives the ad rotation; mainHandler delivers the delayed stream retry and is
     * also passed as the event handler to each MediaSource.
     */
    private Handler mAdsHandler, mainHandler;
    private TextSwitcher mStatusSwitcher;
    private WebView mAdsViewer;
    private SimpleExoPlayerView mSurfaceView;
    /**
     * mMediaController is the app's own control bar, since the SimpleExoPlayerView has its
     * built-in controller turned off.
     */
    private View mProgress, mMediaController, mAdsContainer, mTimerContainer;
    private TextView remainDayText, remainHourText, remainMinuteText, remainSecondText, mMCQuality;
    private ProgressBar remainDayProgress, remainHourProgress, remainMinuteProgress, remainSecondProgress;
    /**
     * Related programs parsed from the detail response; its size also decides whether
     * related_container is shown after a return to portrait.
     */
    private ArrayList<SummaryProgramEntity> relatedProgramList;
    /**
     * Promotion entries from a status-6 response, walked by mAdsRunner through adsIndex; emptied
     * on swipe refresh and on stop.
     */
    private ArrayList<AdsEntity> adsList;
    private FragmentTransaction fragmentTransaction;
    private RecyclerView.Adapter mRelatedProgramAdapter;
    /**
     * Layout params of video_container saved when landscape takes the video full screen, then put
     * back when portrait returns.
     */
    private ViewGroup.LayoutParams normalLayout;
    private SeekBar mSeekBar;
    /**
     * Public because other code may drive the player; it is reassigned by each
     * preparingPlayerSource call, so a stored reference can point at a released player.
     */
    public SimpleExoPlayer mExoPlayer;
    /**
     * A cancelled java.util.Timer cannot schedule again, so the 200 branch of StreamUrlTask
     * creates a new Timer each time before it schedules the polling task.
     */
    private Timer mCheckAvailabilityTimer;
    /**
     * Runs the once-a-second countdown to the stream start; cancelled on swipe refresh, on stop
     * and before a replacement is made.
     */
    private Timer mRemainTimer;
    /**
     * True while mStreamRetryRunner is posted for a delayed stream request; onRestart uses it to
     * request the stream again after onStop removed the callback.
     */
    private boolean streamRetryPending = false;
    private TimerTask timerTaskRemain;
    /**
     * The source handed to the current player, kept so a TYPE_SOURCE playback error can prepare it
     * again.
     */
    private MediaSource mMediaSource;
    /**
     * Built with the adaptive factory in preparingPlayerSource; the quality button reads its
     * mapped track info to build the selection dialog.
     */
    private DefaultTrackSelector trackSelector;
    private TrackSelectionHelper trackSelectionHelper;
    /**
     * Built in onCreate with the bandwidth meter, so segment and chunk loads update
     * BANDWIDTH_METER and steer the adaptive track choice.
     */
    private DataSource.Factory mediaDataSourceFactory;
    /**
     * lastStatus starts at "0", so changeProgramStatus ignores a status of "0" until some other
     * status has been shown; multiSessionMessage is replaced in onCreate from the global config.
     */
    private String lastStatus = "0", multiSessionMessage = "-";
    /**
     * isRunningCheckAvailability stops overlapping polls; visitDemo marks that a demo ran to its
     * limit; playingDemo makes runSeekBar enforce the demo limit.
     */
    private boolean isRunningCheckAvailability = false, visitDemo = false, playingDemo = false;
    private Tracker mTracker;
    /**
     * demoDuration is in seconds, compared with positions in milliseconds after multiplying by
     * 1000; currentPosition holds the last player position in milliseconds, cast to int.
     */
    private int demoDuration = 0, adsIndex = 0, currentPosition = 0;
    /**
     * Player duration in milliseconds from the READY state; when it is not positive the seek bar
     * and duration label are hidden and runSeekBar stops moving the seek bar.
     */
    private long videoDuration = 0;
    /**
     * Set in onPause to whether the player wanted to play, so onRestart or onResume can pick up
     * playback again.
     */
    private boolean isPause = false;
    /**
     * Static, so one bandwidth estimate is shared by every instance of this screen and by each new
     * track selector.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Kept in a public field after the 402 branch shows it, so other code can reach the dialog
     * that is showing.
     */
    public PackageFragment packageFragment;

    /**
     * Replaced in onCreate by the list from Global; changeProgramStatus and the detail response
     * match status strings against each entry's id.
     */
    private ArrayList<ProgramStatusEntity> programStatusEntities = new ArrayList<>();

    /**
     * Shows the next promotion every 10 seconds; with three ads it loads ads 0, 1 and 2, and on
     * the fourth run wraps adsIndex to 0, starts a new StreamUrlTask to ask again whether the
     * stream is open, and loads ad 0.
     */
    private Runnable mAdsRunner = new Runnable() {
        @Override
        public void run() {
            try {
                // Returning here still runs the finally block, so the runner keeps reposting
                // itself every 10 seconds while the list is empty until its callbacks are removed.
                if (adsList.size() <= 0) {
                    return;
                }
                // The wrap check runs before the get, so adsIndex is always within the list when
                // it is read.
                if (adsIndex >= adsList.size()) {
                    adsIndex = 0;
                    new StreamUrlTask().execute();
                }

                AdsEntity adsEntity = adsList.get(adsIndex);
                mAdsContainer.setVisibility(View.VISIBLE);
                mAdsViewer.loadUrl(adsEntity.getUrl());

                // Advanced only after a successful load; an exception from the WebView or the list
                // skips this step and the next run retries the same index.
                adsIndex++;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Reposting in finally keeps the rotation alive after an exception; stopping it
                // needs removeCallbacks, which swipe refresh, onStop and non-6 statuses do.
                mAdsHandler.postDelayed(mAdsRunner, 10000);
            }
        }
    };

    /**
     * Posted with the time left until the stream start; clearing the pending flag first lets
     * onRestart tell whether a retry was still queued.
     */
    private Runnable mStreamRetryRunner = new Runnable() {
        @Override
        public void run() {
            streamRetryPending = false;
            new StreamUrlTask().execute();
        }
    };

    /**
     * Wires the views and listeners, creates a first player and loads the program detail; the
     * stream itself is requested only by the play button, a live status of "1" in the detail
     * response, or later retries.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //region Google Analytics
        Global application = (Global) getApplication();
        // Sends one screen view hit to the Analytics tracker, which later button clicks and
        // polling tasks reuse for events.
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Program Detail");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        //endregion

        setContentView(R.layout.activity_program_detail);
        Global.setupActionBar(this, R.layout.actionbar_with_back);

        //region Get Object
        remainDayText = (TextView) findViewById(R.id.remainDayText);
        remainHourText = (TextView) findViewById(R.id.remainHourText);
        remainMinuteText = (TextView) findViewById(R.id.remainMinuteText);
        remainSecondText = (TextView) findViewById(R.id.remainSecondText);

        // These bars act as the countdown's counters: the timer task reads and decrements their
        // progress values, and the text views only mirror them.
        remainDayProgress = (ProgressBar) findViewById(R.id.remainDayProgress);
        remainHourProgress = (ProgressBar) findViewById(R.id.remainHourProgress);
        remainMinuteProgress = (ProgressBar) findViewById(R.id.remainMinuteProgress);
        remainSecondProgress = (ProgressBar) findViewById(R.id.remainSecondProgress);
        //endregion

        mediaDataSourceFactory = buildDataSourceFactory(true);
        mainHandler = new Handler();
        // This first player has a plain DefaultTrackSelector and no source; preparingPlayerSource
        // releases it and builds the player that actually streams.
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());

        mVideoThumb = (ImageView) findViewById(R.id.videoThumb);
        mProgress = findViewById(R.id.progress);
        ((AnimationDrawable) ((ImageView) mProgress).getDrawable()).start();
        // Keeps the screen on for the whole life of this window, not only while video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mAdsHandler = new Handler();
        relatedProgramList = new ArrayList<>();
        adsList = new ArrayList<>();
        // The global status list overrides the empty list from the field initializer before any
        // status is matched.
        programStatusEntities = Global.getProgramStatus();
        // Shown as the message of the multi-session dialog in both StreamUrlTask and
        // CheckAvailabilityTask.
        multiSessionMessage = Global.getConfig().getMultiSessionErrorMessage();

        // The factory gives the switcher its centered, padded white text views; setText later
        // swaps between them with the pulse animation.
        mStatusSwitcher = (TextSwitcher) findViewById(R.id.status_title_switcher);
        mStatusSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                int paddingSize = getResources().getDimensionPixelSize(R.dimen.padding_half);

                MyTextView myText = new MyTextView(ProgramDetailActivity.this);
                myText.setGravity(Gravity.CENTER);
                myText.setIncludeFontPadding(false);
                myText.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                myText.setTextColor(Color.WHITE);

                return myText;
            }
        });
        mStatusSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse));
        mStatusSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStatusSwitcher.animate();
            }
        });

        mSurfaceView = (SimpleExoPlayerView) findViewById(R.id.surface_view);
        // The built-in controller is off so the custom mediaController layout and its buttons are
        // the only playback controls.
        mSurfaceView.setUseController(false);
        mCheckAvailabilityTimer = new Timer();
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        RecyclerView.LayoutManager mLinearLayout = new LinearLayoutManager(this);

        mMCPlay = (MyTextView) findViewById(R.id.mcPlay);
        // Toggles playback: a playing player is paused; a paused player is resumed only when it is
        // in STATE_READY, otherwise the click does nothing.
        mMCPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mExoPlayer.getPlayWhenReady()) {
                    mExoPlayer.setPlayWhenReady(false);
                    ((TextView) view).setText(R.string.icon_play);

                    mTracker.send(new HitBuilders.EventBuilder()
                            .setAction("video_stop")
                            .build());
                } else if (!mExoPlayer.getPlayWhenReady() && mExoPlayer.getPlaybackState() == SimpleExoPlayer.STATE_READY) {
                    // Seeks back to the position saved by runSeekBar before resuming, so playback
                    // picks up where the seek bar last showed it.
                    if (currentPosition > 0) {
                        mExoPlayer.seekTo(currentPosition);
                    }
                    mExoPlayer.setPlayWhenReady(true);
                    ((TextView) view).setText(R.string.icon_pause);
                    mMCPlay.setText(R.string.icon_pause);
                    // Restarts the seek-bar loop, which stopped itself when playWhenReady went
                    // false.
                    mSeekBar.postDelayed(runSeekBar, 500);

                    mTracker.send(new HitBuilders.EventBuilder()
                            .setAction("video_play")
                            .build());
                }
            }
        });

        mMCQuality = (TextView) findViewById(R.id.mcQuality);
        // Opens the track selection dialog for renderer 0; buildMediaSource shows this button for
        // SS, DASH and HLS sources and hides it for progressive files.
        mMCQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    // trackSelector and trackSelectionHelper are the ones built in the latest
                    // preparingPlayerSource call, so the dialog changes tracks of the current
                    // player.
                    AlertDialog.Builder dialog = trackSelectionHelper.showSelectionDialog(
                            ProgramDetailActivity.this, "Video Track", trackSelector.getCurrentMappedTrackInfo(), 0);

                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The label changes only when the helper recorded a non-empty title,
                            // so dismissing without a choice keeps the old label.
                            if (!trackSelectionHelper.selectedTrackTitle.isEmpty()) {
                                mMCQuality.setText(trackSelectionHelper.selectedTrackTitle);
                            }
                        }
                    });

                    dialog.show();
                }
            }
        });

        // Toggles the control bar between VISIBLE and GONE; if the player is not yet READY the bar
        // is forced visible with a pause icon and the seek loop is started.
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentState = mMediaController.getVisibility();
                currentState = (currentState == View.GONE) ? View.VISIBLE : View.GONE;
                mMediaController.setVisibility(currentState);

                if (mExoPlayer.getPlaybackState() != SimpleExoPlayer.STATE_READY) {
                    mSeekBar.postDelayed(runSeekBar, 500);
                    mMediaController.setVisibility(View.VISIBLE);
                    mMCPlay.setText(R.string.icon_pause);
                }

                // Any tap on the video also closes the overflow menu.
                findViewById(R.id.menu).setVisibility(View.GONE);
            }
        });

        mSeekBar = (SeekBar) findViewById(R.id.mcSeekBar);
        // Seek bar values are milliseconds: its max is set from the player duration in the READY
        // state, and progress comes from the player position.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (fromUser) {
                        // Only user drags seek the player; programmatic setProgress calls from
                        // runSeekBar arrive with fromUser false and do not seek.
                        mExoPlayer.seekTo(progress);
                    }

                    int maxProgress = seekBar.getMax();
                    // Reaching the end of a non-live program stops ads and availability polling
                    // and brings back the thumbnail and play button; a type containing "1" keeps
                    // playing, and an exception here, such as a null programEntity, is only
                    // printed.
                    if (progress >= maxProgress && !programEntity.getType().contains("1")) {
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mCheckAvailabilityTimer.cancel();
                        mMediaController.setVisibility(View.GONE);
                        mSurfaceView.setVisibility(View.GONE);
                        mVideoThumb.setVisibility(View.VISIBLE);
                        findViewById(R.id.play).setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mAdsContainer = findViewById(R.id.ads_container);
        mAdsViewer = (WebView) findViewById(R.id.ads_viewer);
        // JavaScript is enabled because ads are arbitrary web pages loaded by URL into this view.
        mAdsViewer.getSettings().setJavaScriptEnabled(true);
        mTimerContainer = findViewById(R.id.timer_container);

        mMediaController = findViewById(R.id.mediaController);

        RecyclerView mRelatedProgramView = (RecyclerView) findViewById(R.id.relatedVideo);
        mRelatedProgramView.setTag(1);
        mRelatedProgramView.setHasFixedSize(true);
        mRelatedProgramView.setLayoutManager(mLinearLayout);
        mRelatedProgramView.setAdapter(mRelatedProgramAdapter);

        //region MediaController Part
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the play button and shows the player area and loading spinner before the
                // stream request, so the response handlers decide what appears next.
                findViewById(R.id.play).setVisibility(View.GONE);
                mSurfaceView.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.VISIBLE);

                mTracker.send(new HitBuilders.EventBuilder()
                        .setAction("video_play")
                        .build());

                new StreamUrlTask().execute();
            }
        });

        // Toggles between portrait and sensor landscape; the layout change itself happens in
        // onConfigurationChanged when the orientation arrives.
        findViewById(R.id.fullScreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        // Same toggle as the fullScreen button, placed on the control bar.
        findViewById(R.id.mcFullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        //endregion

        findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report dialog gets the programID as its only argument and cannot be
                // dismissed by tapping outside.
                Bundle bundle = new Bundle();

                bundle.putString("programID", programID);
                ReportIssueFragment newFragment = new ReportIssueFragment();
                newFragment.setShowsDialog(true);
                newFragment.setCancelable(false);
                newFragment.setArguments(bundle);
                newFragment.show(getSupportFragmentManager(), "report_dialog");
            }
        });

        findViewById(R.id.shareWithFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares a fixed text from resources through the system chooser and logs a share
                // event with the program title to Answers.
                String shareContent = getString(R.string.share_content);

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share via"));

                Answers.getInstance().logShare(new ShareEvent()
                        .putContentName(programEntity.getTitle()));
            }
        });

        // Toggles the overflow menu shown over the video.
        findViewById(R.id.mcMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (findViewById(R.id.menu).getVisibility() == View.GONE) {
                    findViewById(R.id.menu).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.menu).setVisibility(View.GONE);
                }
            }
        });

        // Closes the menu and reuses the report button's click handler, so both paths open the
        // same dialog.
        findViewById(R.id.mcReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.menu).setVisibility(View.GONE);
                findViewById(R.id.report).performClick();
            }
        });

        // Closes the menu and reuses the share button's click handler.
        findViewById(R.id.mcShareWithFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.menu).setVisibility(View.GONE);
                findViewById(R.id.shareWithFriend).performClick();
            }
        });

        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.primaryColor));
        // Refresh tears down the current playback state before loading the detail again:
        // countdown, ads, availability polling and the player are all stopped.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                findViewById(R.id.play).setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);

                // The task and the Timer are both cancelled; cancelling only the task would leave
                // an idle Timer thread.
                if (timerTaskRemain != null) {
                    timerTaskRemain.cancel();
                }
                if (mRemainTimer != null) {
                    mRemainTimer.cancel();
                }

                mSurfaceView.setVisibility(View.GONE);
                mVideoThumb.setVisibility(View.VISIBLE);
                mMediaController.setVisibility(View.GONE);

                // Clearing the list and index before removing the runner means a runner already
                // inside run() returns early instead of showing an old ad.
                adsList.clear();
                adsIndex = 0;
                mAdsHandler.removeCallbacks(mAdsRunner);
                mAdsViewer.loadUrl("blank");
                // After this cancel, the Timer cannot take new tasks until StreamUrlTask replaces
                // it.
                mCheckAvailabilityTimer.cancel();
                mExoPlayer.stop();

                // The id is read from the Intent again, and the detail is requested only when it
                // is non-empty.
                programID = getIntent().getStringExtra("programID");
                if (!programID.isEmpty()) {
                    new ProgramDetailTask().execute();
                }
            }
        });

        // The first detail load; it is skipped when the extra is an empty string.
        programID = getIntent().getStringExtra("programID");
        if (!programID.isEmpty()) {
            new ProgramDetailTask().execute();
        }
    }

    /**
     * Posted every 500 ms while the player wants to play: it records the position, moves the seek
     * bar, updates the elapsed time label and enforces the demo limit.
     */
    private Runnable runSeekBar = new Runnable() {
        public void run() {
            // The position is read only while playing, so after a pause currentPosition keeps the
            // last playing position for the play button to seek back to.
            if (mSeekBar != null && mExoPlayer.getPlayWhenReady()) {
                currentPosition = (int) mExoPlayer.getCurrentPosition();
            }

            // A live stream with no known duration leaves the seek bar untouched, although the
            // elapsed time label still advances.
            if (videoDuration > 0) {
                mSeekBar.setProgress(currentPosition);
                Log.d("Seekbar position", String.valueOf(currentPosition));
            }

            long mediaTime = (long) currentPosition;
            String pastTimeText = TimeUtil.parseDuration(mediaTime);

            ((TextView) findViewById(R.id.mcPastTime)).setText(pastTimeText);

            // The loop reposts itself only while playing and while the activity is not destroyed;
            // otherwise it shows the play icon and stops.
            if (mExoPlayer.getPlayWhenReady() && !isDestroyed()) {
                mMCPlay.setText(R.string.icon_pause);
                mSeekBar.postDelayed(this, 500);
            } else {
                mMCPlay.setText(R.string.icon_play);
            }

            // With demoDuration 30 the demo stops once the position reaches 30000 ms; visitDemo is
            // set and the stream is requested again, so the next 402 response opens the package
            // dialog with hasDemo false.
            if (currentPosition >= (demoDuration * 1000) && playingDemo) {
                mMediaController.setVisibility(View.GONE);
                mExoPlayer.setPlayWhenReady(false);
                mSurfaceView.setVisibility(View.GONE);
                mVideoThumb.setVisibility(View.VISIBLE);
                visitDemo = true;
                playingDemo = false;

                findViewById(R.id.play).setVisibility(View.VISIBLE);
                findViewById(R.id.play).performClick();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // In sensor landscape the back key first returns to portrait through the fullScreen
        // button, then sets SENSOR so rotation follows the device again; only in other
        // orientations does it leave the screen.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            findViewById(R.id.fullScreen).performClick();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Switches between full-screen video in landscape and the normal detail layout in portrait; it
     * does nothing for other orientation values.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // runOnUiThread runs at once here because configuration callbacks arrive on the main
            // thread.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        findViewById(R.id.title_container).setVisibility(View.GONE);
                        findViewById(R.id.button_container).setVisibility(View.GONE);
                        findViewById(R.id.description).setVisibility(View.GONE);
                        findViewById(R.id.related_container).setVisibility(View.GONE);
                        findViewById(R.id.side_menu).setVisibility(View.GONE);
                        findViewById(R.id.activity_program_detail).setPadding(0, 0, 0, 0);

                        findViewById(R.id.mcFullscreen).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.mcFullscreen)).setText(R.string.icon_full_screen_exit);

                        findViewById(R.id.swipe_refresh).setEnabled(false);
                        findViewById(R.id.drawer_layout).setEnabled(false);

                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }

                        // The current params are saved before being replaced, and the portrait
                        // branch puts them back, so landscape must be handled before portrait can
                        // restore them.
                        normalLayout = findViewById(R.id.video_container).getLayoutParams();
                        findViewById(R.id.video_container).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        // Swapping FORCE_NOT_FULLSCREEN for FULLSCREEN hides the status bar; the
                        // portrait branch reverses the two flags.
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                });
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Restores the detail views, swipe refresh and action bar hidden by the landscape
                // branch.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.title_container).setVisibility(View.VISIBLE);
                        findViewById(R.id.button_container).setVisibility(View.VISIBLE);
                        findViewById(R.id.description).setVisibility(View.VISIBLE);
                        findViewById(R.id.side_menu).setVisibility(View.VISIBLE);
                        findViewById(R.id.swipe_refresh).setEnabled(true);
                        findViewById(R.id.drawer_layout).setEnabled(true);

                        // related_container is brought back only when there are related programs,
                        // matching the rule in ProgramDetailTask.
                        if (relatedProgramList.size() > 0) {
                            findViewById(R.id.related_container).setVisibility(View.VISIBLE);
                        }

                        ((TextView) findViewById(R.id.mcFullscreen)).setText(R.string.icon_full_screen);

                        if (getSupportActionBar() != null) {
                            getSupportActionBar().show();
                        }

                        findViewById(R.id.video_container).setLayoutParams(normalLayout);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                        // Moves focus to the title so the detail view does not stay focused on the
                        // player.
                        findViewById(R.id.title_container).requestFocus();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Records whether playback was running, before onStop possibly releases the player.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (mExoPlayer != null) {
            isPause = mExoPlayer.getPlayWhenReady();
        }
    }

    /**
     * onStop released the player and removed the pending retry, so coming back after a stop
     * requests a new stream URL when playback was running or a retry was queued.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // isPause is cleared here, which keeps the onResume branch that follows from acting on a
        // player that was released in onStop.
        if (isPause || streamRetryPending) {
            isPause = false;
            streamRetryPending = false;
            new StreamUrlTask().execute();
        }
    }

    /**
     * Reached with isPause still true only when the activity was paused without being stopped, so
     * the same player can simply resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isPause) {
            mExoPlayer.setPlayWhenReady(true);
            isPause = false;
        }
    }

    /**
     * Stops everything that could run in the background: ad rotation, availability polling,
     * countdown, delayed retry and the player itself.
     */
    @Override
    protected void onStop() {
        if (adsList.size() > 0) {
            adsList.clear();
        }

        adsIndex = 0;
        mAdsHandler.removeCallbacks(mAdsRunner);
        mAdsViewer.loadUrl("blank");

        // Cancelling here means a later stream request must create a new Timer before polling can
        // resume, which StreamUrlTask does on a 200 response.
        mCheckAvailabilityTimer.cancel();
        if (mRemainTimer != null) {
            mRemainTimer.cancel();
        }
        mainHandler.removeCallbacks(mStreamRetryRunner);

        // The player is released but the field keeps the reference until preparingPlayerSource
        // replaces it on the next successful stream request.
        if (mExoPlayer != null) {
            mExoPlayer.stop();
            mExoPlayer.release();
        }

        super.onStop();
    }

    /**
     * Starts the demo source that the 402 branch of StreamUrlTask prepared; it does nothing when
     * no positive demoDuration was received, and playingDemo makes runSeekBar stop it at the
     * limit.
     */
    public void showDemo() {
        if (demoDuration > 0) {
            findViewById(R.id.play).setVisibility(View.GONE);
            mSurfaceView.setVisibility(View.VISIBLE);
            mVideoThumb.setVisibility(View.GONE);
            mExoPlayer.setPlayWhenReady(true);
            mMCPlay.setText(R.string.icon_pause);
            playingDemo = true;
        }
    }

    /**
     * Updates the status switcher and bullet only when the status string differs from lastStatus,
     * so repeated polls with the same status do not replay the pulse animation.
     */
    private void changeProgramStatus(String status) {
        if (!status.equals(lastStatus)) {
            lastStatus = status;

            // All status views are hidden first and shown again only when a matching entry is
            // found, so an unknown status leaves them hidden.
            mStatusSwitcher.setVisibility(View.GONE);
            findViewById(R.id.status_bullet_container).setVisibility(View.GONE);
            findViewById(R.id.status_bullet).setVisibility(View.GONE);
            for (ProgramStatusEntity programStatus : programStatusEntities) {
                // Ids are compared as strings, so status "1" matches the entry whose id is 1.
                if (String.valueOf(programStatus.getId()).equals(status)) {
                    mStatusSwitcher.setText(programStatus.getText());
                    // Color.parseColor throws IllegalArgumentException on an unparseable color;
                    // the exception reaches the caller's catch block.
                    int bulletColor = Color.parseColor(programStatus.getBulletColor());
                    ((TextView) findViewById(R.id.status_bullet)).setTextColor(bulletColor);

                    mStatusSwitcher.setVisibility(View.VISIBLE);
                    findViewById(R.id.status_bullet_container).setVisibility(View.VISIBLE);
                    findViewById(R.id.status_bullet).setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Builds a new adaptive track selector, its helper and a new player, attaches listeners and
     * the view, then prepares the source for the given URL; each call releases the previous player
     * first.
     */
    private void preparingPlayerSource(String mediaUrl) {
        // The adaptive factory reads the shared BANDWIDTH_METER, so the track choice follows the
        // bandwidth measured during earlier loads as well.
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);

        // The condition compares two fixed strings that differ, so the renderers factory is built
        // with EXTENSION_RENDERER_MODE_OFF.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(ProgramDetailActivity.this, null, "".equals("withExtensions")
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);

        // The old player is released before the field is replaced, so the previous instance stops
        // using its decoders.
        if (mExoPlayer != null) {
            mExoPlayer.release();
        }
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
        mExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        mExoPlayer.setPlayWhenReady(true);

        mExoPlayer.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            // The loading spinner follows the player's loading flag.
            @Override
            public void onLoadingChanged(boolean isLoading) {
                mProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case SimpleExoPlayer.STATE_BUFFERING:
                        // While buffering, the secondary progress of the seek bar shows the
                        // buffered position in milliseconds.
                        if (mExoPlayer.getBufferedPercentage() < 100) {
                            mSeekBar.setSecondaryProgress((int) mExoPlayer.getBufferedPosition());
                            Log.d("Buffering percent", mExoPlayer.getBufferedPercentage() + "%");
                            Log.d("Buffering position", String.valueOf(mExoPlayer.getBufferedPosition()));
                        }
                        break;
                    // At the end of the media the video view is hidden and the thumbnail returns;
                    // the play button is not shown again here.
                    case SimpleExoPlayer.STATE_ENDED:
                        mSurfaceView.setVisibility(View.GONE);
                        mVideoThumb.setVisibility(View.VISIBLE);
                        break;
                    case SimpleExoPlayer.STATE_READY:
                        mProgress.setVisibility(View.GONE);
                        // getDuration gives C.TIME_UNSET, a negative value, when the duration is
                        // unknown, as with live streams, which takes the hide branch.
                        videoDuration = mExoPlayer.getDuration();
                        if (videoDuration > 0) {
                            long duration = videoDuration;
                            String videoDurationText = TimeUtil.parseDuration(duration);

                            ((TextView) findViewById(R.id.mcDurationTime)).setText(videoDurationText);
                        } else {
                            findViewById(R.id.mcDurationTime).setVisibility(View.GONE);
                            mSeekBar.setVisibility(View.GONE);
                        }
                        // Each READY transition posts another seek-bar loop.
                        mSeekBar.setMax((int) videoDuration);
                        mSeekBar.postDelayed(runSeekBar, 500);
                        break;
                }
            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {
                // errorMessage stays empty for source errors, which are retried by preparing
                // again, so no toast appears in that case.
                String errorMessage = "";
                switch (e.type) {
                    // A source error prepares mMediaSource again, the source that
                    // preparingPlayerSource last built.
                    case ExoPlaybackException.TYPE_SOURCE:
                        mExoPlayer.prepare(mMediaSource);
                        mExoPlayer.setPlayWhenReady(true);
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        errorMessage = getString(R.string.msg_error_file_format);
                        mSurfaceView.setVisibility(View.GONE);
                        mVideoThumb.setVisibility(View.VISIBLE);
                        findViewById(R.id.play).setVisibility(View.VISIBLE);
                        break;
                    default:
                        errorMessage = getString(R.string.msg_error_unknown_error);
                        mSurfaceView.setVisibility(View.GONE);
                        mVideoThumb.setVisibility(View.VISIBLE);
                        findViewById(R.id.play).setVisibility(View.VISIBLE);
                        break;
                }

                // Renderer and other errors show a toast and leave the thumbnail and play button
                // for the user to try again.
                if (!errorMessage.isEmpty()) {
                    Toast.makeText(ProgramDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The view is attached to the new player so its surface follows the instance built above.
        mSurfaceView.setPlayer(mExoPlayer);
        mExoPlayer.setPlayWhenReady(true);

        /** Preparing media source **/
        Uri mediaUri = Uri.parse(mediaUrl);
        MediaSource mAudioSource = buildMediaSource(mediaUri, "");
        mMediaSource = mAudioSource;
        // prepare with both reset flags false keeps any seek position and player state instead of
        // resetting them.
        mExoPlayer.prepare(mAudioSource, false, false);
        mMediaController.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the MediaSource type from the URL's extension and shows the controls that fit it:
     * seek bar and times for progressive files, the quality button for adaptive streams.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // overrideExtension is empty in this file's only call, so the type comes from the URI; for
        // example a path ending in .m3u8 gives TYPE_HLS and one ending in .mp4 gives TYPE_OTHER.
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);

        // Time labels and seek bar are hidden first, and only the TYPE_OTHER branch shows them
        // again.
        findViewById(R.id.mcDurationTime).setVisibility(View.GONE);
        findViewById(R.id.mcPastTime).setVisibility(View.GONE);
        mSeekBar.setVisibility(View.GONE);
        mMCQuality.setVisibility(View.VISIBLE);

        MediaSource mediaSource;

        switch (type) {
            case C.TYPE_SS:
                // Manifest loads use a factory without the bandwidth meter while chunk loads use
                // mediaDataSourceFactory, so only media chunks feed the bandwidth estimate.
                mediaSource = new SsMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mainHandler, null);
                break;
            case C.TYPE_DASH:
                mediaSource = new DashMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), mainHandler, null);
                break;
            case C.TYPE_HLS:
                // HLS uses the metered factory for playlists and segments alike.
                mediaSource = new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, null);
                break;
            case C.TYPE_OTHER:
                // Progressive files have a seekable duration, so the seek bar and times are shown
                // and the quality button is hidden.
                findViewById(R.id.mcDurationTime).setVisibility(View.VISIBLE);
                findViewById(R.id.mcPastTime).setVisibility(View.VISIBLE);
                mSeekBar.setVisibility(View.VISIBLE);
                mMCQuality.setVisibility(View.GONE);

                mediaSource = new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(),
                        mainHandler, null);
                break;
            default: {
                // The exception leaves preparingPlayerSource and is caught by the calling task's
                // catch block.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }

        return mediaSource;
    }

    /**
     * With the meter, both the wrapping factory and its HTTP factory report transfers to
     * BANDWIDTH_METER; the HTTP user agent is the system's http.agent property.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        return new DefaultDataSourceFactory(this, useBandwidthMeter ? BANDWIDTH_METER : null,
                new DefaultHttpDataSourceFactory(System.getProperty("http.agent"),
                        useBandwidthMeter ? BANDWIDTH_METER : null));
    }

    /**
     * Loads the program detail JSON and fills the screen; a status of exactly "1" in the response
     * goes straight on to request the stream.
     */
    private class ProgramDetailTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // When offline the task cancels itself, so AsyncTask skips onPostExecute, and a
            // persistent snackbar offers a retry with a new task.
            if (!NetworkUtil.isOnline(ProgramDetailActivity.this)) {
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

                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                // The timer exists only on the online path, which is also the only path where
                // onPostExecute runs and logs it.
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            // Any exception while building the URL or requesting leaves result null; the null then
            // throws inside onPostExecute's try and is only printed.
            WebAPIUtil.RestResult result = null;

            try {
                String apiUrl = String.format(Config.API_URL_PROGRAM_DETAIL, programID);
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
                // A status code of 0 is treated as a failed request and offers a retry snackbar.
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
                    TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                } else if (restResult.getStatusCode() == 401) {
                    // On 401 the user is signed out and the app's launch activity is started with
                    // CLEAR_TOP.
                    Global.signOut();

                    Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                } else {
                    // Any other code is parsed as JSON; a top-level "message" key is shown as a
                    // toast instead of the program.
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());

                    if (jsonResult.has("message")) {
                        String message = jsonResult.getString("message");

                        Toast.makeText(ProgramDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } else {
                        // type "1" gives the live play icon and shows the status container; any
                        // other type gives the normal icon and hides it.
                        programEntity = new ProgramEntity(jsonResult);

                        if (programEntity.getType().equals("1")) {
                            ((ImageView) findViewById(R.id.play)).setImageResource(R.mipmap.play_live);
                            findViewById(R.id.status_container).setVisibility(View.VISIBLE);
                        } else {
                            ((ImageView) findViewById(R.id.play)).setImageResource(R.mipmap.play_normal);
                            findViewById(R.id.status_container).setVisibility(View.GONE);
                        }

                        // Related programs are appended to relatedProgramList, and
                        // related_container is shown only when the list is non-empty.
                        if (jsonResult.has("relatedPrograms")) {
                            JSONArray jsonRelated = jsonResult.getJSONArray("relatedPrograms");
                            for (int index = 0; index < jsonRelated.length(); index++) {
                                relatedProgramList.add(new SummaryProgramEntity(jsonRelated.getJSONObject(index)));
                            }

                            if (mRelatedProgramAdapter != null) {
                                mRelatedProgramAdapter.notifyDataSetChanged();
                            }
                        }
                        if (relatedProgramList.size() > 0) {
                            findViewById(R.id.related_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.related_container).setVisibility(View.GONE);
                        }

                        ((TextView) findViewById(R.id.title)).setText(programEntity.getUpperTitle());
                        // startAt is expected as "yyyy-MM-dd HH:mm:ss": the date part is converted
                        // by CalendarUtil.getFullShamsidate, and the time part is cut to "HH:mm"
                        // by substring(0, 5); a parse failure leaves both strings empty.
                        String startDateContent = "", startTimeContent = "";
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            Date startDate = sdf.parse(programEntity.getStartAt().split(" ")[0]);
                            startDateContent = CalendarUtil.getFullShamsidate(startDate);
                            startDateContent = startDateContent.replace("139", "9");
                            startTimeContent = programEntity.getStartAt().split(" ")[1].substring(0, 5);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // With a status, status_title takes the matching entry's text and color;
                        // without one, the bullet is hidden and status_title shows the start date
                        // and time joined by " - ".
                        if (!programEntity.getStatus().isEmpty()) {
                            for (ProgramStatusEntity programStatus : programStatusEntities) {
                                if (String.valueOf(programStatus.getId()).equals(programEntity.getStatus())) {
                                    ((TextView) findViewById(R.id.status_title)).setText(programStatus.getText());
                                    ((TextView) findViewById(R.id.status_bullet)).setTextColor(Color.parseColor(programStatus.getBulletColor()));
                                    break;
                                }
                            }
                            ((TextView) findViewById(R.id.startTime)).setText(programEntity.getTitle());
                        } else {
                            findViewById(R.id.status_bullet_container).setVisibility(View.GONE);
                            ((TextView) findViewById(R.id.startTime)).setText(programEntity.getTitle());
                            ((TextView) findViewById(R.id.status_title)).setText(startDateContent + " - " + startTimeContent);
                            findViewById(R.id.status_title).setVisibility(View.VISIBLE);
                        }

                        // A layout containing "1" widens the detail column with weight 4 and shows
                        // the cover as a round host logo without a guest logo; a value other than
                        // exactly "1" also resets the logo's ratio index to 0.
                        if (programEntity.getLayout().contains("1")) {
                            float weight = 4.0F;
                            findViewById(R.id.detail).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight));

                            if (!programEntity.getLayout().contentEquals("1")) {
                                ((MyImageView) findViewById(R.id.hostLogo)).setRatioIndex(0);
                            }

                            Global.mPicasso.load(programEntity.getCover())
                                    .transform(new CircleTransformation()).placeholder(R.mipmap.logo_gray)
                                    .fit().into((ImageView) findViewById(R.id.hostLogo));

                            findViewById(R.id.guestLogo).setVisibility(View.GONE);
                        } else {
                            // Otherwise host and guest logos load only when their URLs are
                            // non-null and non-empty, keeping the layout's default image when
                            // missing.
                            if (programEntity.getHostLogo() != null && !programEntity.getHostLogo().isEmpty()) {
                                Global.mPicasso.load(programEntity.getHostLogo())
                                        .transform(new CircleTransformation()).placeholder(R.mipmap.logo_gray)
                                        .fit().into((ImageView) findViewById(R.id.hostLogo));
                            }

                            if (programEntity.getGuestLogo() != null && !programEntity.getGuestLogo().isEmpty()) {
                                Global.mPicasso.load(programEntity.getGuestLogo())
                                        .transform(new CircleTransformation()).placeholder(R.mipmap.logo_gray)
                                        .fit().into((ImageView) findViewById(R.id.guestLogo));
                            }
                        }


                        // The lock icon mirrors the program's lock flag.
                        if (programEntity.getLock()) {
                            findViewById(R.id.isLock).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.isLock).setVisibility(View.GONE);
                        }

                        // Runs after status_title was set, so the switcher and bullet reflect the
                        // same status through the change-only rule.
                        changeProgramStatus(programEntity.getStatus());

                        ((TextView) findViewById(R.id.description)).setText(programEntity.getDescription());
                        Global.mPicasso.load(programEntity.getCover())
                                .placeholder(R.mipmap.logo_header)
                                .fit().into(mVideoThumb);

                        findViewById(R.id.play).setVisibility(View.VISIBLE);

                        // Only a status of exactly "1" starts the stream request right after
                        // loading; other statuses wait for the play button.
                        if (programEntity.getStatus().contentEquals("1")) {
                            new StreamUrlTask().execute();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The refresh spinner stops whatever the outcome, including after parse errors.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                executionTime.showTimeInLog("ProgramDetailTask");
            }
        }
    }

    /**
     * Requests a playable stream URL and branches on the HTTP status: 200 plays, 423 waits or
     * explains, 402 offers packages and a demo, 403 shows the server's message, and 401 handles
     * sessions and sign-in.
     */
    private class StreamUrlTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;
        /**
         * Holds the session id from a 4019 response so the dialog's button can send it back as the
         * task parameter.
         */
        private String existSessionID = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Offline handling matches ProgramDetailTask: cancel, skip onPostExecute, and offer a
            // retry snackbar.
            if (!NetworkUtil.isOnline(ProgramDetailActivity.this)) {
                this.cancel(true);

                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new StreamUrlTask().execute();
                            }
                        });

                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                // Hides the countdown and stops availability polling while the request runs; only
                // the 200 branch creates a new polling Timer.
                mTimerContainer.setVisibility(View.GONE);

                mCheckAvailabilityTimer.cancel();
                findViewById(R.id.play).setVisibility(View.GONE);
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... params) {
            WebAPIUtil.RestResult result = null;

            try {
                String apiUrl = String.format(Config.API_URL_STREAM_PATH, programID);
                // A session id parameter switches to the kill-session URL, which is how the
                // multi-session dialog asks to replace the existing session.
                if (params != null && params.length > 0) {
                    apiUrl = String.format(Config.API_URL_STREAM_PATH_KILL_SESSION, programID, params[0]);
                }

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
                // On a 0 status code the retry snackbar appears and the play button returns, since
                // onPreExecute had hidden it.
                if (restResult.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new StreamUrlTask().execute();
                                }
                            });

                    View sbView = snackbar.getView();
                    TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();

                    findViewById(R.id.play).setVisibility(View.VISIBLE);
                } else if (restResult.getStatusCode() == 200) {
                    // A playable stream ends any ad rotation before the player is built.
                    mAdsContainer.setVisibility(View.GONE);
                    mAdsHandler.removeCallbacks(mAdsRunner);

                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());

                    // preparingPlayerSource builds a new player and track selector each time,
                    // replacing mExoPlayer after releasing the old instance.
                    preparingPlayerSource(jsonResult.getString("url"));
                    // The polling task runs at once and then every Config.TIME_REPORT_PLAYBACK
                    // milliseconds on the Timer's thread.
                    mCheckAvailabilityTimer = new Timer();
                    mCheckAvailabilityTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Skips a tick while an earlier CheckAvailabilityTask is still between
                            // onPreExecute and the end of onPostExecute.
                            if (!isRunningCheckAvailability) {
                                new CheckAvailabilityTask().execute();
                            }
                        }
                    }, 0, Config.TIME_REPORT_PLAYBACK);

                    findViewById(R.id.play).setVisibility(View.GONE);
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    mExoPlayer.setPlayWhenReady(true);
                } else if (restResult.getStatusCode() == 423) {
                    // 423 carries a status in the body, applied to the switcher before deciding
                    // how to wait.
                    mExoPlayer.setPlayWhenReady(false);

                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    String statusID = jsonResult.getString("status");
                    changeProgramStatus(statusID);

                    // Stays 0 when the start has passed or parsing fails; for example a server
                    // time of 12:00:00 and a start of 12:05:30 on the same day give 330000 ms.
                    long startAfterThisTime = 0;
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        String serverTime = Global.getServerTime();

                        long currentTimestamp = sdf.parse(serverTime).getTime();
                        // streamStartAt is preferred when present; otherwise the program's startAt
                        // is used.
                        long programStartTimestamp = sdf.parse(programEntity.getStreamStartAt() != null ? programEntity.getStreamStartAt() : programEntity.getStartAt()).getTime();
                        if (programStartTimestamp > currentTimestamp) {
                            startAfterThisTime = programStartTimestamp - currentTimestamp;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Status "1" with time left shows the countdown and schedules a stream retry
                    // at the start moment; with no time left only the play button returns.
                    if (statusID.contentEquals("1")) {
                        if (startAfterThisTime > 0) {
                            mTimerContainer.setVisibility(View.VISIBLE);

                            // With 90061000 ms left: 90061 seconds becomes 1501 minutes and 1
                            // second, then 25 hours, 1 minute and 1 second, then 1 day, 1 hour, 1
                            // minute and 1 second.
                            int day = 0, hour = 0, minute = 0, second = (int) (startAfterThisTime / 1000);
                            if (second > 59) {
                                minute = (int) ((startAfterThisTime / 1000) / 60);
                                second = (int) ((startAfterThisTime / 1000) % 60);
                            }

                            if (minute > 59) {
                                hour = (int) (((startAfterThisTime / 1000) / 60) / 60);
                                minute = (int) (((startAfterThisTime / 1000) / 60) % 60);
                                second = (int) ((startAfterThisTime / 1000) % 60);
                            }

                            // Days are split off only when hours exceed 24, so exactly 24 hours
                            // shows as 24 hours and 0 days.
                            if (hour > 24) {
                                day = (int) ((((startAfterThisTime / 1000) / 60) / 60) / 24);
                                hour = (int) ((((startAfterThisTime / 1000) / 60) / 60) % 24);
                                minute = (int) (((startAfterThisTime / 1000) / 60) % 60);
                                second = (int) ((startAfterThisTime / 1000) % 60);
                            }

                            remainDayText.setText(String.valueOf(day));
                            remainHourText.setText(String.valueOf(hour));
                            remainMinuteText.setText(String.valueOf(minute));
                            remainSecondText.setText(String.valueOf(second));

                            remainDayProgress.setProgress(day);
                            remainHourProgress.setProgress(hour);
                            remainMinuteProgress.setProgress(minute);
                            remainSecondProgress.setProgress(second);

                            // Each tick borrows like a clock: from 1 day and 0:00:00 it goes to 0
                            // days and 23:59:59, and at all zeros it stops changing.
                            timerTaskRemain = new TimerTask() {
                                @Override
                                public void run() {
                                    // The progress values are changed on the Timer thread; only
                                    // the text and day-container updates are posted to the main
                                    // thread.
                                    if (remainSecondProgress.getProgress() > 0) {
                                        remainSecondProgress.setProgress(remainSecondProgress.getProgress() - 1);
                                    } else if (remainMinuteProgress.getProgress() > 0) {
                                        remainSecondProgress.setProgress(59);
                                        remainMinuteProgress.setProgress(remainMinuteProgress.getProgress() - 1);
                                    } else if (remainHourProgress.getProgress() > 0) {
                                        remainMinuteProgress.setProgress(59);
                                        remainSecondProgress.setProgress(59);
                                        remainHourProgress.setProgress(remainHourProgress.getProgress() - 1);
                                    } else if (remainDayProgress.getProgress() > 0) {
                                        remainHourProgress.setProgress(23);
                                        remainMinuteProgress.setProgress(59);
                                        remainSecondProgress.setProgress(59);
                                        remainDayProgress.setProgress(remainDayProgress.getProgress() - 1);
                                    }

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (remainDayProgress.getProgress() <= 0) {
                                                findViewById(R.id.remain_day_container).setVisibility(View.GONE);
                                            } else {
                                                findViewById(R.id.remain_day_container).setVisibility(View.VISIBLE);
                                            }

                                            remainSecondText.setText(String.valueOf(remainSecondProgress.getProgress()));
                                            remainMinuteText.setText(String.valueOf(remainMinuteProgress.getProgress()));
                                            remainHourText.setText(String.valueOf(remainHourProgress.getProgress()));
                                            remainDayText.setText(String.valueOf(remainDayProgress.getProgress()));
                                        }
                                    });
                                }
                            };

                            // The previous countdown Timer is cancelled before a new one is made,
                            // and it is also cancelled on swipe refresh and on stop.
                            if (mRemainTimer != null) {
                                mRemainTimer.cancel();
                            }
                            mRemainTimer = new Timer();
                            mRemainTimer.scheduleAtFixedRate(timerTaskRemain, 0, 1000);

                            // Any earlier retry is removed so only one delayed request is queued,
                            // and the pending flag lets onRestart repeat it if onStop removed it.
                            mainHandler.removeCallbacks(mStreamRetryRunner);
                            streamRetryPending = true;
                            mainHandler.postDelayed(mStreamRetryRunner, startAfterThisTime);
                        } else {
                            findViewById(R.id.play).setVisibility(View.VISIBLE);
                        }
                    } else if (statusID.contentEquals("3") || statusID.contentEquals("4") || statusID.contentEquals("5")) {
                        // Statuses 3, 4 and 5 each show their own message in a non-cancelable
                        // dialog and end playback by stopping and releasing the player.
                        final Dialog dialog = new Dialog(ProgramDetailActivity.this, R.style.CustomDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.item_dialog);
                        if (statusID.contentEquals("3")) {
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_expire_validate);
                        } else if (statusID.contentEquals("4")) {
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_program_finished);
                        } else if (statusID.contentEquals("5")) {
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_program_cancel);
                        } else {
                            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.msg_try_again);
                        }

                        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // The player is released here, and the next successful request builds a
                        // new one in preparingPlayerSource.
                        mExoPlayer.stop();
                        mExoPlayer.release();

                        mSurfaceView.setVisibility(View.GONE);
                        mVideoThumb.setVisibility(View.VISIBLE);
                        findViewById(R.id.play).setVisibility(View.VISIBLE);

                        dialog.show();
                    } else if (statusID.contentEquals("6")) {
                        // Status 6 swaps in the promotion list and starts the rotation at once; if
                        // the start is still ahead, a stream retry is queued for that moment.
                        JSONArray jsonPromotions = jsonResult.getJSONArray("promotions");
                        adsList.clear();
                        for (int index = 0; index < jsonPromotions.length(); index++) {
                            adsList.add(new AdsEntity(jsonPromotions.getJSONObject(index)));
                        }
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mAdsHandler.post(mAdsRunner);

                        if (startAfterThisTime > 0) {
                            mainHandler.removeCallbacks(mStreamRetryRunner);
                            streamRetryPending = true;
                            mainHandler.postDelayed(mStreamRetryRunner, startAfterThisTime);
                        }
                    }

                    // Any status other than 6 hides the ad area and stops the rotation.
                    if (!statusID.contentEquals("6")) {
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    }
                } else if (restResult.getStatusCode() == 402) {
                    // 402 means the program needs a package; the PackageFragment dialog receives
                    // isDialog, the programID and, when a demo exists, hasDemo.
                    mExoPlayer.setPlayWhenReady(false);
                    Bundle packageBundle = new Bundle();
                    packageBundle.putBoolean("isDialog", true);
                    packageBundle.putString("programID", programID);

                    JSONObject reasonObject = new JSONObject(restResult.getResultContent());
                    // A positive demoDuration stores the limit and prepares the player with the
                    // demo URL; preparingPlayerSource leaves playWhenReady true, and showDemo
                    // later reveals the video.
                    if (reasonObject.has("demoDuration") && reasonObject.getInt("demoDuration") > 0) {
                        demoDuration = reasonObject.getInt("demoDuration");
                        // hasDemo is false once visitDemo is set, so a demo is offered until one
                        // run reaches its limit.
                        packageBundle.putBoolean("hasDemo", !visitDemo);

                        mExoPlayer.setPlayWhenReady(false);
                        preparingPlayerSource(reasonObject.getString("url"));
                    }

                    // The dialog cannot be cancelled, so it closes only through its own controls.
                    packageFragment = new PackageFragment();
                    packageFragment.setArguments(packageBundle);
                    packageFragment.setShowsDialog(true);
                    packageFragment.setCancelable(false);
                    packageFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    packageFragment.show(getSupportFragmentManager(), "package_dialog");

                    findViewById(R.id.play).setVisibility(View.VISIBLE);
                } else if (restResult.getStatusCode() == 403) {
                    // 403 shows the server's message in a non-cancelable dialog and returns the
                    // play button.
                    mExoPlayer.setPlayWhenReady(false);
                    final Dialog dialog = new Dialog(ProgramDetailActivity.this, R.style.CustomDialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.item_dialog);

                    JSONObject reasonObject = new JSONObject(restResult.getResultContent());
                    ((TextView) dialog.findViewById(R.id.message)).setText(reasonObject.getString("message"));
                    dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    findViewById(R.id.play).setVisibility(View.VISIBLE);

                    dialog.show();
                } else if (restResult.getStatusCode() == 401) {
                    // Every 401 pauses playback, shows play and stops polling before the body's
                    // code chooses the dialog.
                    mExoPlayer.setPlayWhenReady(false);
                    findViewById(R.id.play).setVisibility(View.VISIBLE);
                    mCheckAvailabilityTimer.cancel();

                    JSONObject jsonObject = new JSONObject(restResult.getResultContent());
                    if (jsonObject.has("code")) {
                        final String code = jsonObject.getString("code");
                        switch (code) {
                            case "4019":
                                // Only the first session in the array is offered for replacement.
                                existSessionID = jsonObject.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(ProgramDetailActivity.this, R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                ((TextView) dialog.findViewById(R.id.message)).setText(multiSessionMessage);
                                ((TextView) dialog.findViewById(R.id.cancel)).setText(R.string.close_access);
                                // The button with id cancel, labelled close_access, repeats the
                                // request with the existing session id so that session can be
                                // replaced.
                                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new StreamUrlTask().execute(existSessionID);

                                        dialog.dismiss();
                                    }
                                });
                                ((TextView) dialog.findViewById(R.id.accept)).setText(R.string.cancel);
                                // The button with id accept, labelled cancel, closes this screen.
                                dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();

                                        dialog.dismiss();
                                    }
                                });

                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }

                                dialog.show();
                                break;
                            case "401":
                                // Code "401" signs out at once, and the dialog's close button
                                // relaunches the app's launch activity with CLEAR_TOP.
                                Global.signOut();

                                final Dialog dialogExpireToken = new Dialog(ProgramDetailActivity.this, R.style.CustomDialogTheme);
                                dialogExpireToken.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialogExpireToken.setCancelable(false);
                                dialogExpireToken.setContentView(R.layout.item_dialog);
                                ((TextView) dialogExpireToken.findViewById(R.id.message)).setText(R.string.msg_try_sign_in);
                                dialogExpireToken.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mainIntent = getBaseContext().getPackageManager()
                                                .getLaunchIntentForPackage(getBaseContext().getPackageName());

                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mainIntent);
                                    }
                                });

                                if (dialogExpireToken.getWindow() != null) {
                                    dialogExpireToken.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }

                                dialogExpireToken.show();
                                break;
                            default:
                                // Other codes show the body's message as a toast when the raw text
                                // contains "message", then return to the thumbnail and play
                                // button.
                                if (restResult.getResultContent().contains("message")) {
                                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                                    String message = jsonResult.getString("message");
                                    if (message != null && !message.isEmpty()) {
                                        Toast.makeText(ProgramDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                findViewById(R.id.play).setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs in every case where onPostExecute runs, since executionTime is set on the
                // online path in onPreExecute.
                executionTime.showTimeInLog("StreamUrlTask");
            }
        }
    }

    /**
     * Polls the availability endpoint while a stream plays, reporting playback and reacting to the
     * returned status: it can pause, show dialogs, start ads or resume playback.
     */
    private class CheckAvailabilityTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Offline polls cancel themselves; since isRunningCheckAvailability is not set on this
            // path, the next timer tick can try again.
            if (!NetworkUtil.isOnline(ProgramDetailActivity.this)) {
                this.cancel(true);

                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new CheckAvailabilityTask().execute();
                            }
                        });

                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                // Set before the request and cleared in onPostExecute's finally, so timer ticks in
                // between do not start another poll.
                isRunningCheckAvailability = true;
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;

            try {
                // Each poll also sends a video_streaming event through the Analytics tracker
                // before the POST.
                mTracker.send(new HitBuilders.EventBuilder()
                        .setAction("video_streaming")
                        .build());

                String apiUrl = String.format(Config.API_URL_CHECK_AVAILABILITY, programID);
                result = WebAPIUtil.requestPost(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            try {
                String statusID;
                JSONObject jsonResult;

                // 204 has no body, so it is given status "2"; a body without a "status" key is
                // given status "3".
                if (restResult.getStatusCode() == 204) {
                    jsonResult = new JSONObject();
                    statusID = "2";
                } else {
                    jsonResult = new JSONObject(restResult.getResultContent());
                    if (jsonResult.has("status")) {
                        statusID = jsonResult.getString("status");
                    } else {
                        statusID = "3";
                    }
                }

                // The switcher is updated before the code-specific handling, so even error
                // responses with a status change what the header shows.
                changeProgramStatus(statusID);

                if (restResult.getStatusCode() == 401) {
                    mExoPlayer.setPlayWhenReady(false);

                    if (jsonResult.has("code")) {
                        final String code = jsonResult.getString("code");
                        switch (code) {
                            // Same multi-session dialog as in StreamUrlTask, with the session id
                            // held in a final local for the button's listener.
                            case "4019":
                                final String existSessionID = jsonResult.getJSONArray("sessions").getJSONObject(0).getString("id");
                                final Dialog dialog = new Dialog(ProgramDetailActivity.this, R.style.CustomDialogTheme);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_dialog_accept_cancel);
                                ((TextView) dialog.findViewById(R.id.message)).setText(multiSessionMessage);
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
                                        finish();

                                        dialog.dismiss();
                                    }
                                });

                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }

                                dialog.show();
                                break;
                            default:
                                // Any other 401 code stops playback, signs out and asks the user
                                // to sign in again through a dialog that relaunches the app.
                                mExoPlayer.setPlayWhenReady(false);
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                Global.signOut();

                                final Dialog dialogExpireToken = new Dialog(ProgramDetailActivity.this, R.style.CustomDialogTheme);
                                dialogExpireToken.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialogExpireToken.setCancelable(false);
                                dialogExpireToken.setContentView(R.layout.item_dialog);
                                ((TextView) dialogExpireToken.findViewById(R.id.message)).setText(R.string.msg_try_sign_in);
                                dialogExpireToken.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mainIntent = getBaseContext().getPackageManager()
                                                .getLaunchIntentForPackage(getBaseContext().getPackageName());

                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mainIntent);
                                    }
                                });

                                if (dialogExpireToken.getWindow() != null) {
                                    dialogExpireToken.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                }

                                dialogExpireToken.show();
                                break;
                        }
                    }
                } else if (restResult.getStatusCode() == 403) {
                    // The time left to the start is computed as in StreamUrlTask and used only for
                    // the status-6 retry.
                    long startAfterThisTime = 0;
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        String serverTime = Global.getServerTime();

                        long currentTimestamp = sdf.parse(serverTime).getTime();
                        long programStartTimestamp = sdf.parse(programEntity.getStreamStartAt() != null ? programEntity.getStreamStartAt() : programEntity.getStartAt()).getTime();
                        if (programStartTimestamp > currentTimestamp) {
                            startAfterThisTime = programStartTimestamp - currentTimestamp;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Statuses 3, 4, 5 and 1 stop playback, but only when the player was playing;
                    // status 1 leaves message null, so no dialog appears for it.
                    if (statusID.contentEquals("3") || statusID.contentEquals("4") || statusID.contentEquals("5") || statusID.contentEquals("1")) {
                        final Dialog dialog = new Dialog(ProgramDetailActivity.this, R.style.CustomDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.item_dialog);
                        String message = null;
                        switch (statusID) {
                            case "3":
                                message = getString(R.string.msg_expire_validate);
                                break;
                            case "4":
                                message = getString(R.string.msg_program_finished);
                                break;
                            case "5":
                                message = getString(R.string.msg_program_cancel);
                                break;
                            case "1":
                                break;
                            default:
                                message = getString(R.string.msg_try_again);
                                break;
                        }

                        ((TextView) dialog.findViewById(R.id.message)).setText(message);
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
                            findViewById(R.id.play).setVisibility(View.VISIBLE);
                            // The dialog is shown only with a message, which here means statuses
                            // 3, 4 and 5.
                            if (message != null) {
                                dialog.show();
                            }
                        }
                    }

                    if (statusID.contentEquals("6")) {
                        // Status 6 pauses the stream and starts the ad rotation; a retry is queued
                        // at the start time when that time is still ahead.
                        mExoPlayer.setPlayWhenReady(false);
                        // adsList is cleared before the promotions are added, so each repeated
                        // status-6 check replaces the entries.
                        JSONArray jsonPromotions = jsonResult.getJSONArray("promotions");
                        adsList.clear();
                        for (int index = 0; index < jsonPromotions.length(); index++) {
                            adsList.add(new AdsEntity(jsonPromotions.getJSONObject(index)));
                        }

                        // Any queued runner is removed first so only one ad rotation runs.
                        mAdsHandler.removeCallbacks(mAdsRunner);
                        mAdsHandler.post(mAdsRunner);

                        if (startAfterThisTime > 0) {
                            mainHandler.removeCallbacks(mStreamRetryRunner);
                            streamRetryPending = true;
                            mainHandler.postDelayed(mStreamRetryRunner, startAfterThisTime);
                        }
                    }

                    // Any other status hides the ads and stops their rotation.
                    if (!statusID.contentEquals("6")) {
                        mAdsContainer.setVisibility(View.GONE);
                        mAdsHandler.removeCallbacks(mAdsRunner);
                    }
                } else if (restResult.getStatusCode() == 204) {
                    // A 204 means the stream is available, so playback resumes and the video
                    // replaces the thumbnail and play button.
                    mExoPlayer.setPlayWhenReady(true);
                    mSurfaceView.setVisibility(View.VISIBLE);
                    mVideoThumb.setVisibility(View.GONE);
                    findViewById(R.id.play).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Clearing the flag in finally lets the next timer tick poll again even after a
                // parse error.
                isRunningCheckAvailability = false;
                executionTime.showTimeInLog("CheckAvailabilityTask");
            }
        }
    }
}
