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

public class PlayerFragment extends MyFragment implements PlayerView ,TVConductorAdapter.TVConductorAdapterHeaderCallback{

    // Sends a VAST tracking request to the given URL
    class TrackerReq extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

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
    private static int newPosition = 0;
    private String programID;
    private String streamUrl;
    private Context mContext;
    private boolean isLive = false;
    private boolean isCacheup = false;
    private String multiSessionMessage = "-";
    private TextSwitcher mStatusSwitcher;
    private Bundle bundle;
    private boolean isRunningCheckAvailability = false,isRunningCachUpCheckAvailability = false;

    private int demoDuration = 0;

    private boolean visitDemo = false;
    private boolean playingDemo = false;

    private Timer mCheckAvailabilityTimer,mCheckCachUpAvailabilityTimer;
    private Timer mCheckTvChannelAvailabilityTimer;

    private Handler mAdsHandler, mPreloadHandler;

    private int adsIndex = 0;
    private int currentPosition = 0;
    private int retryToPlay = 0;
    private int lastStatus = 0;

    private ArrayList<AdsEntity> adsList;
    private ArrayList<AdsEntity> preloadList = new ArrayList<>();

    private int preloadIndex;
    private long videoDuration = 0;
    private boolean isPause = false, isTV = false;
    private boolean isShowingDialog = false;

    private MediaSource mMediaSource = null;

    private SwipeRefreshLayout mSwipeRefresh;

    private PlayerPresenter mPresenter;

    private ProgramEntity programEntity;
    public PackageFragment packageFragment;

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
    CountDownTimer skipOfssetCountDown;
    private TextView skipTitle;
    View vastClicker;
    private ImageView vastImage;
    VastXmlManager vastXmlManager;

    public TimerTask timerTaskRemain;

    // Players
    private SimpleExoPlayerView mSurfaceView = null;

    public SimpleExoPlayer mExoPlayer;
    private TrackSelectionHelper trackSelectionHelper;
    private DefaultTrackSelector trackSelector;

    private ArrayList<ProgramStatusEntity> programStatusEntities = new ArrayList<>();

    private View activityProgramDetail;
    private long cachUpDuration = 0;

    private int selectPositionTvConductor = 1;
    private int snapPosition = 0;
    private int addConductorListPosition;
    /**
     * These tasks are created once with the fragment. An AsyncTask instance can only be executed
     * once, so running one again needs a new instance.
     */
    private TVChannelUrlTask tvChannelUrlTask = new TVChannelUrlTask();
    private TVConductorTask tvConductorTask = new TVConductorTask("");
    private String channelLogoUrl;
    boolean isNeedScrolled = true;
    boolean isFirstTime = true;
    /**
     * Starts at the midpoint of the int range, which leaves equal room for counting up or down
     * from this position.
     */
    private int channelPosition = Integer.MAX_VALUE / 2;
    private int offsetConductor = 0;
    private String date = "";
    private boolean loadingConductor = false;
    private long currentPausePosition = 0;
    private boolean manualStop = false;


    /**
     * Rotates the banner ads every 10 seconds. When the index runs past the end of adsList it
     * wraps to 0 and starts a new StreamUrlTask before showing the first ad again. The finally
     * block reposts the runnable even when the list is empty or a step throws, so the cycle keeps
     * running until the callbacks are removed from mAdsHandler.
     */
    private Runnable mAdsRunner = new Runnable() {
        @Override
        public void run() {
            try {
                if (adsList.size() > 0) {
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
                mAdsHandler.postDelayed(mAdsRunner, 10000);
            }
        }
    };

    /**
     * Shows the preload ads one after another while the main player is held paused. Each ad stays
     * on screen for its own getDuration() in seconds: an ad with duration 5 schedules the next
     * step 5000 ms later. Once the index passes the last entry, the ad container is hidden and
     * playback resumes.
     */
    private Runnable mPreloadRunner = new Runnable() {
        @Override
        public void run() {
            try {
                // Pausing on every step keeps the main stream from playing behind the ad that is
                // showing.
                mExoPlayer.setPlayWhenReady(false);
                Log.e(TAG, "ADS 262");
                if (preloadList.size() > 0) {
                    if (preloadIndex >= preloadList.size()) {
                        // After the last ad the index is set to -1, so a later run that does not
                        // reset it would fail on get(-1) and fall into the catch block, which
                        // hides the ads.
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
                        // Content type 3 is loaded as an image through Glide. Every other type is
                        // loaded as a URL in the WebView, and only one of the two viewers is left
                        // visible.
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
     * Runs every 500 ms while the player wants to play. It refreshes the seek bar, the elapsed
     * time and the play or pause icon. It stops rescheduling itself as soon as playback is paused,
     * so whatever resumes playback must post it again.
     */
    private Runnable runSeekBar = new Runnable() {
        @Override
        public void run() {
            if (mExoPlayer != null) {

                if (mSeekBar != null && mExoPlayer.getPlayWhenReady()) {
                    currentPosition = (int) mExoPlayer.getCurrentPosition();
                }

                // The seek bar is only moved once a positive duration is known, so the thumb is
                // not moved against an unset maximum.
                if (videoDuration > 0) {
                    mSeekBar.setProgress(currentPosition);
                }
                // Live streams have no meaningful elapsed time, so the past-time label is only
                // updated for on-demand content.
                if (!isLive) {
                    long currentPosition = PlayerFragment.this.currentPosition;
                    String val = TimeUtil.parseDuration(currentPosition);
                    mcPastTime.setText(val);
                }

                if (mExoPlayer.getPlayWhenReady()) {
                    mMCPlay.setImageResource(R.drawable.ic_pause);
                    mSeekBar.postDelayed(this, 500);
                } else {
                    Log.e("Pause", "334");
                    mMCPlay.setImageResource(R.drawable.ic_play);
                }

                // demoDuration is in seconds and currentPosition is in milliseconds. With a
                // demoDuration of 30, the demo ends once the position reaches 30000 ms. The player
                // then stops, the thumbnail comes back, and a simulated click on play continues
                // the visitor flow, with visitDemo set so that the flow knows the demo was
                // watched.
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
    boolean isRealPause = false;
    boolean skipVast = false;
    boolean skiping = false;
    ArrayList<String> vastTracker = new ArrayList<>();
    float vastTimeInterval = 0;
    boolean isVastInProgress = false;
    int vastTime = 0;

    // Counts down the VAST skip offset, then enables the skip button
    Runnable vastRun = new Runnable() {
        @Override
        public void run() {
            if (mExoPlayer != null) {
                skipLayout.setVisibility(View.VISIBLE);
                skipLayout.setEnabled(false);
                // The skip offset is in seconds, so the position is divided by 1000 before
                // subtracting. With an offset of 5 and a position of 2300 ms, this gives 5 - 2 = 3
                // seconds left. The button stays disabled and the countdown repeats every second
                // until the value reaches 0 or below.
                vastTime = (int) (vastXmlManager.getVideoSkipOffset() - mExoPlayer.getCurrentPosition() / 1000);
                if (vastTime > 0) {
                    skipTitle.setText(String.valueOf(vastTime) + " \u062b\u0627\u0646\u06cc\u0647 ");
                    vastHandler.postDelayed(vastRun, 1000);
                } else {
                    skipLayout.setEnabled(true);
                    skipTitle.setText("\u0631\u062f \u06a9\u0631\u062f\u0646");
                }
            }
        }
    };
    int index = 0;
    float previouseTime = 0;

    // Fires the VAST tracking URLs one by one as playback passes each interval
    Runnable vastTrackerRun = new Runnable() {
        @Override
        public void run() {
            // The position is converted to seconds as a float, so the comparisons with
            // vastTimeInterval below are made in seconds.
            float x = mExoPlayer.getCurrentPosition() / 1000f;
            // At position 0 the first tracker URL is sent once, before any interval has passed.
            if (x == 0 && index == 0 && index < vastXmlManager.getVideoTracker().size() - 1) {
                new TrackerReq().execute((String) vastXmlManager.getVideoTracker().get(index));
                index++;
            }
            // After that, the next tracker fires each time playback passes one more interval
            // beyond previouseTime. The last URL in the list is never sent by this check, because
            // index must stay below size - 1.
            if (x >= vastTimeInterval + previouseTime && index < vastXmlManager.getVideoTracker().size() - 1) {
                new TrackerReq().execute((String) vastXmlManager.getVideoTracker().get(index));
                previouseTime = index * vastTimeInterval;
                index++;
            }
            // Polling continues every 300 ms while there are tracker URLs left to send.
            if (index < vastXmlManager.getVideoTracker().size()) {
                trackerHandler.postDelayed(vastTrackerRun, 300);
            }
        }
    };
    /**
     * Both handlers are created on the thread that builds the fragment, which is normally the main
     * thread, so the runnables they post may touch views.
     */
    Handler vastHandler = new Handler();
    Handler trackerHandler = new Handler();
    private LocalConfig localConfig = new LocalConfig();

    /**
     * programPosition is stored in the static newPosition field rather than in the arguments
     * Bundle. That value is therefore shared by all instances of this fragment and is overwritten
     * each time this method is called.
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
        // These argument keys are the ones the fragment reads back from its arguments. A key
        // renamed here has to be renamed on the reading side too.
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
        // Setting an empty click listener makes the container clickable, so taps on it are
        // consumed here instead of reaching the views beneath it.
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

        // remainDayContainer is looked up a second time here and ends up with the same view as
        // before.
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
        // The overlay consumes taps, which blocks interaction with the seek bar underneath
        // whenever it is visible.
        seekbarDisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });

    }
}
