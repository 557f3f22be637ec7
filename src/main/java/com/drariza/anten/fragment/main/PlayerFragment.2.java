package com.drariza.anten.fragment.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ShareEvent;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.adapter.ProgramAdapter;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.component.MyTextView;
import com.drariza.anten.entity.AdsEntity;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.entity.ProgramStatusEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.entity.TVConductorEntity;
import com.drariza.anten.fragment.Floating.WidgetsWindow;
import com.drariza.anten.fragment.ReportIssueFragment;
import com.drariza.anten.fragment.main.presenters.PlayerPresenter;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.HomeWatcher;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.OnHomePressedListener;
import com.drariza.anten.util.TimeUtil;
import com.drariza.anten.util.TrackSelectionHelper;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.analytics.HitBuilders;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import wei.mark.standout.StandOutWindow;

/**
 * Player screen for a single program or a TV channel. It wires the ExoPlayer surface, the custom
 * media controller, the related-program list, the paged TV conductor list and the floating-window
 * hand-off.
 */
public class PlayerFragment extends MyFragment implements PlayerView, TVConductorAdapter.TVConductorAdapterHeaderCallback {
    private static int newPosition = 0;
    private WebView mAdsViewer;
    private Handler mAdsHandler;
    private Handler mPreloadHandler;
    private ImageView play;
    private View menu;
    private View mProgress;
    private View fullScreen;
    private View report;
    private View shareWithFriend;
    private ImageView mMCPlay;
    private TextView mMCQuality;
    private TextView mcDurationTime;
    private TextView mcPastTime;
    private ImageView mMCFullscreen;
    private View mMCFloatPlayer;
    private SeekBar mSeekBar;
    private SwipeRefreshLayout mSwipeRefresh;
    private PlayerPresenter mPresenter;
    private RecyclerView mTVConductor;
    private TVConductorAdapter mTVConductorAdapter;
    private ArrayList<TVConductorEntity> mTVConductorList;
    private DefaultTrackSelector trackSelector;
    private ArrayList<SummaryProgramEntity> relatedProgramList;
    private RecyclerView mRelatedProgramView;
    private RecyclerView.Adapter mRelatedProgramAdapter;
    private boolean isLive = false;
    private boolean isCacheup = false;
    private String multiSessionMessage = "-";
    private ArrayList<AdsEntity> adsList;
    private int adsIndex = 0;
    private int currentPosition = 0;
    private ArrayList<AdsEntity> preloadList = new ArrayList<>();
    private int preloadIndex;
    private long videoDuration = 0;
    private Bundle bundle;
    private View mMediaController;
    private View mcMenu;
    private View mcReport;
    private View mcShareWithFriend;
    private boolean isTV = false;
    private SimpleExoPlayerView mSurfaceView = null;
    private TextSwitcher mStatusSwitcher;
    private ArrayList<ProgramStatusEntity> programStatusEntities = new ArrayList<>();
    private String date = "";
    private boolean loadingConductor = false;
    private TrackSelectionHelper trackSelectionHelper;
    private ImageView mVideoThumb;
    private boolean manualStop = false;
    private Timer mCheckAvailabilityTimer;
    private Timer mCheckCachUpAvailabilityTimer;
    private Timer mCheckTvChannelAvailabilityTimer;
    boolean isRealPause = false;
    private String streamUrl;
    private String programID;
    public SimpleExoPlayer mExoPlayer;
    public TimerTask timerTaskRemain;
    private LocalConfig localConfig = new LocalConfig();
    private ProgramEntity programEntity;

    @Override
    protected void onCreate() {
        Log.e("PlayerFragment", "onCreate");

        HomeWatcher mHomeWatcher = new HomeWatcher(getContext());
        mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                // A Home press marks the next stop as user-initiated, so it is treated as a real
                // pause and not an interruption.
                manualStop = true;
                isRealPause = true;
            }

            @Override
            public void onHomeLongPressed() {
            }
        });
        mHomeWatcher.startWatch();
        // Keeps the screen awake for as long as the window carries this flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAdsHandler = new Handler();
        mPreloadHandler = new Handler();
        mPresenter = new PlayerPresenter(this, getActivity());
        relatedProgramList = new ArrayList<>();
        adsList = new ArrayList<>();
        preloadList = new ArrayList<>();
        mTVConductorList = new ArrayList<>();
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
                int totalItemCount = llm.getItemCount();
                int lastVisibleItem = llm.findLastVisibleItemPosition();

                // Load the next conductor page when close to the end of the list
                if (!loadingConductor) {
                    // Requests the next conductor page once the last visible row is within 10 of
                    // the end. With 30 items and row 20 visible, 30 <= 30 triggers a load. A value
                    // of 0 or -1 (empty list or before layout) never triggers one.
                    if (lastVisibleItem > 0 && (totalItemCount <= ((lastVisibleItem) + 10))) {
                        Log.e("PlayerFragment", "TVConductorTask ... addOnScrollListener");

                        if (mTVConductorAdapter != null) {
                            new TVConductorTask(date).execute();
                        }
                        // Set even when no task was started, so further scrolling does nothing
                        // until the flag is cleared elsewhere.
                        loadingConductor = true;
                    }
                }
            }
        });
        // This player gets its own new DefaultTrackSelector, which is not stored in the
        // trackSelector field that the quality dialog reads.
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(getActivity(), new DefaultTrackSelector());
        programStatusEntities = localConfig.getProgramStatus();
        multiSessionMessage = localConfig.getConfig().getMultiSessionErrorMessage();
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

        mSurfaceView.setUseController(false);
        mCheckAvailabilityTimer = new Timer();
        mCheckCachUpAvailabilityTimer = new Timer();
        mCheckTvChannelAvailabilityTimer = new Timer();

        mRelatedProgramAdapter = new ProgramAdapter(relatedProgramList, this);
        final RecyclerView.LayoutManager mLinearLayout = new LinearLayoutManager(getActivity());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is passed straight to seekTo, so the seek bar range must be in the
                    // player's position units (milliseconds).
                    mExoPlayer.seekTo(progress);

                    if (isLive) {
                        // On live streams the controller shows the time remaining. For example,
                        // videoDuration 600000 and progress 540000 give 60000, shown with a
                        // leading "-". Zero or negative remaining time gets no minus sign.
                        long duration = videoDuration - progress;
                        String currentDuration = (duration > 0 ? "-" : "") + TimeUtil.parseDuration(duration);

                        // Catch-up streams show the elapsed time in the past-time field and leave
                        // the duration field empty.
                        if (isCacheup) {
                            mcPastTime.setText(TimeUtil.parseDuration(progress));
                            mcDurationTime.setText("");
                        } else {
                            mcDurationTime.setText(currentDuration);
                        }
                    }
                }

                if (isLive) {
                    // newPosition is static, so every instance shares it. It is applied once here
                    // and then reset to 0, so later progress events do not reuse it.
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
        mAdsViewer.getSettings().setJavaScriptEnabled(true);
        mRelatedProgramView.setTag(1);
        mRelatedProgramView.setHasFixedSize(true);
        mRelatedProgramView.setLayoutManager(mLinearLayout);
        mRelatedProgramView.setAdapter(mRelatedProgramAdapter);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.violet_red));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only program mode. In TV mode it does nothing.
                if (!isTV) {
                    reload();
                }
            }
        });
        // An empty programID, or the is_tv flag, sends the screen down the channel path: the
        // stream URL plus the first conductor page, requested with "".
        programID = getArguments().getString("programID", "");
        isTV = getArguments().getBoolean("is_tv", false);
        if (isTV) {
            getArguments().getString("channel_title", getString(R.string.channel_conductor));
        }
        if (!programID.isEmpty() && !isTV) {
            new ProgramDetailTask().execute();
        } else {
            new TVChannelUrlTask().execute();
            new TVConductorTask("").execute();
        }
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
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A tap shows a hidden controller and hides it again after 5000 ms. A tap while it
                // is visible hides it at once.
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

                // Playback state 3 is Player.STATE_READY. In any other state the controller stays
                // visible with the pause icon, whatever the toggle above did.
                if (mExoPlayer.getPlaybackState() != 3) {
                    mMediaController.setVisibility(View.VISIBLE);
                    mMCPlay.setImageResource(R.drawable.ic_pause);
                }

                menu.setVisibility(View.GONE);
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                return false;
            }
        });
        preparingUI();
        Log.e("PlayerFragment", "showBackButton 695");
        ((HomeActivity) getActivity()).showBackButton();
        Log.e("PlayerFragment", "TVCategoryEntity isTv : " + isTV);
        if (isTV) {
            new TVListTask().execute();
        }
    }

    /**
     * Returns the screen to its pre-play state. It stops ads, preloads, availability timers and
     * the player, then requests the content again the same way onCreate does.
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
        // Callbacks are removed before the lists are reused, so pending ad or preload runners
        // cannot read the cleared lists.
        mPreloadHandler.removeCallbacks(mPreloadRunner);
        mAdsHandler.removeCallbacks(mAdsRunner);
        // Loading "blank" replaces whatever ad page the web view was showing.
        mAdsViewer.loadUrl("blank");
        // A cancelled java.util.Timer cannot schedule new tasks, so these timers must be replaced
        // with new instances before they are used again.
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
        streamUrl = getArguments().getString("program_url", "");
    }

    /**
     * Dispatches clicks for every control registered in onCreate. Only the play branch sits inside
     * the try block.
     */
    @Override
    protected void onClick(int id) {
        try {
            if (id == play.getId()) {

                // For last status "2" or "6" playback resumes on the already prepared player. Any
                // other status first requests a fresh stream URL.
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

        if (id == fullScreen.getId()) {
            // Toggles between portrait and sensor landscape. Any orientation other than portrait
            // switches back to portrait.
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        if (id == mMCFullscreen.getId()) {
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        if (id == mMCFloatPlayer.getId()) {
            // On API 23 and later, drawing over other apps needs the user's permission. Without
            // it, the settings screen opens and the floating player is not started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, 12);
            } else {
                // Global.isRun keeps a second floating window from being opened. Pressing again
                // while it is set only clears the flag.
                if (Global.isRun == false) {
                    // Any existing floating windows are closed before showing a new one, so only
                    // one window with id 0 remains.
                    StandOutWindow.close(getActivity(), WidgetsWindow.class, 0);
                    StandOutWindow.closeAll(getActivity(), WidgetsWindow.class);
                    // Passes the current position to the floating window. If reading it throws,
                    // position 1 is sent instead, provided the bundle exists.
                    try {
                        bundle.putInt("program_position", (int) mExoPlayer.getCurrentPosition());
                    } catch (Exception e) {
                        if (bundle != null) {
                            bundle.putInt("program_position", 1);
                        }
                    }
                    StandOutWindow.show(getActivity(), WidgetsWindow.class, 0);
                    StandOutWindow.sendData(getActivity(), WidgetsWindow.class, 0, 2, bundle, null, 0);
                    // Closes this activity and the others in its task, so playback continues only
                    // in the floating window.
                    getActivity().finishAffinity();
                    Global.isRun = true;
                } else {
                    Global.isRun = false;
                }
            }

        }
        if (id == report.getId()) {
            // This local bundle shadows the field and carries only the program id into the report
            // dialog.
            Bundle bundle = new Bundle();
            bundle.putString("programID", programID);
            ReportIssueFragment newFragment = new ReportIssueFragment();
            newFragment.setShowsDialog(true);
            newFragment.setCancelable(false);
            newFragment.setArguments(bundle);
            newFragment.show(getActivity().getSupportFragmentManager(), "report_dialog");
        }
        if (id == shareWithFriend.getId()) {
            // Uses programEntity's title, so this branch expects program details to have been
            // loaded.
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

        if (id == mcMenu.getId()) {
            if (menu.getVisibility() == View.GONE) {
                menu.setVisibility(View.VISIBLE);
            } else {
                menu.setVisibility(View.GONE);
            }
        }
        // The menu entries hide the menu and then reuse the main buttons' handlers through
        // performClick.
        if (id == mcReport.getId()) {
            menu.setVisibility(View.GONE);
            report.performClick();
        }
        if (id == mcShareWithFriend.getId()) {
            menu.setVisibility(View.GONE);
            shareWithFriend.performClick();
        }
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
        if (id == mMCQuality.getId()) {
            try {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    // Index 0 selects the first renderer in the mapped track info for the quality
                    // dialog.
                    Dialog mVideoQualityDialog = trackSelectionHelper.showSelectionDialog(getActivity(), "Video Track", trackSelector.getCurrentMappedTrackInfo(), 0);
                    mVideoQualityDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The quality label keeps its text unless the dialog left a non-empty
                            // selected track title.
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Orientation is worked out from the display's width and height rather than from
        // newConfig. A wider-than-tall display counts as landscape.
        if (display.getHeight() < display.getWidth()) {
            checkOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } else {
            checkOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
    }


}
