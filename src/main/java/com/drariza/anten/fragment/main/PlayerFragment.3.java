package com.drariza.anten.fragment.main;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.drariza.anten.BuildConfig;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.adapter.ProgramAdapter;
import com.drariza.anten.adapter.TVConductorAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.entity.AdsEntity;
import com.drariza.anten.entity.ProgramEntity;
import com.drariza.anten.entity.SummaryProgramEntity;
import com.drariza.anten.fragment.Floating.WidgetsWindow;
import com.drariza.anten.fragment.main.presenters.PlayerPresenter;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.TimeUtil;
import com.drariza.anten.util.TrackSelectionHelper;
import com.drariza.anten.util.VastXmlManager;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import wei.mark.standout.StandOutWindow;

/**
 * Player screen that drives a SimpleExoPlayer through live, catch-up and on-demand playback, plays
 * a VAST ad before the real stream, and switches layout between portrait and landscape fullscreen.
 */
public class PlayerFragment extends MyFragment implements PlayerView, TVConductorAdapter.TVConductorAdapterHeaderCallback {

    //Player Native
    public SimpleExoPlayer mExoPlayer;

    public TimerTask timerTaskRemain;

    private Handler mAdsHandler;

    private WebView mAdsViewer;

    private Timer mCheckAvailabilityTimer;

    private Timer mCheckTvChannelAvailabilityTimer;

    private Timer mCheckCachUpAvailabilityTimer;

    private ImageView mVideoThumb;

    private Context mContext;

    private PlayerPresenter mPresenter;
    private boolean isLive = false;

    private boolean isCacheup = false;

    private ProgramEntity programEntity;

    private RecyclerView.Adapter mRelatedProgramAdapter;

    private ArrayList<AdsEntity> adsList;

    private int adsIndex = 0;

    private ImageView play;
    private ImageView vastImage;
    private int retryToPlay = 0;

    private long videoDuration = 0;

    private boolean isPause = false;

    private TextView mcPastTime, mcDurationTime;

    private SimpleExoPlayerView mSurfaceView = null;

    private long cachUpDuration = 0;

    private View buttonContainer, titleContainer, videoContainer, relatedContainer;

    private TextView TextView, description;

    private View mMediaController, mProgress;

    private ImageView mMCFullscreen;

    private ArrayList<SummaryProgramEntity> relatedProgramList;


    private long currentPausePosition = 0;

    private SeekBar mSeekBar;
    private SwipeRefreshLayout mSwipeRefresh;
    private TrackSelectionHelper trackSelectionHelper;
    private DefaultTrackSelector trackSelector;
    private String streamUrl;
    private boolean manualStop = false;
    boolean isRealPause = false;
    private View mMCFloatPlayer;
    CountDownTimer durationCountDown;
    private LocalConfig localConfig = new LocalConfig();


    /**
     * Applies the layout for the given orientation on the UI thread; orientations other than
     * landscape and portrait change nothing. Any exception, such as a detached activity or parent
     * fragment, is printed and swallowed.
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

                        // In landscape the video container fills the whole parent while every
                        // surrounding panel is hidden, so the player becomes the only visible
                        // content.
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
                        // The related list only comes back when it has entries, so an empty list
                        // never leaves a blank panel in portrait.
                        relatedContainer.setVisibility(relatedProgramList.size() > 0 ? View.VISIBLE : View.GONE);
                        mMCFullscreen.setImageResource(R.drawable.ic_full_screen);
                        // Portrait gives the video a fixed 210dp height, converted to pixels for
                        // the current screen density; on a density of 2.0 that is 420 pixels.
                        videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 210, getResources().getDisplayMetrics())));
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        titleContainer.requestFocus();
                        ((ProgramListFragment) getParentFragment()).hideTabForFullScreen(false);
                        // Re-runs UI preparation after leaving fullscreen so the portrait controls
                        // are restored.
                        preparingUI();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On pause, a player that is actively playing has its position saved and is released, and
     * isRealPause marks that onResume must rebuild it. A player already paused is left as is.
     */
    @Override
    public void onPause() {
        super.onPause();
        isRealPause = true;
        if (mExoPlayer != null && mExoPlayer.getPlayWhenReady()) {
            isPause = true;
            currentPausePosition = mExoPlayer.getCurrentPosition();
            mExoPlayer.setPlayWhenReady(false);
            mExoPlayer.stop();
            mExoPlayer.release();
        }
        // When leaving while in forced landscape, the fullscreen toggle is clicked to exit
        // fullscreen and the orientation is handed back to the sensor.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            mMCFullscreen.performClick();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the clicked flag on the related-program adapter so a related item can be opened
        // again after returning.
        if (mRelatedProgramAdapter != null) {
            ((ProgramAdapter) mRelatedProgramAdapter).setClicked(false);
        }
        // Global.isRun set means the floating player window was running; it is closed and the VAST
        // ad is skipped so the ad is not played a second time.
        if (Global.isRun) {
            Global.isRun = false;
            skipVast = true;
            StandOutWindow.closeAll(getActivity(), WidgetsWindow.class);
        }
        // Only a pause recorded by onPause leads to a rebuild here; mExoPlayer is assumed non-null
        // because onPause set isRealPause.
        if (isRealPause) {
            isRealPause = false;
            mExoPlayer.setPlayWhenReady(true);
            // When a VAST ad was interrupted, its timers are stopped first. An image ad is dropped
            // in favour of the real stream, while a video ad is reloaded from its media file and
            // its timers are posted again. With no ad data left, the real stream plays.
            if (isVastInProgress) {

                vastImage.setVisibility(View.GONE);
                releaseVast();
                mExoPlayer.stop();
                if (vastXmlManager != null && vastXmlManager.getVastType().equalsIgnoreCase("image")) {
                    vastClicker.setVisibility(View.GONE);
                    skipLayout.setVisibility(View.GONE);
                    preparingPlayerSource(streamUrl);
                } else if (vastXmlManager != null) {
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
        // Every resume forces portrait, so any fullscreen state left from before resume is undone.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * onStop resets the ad rotation, cancels the three availability timers and the VAST timers,
     * and releases the player. isRealPause survives only when manualStop was set, and manualStop
     * itself is cleared every time.
     */
    @Override
    public void onStop() {
        if (adsList.size() > 0) {
            adsList.clear();
        }
        adsIndex = 0;
        if (!manualStop) {
            isRealPause = false;
        }
        manualStop = false;
        mAdsHandler.removeCallbacks(mAdsRunner);
        // Points the ad WebView away from the current ad so nothing keeps loading or playing in
        // the background.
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

    @Override
    public void onDestroy() {
        // Final cleanup: timers are cancelled and a playing player is released. Exceptions are
        // printed so that teardown never crashes.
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
     * Cancels every VAST-related callback and countdown. Each one is null-checked, so this is safe
     * to call before an ad ever started and safe to call repeatedly.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attaching context; preparingPlayerSource builds no player without it.
        this.mContext = context;
    }

    //============Player===================================================================================================================

    private void preparingPlayerSource(String mediaUrl) {
        //Exo
        if (mExoPlayer != null) {
            // The previous instance is only released here if it is playing. A paused instance is
            // overwritten without release at this point.
            if (mExoPlayer.getPlayWhenReady()) {
                mExoPlayer.stop();
                mExoPlayer.release();
            }
        }
        // In nightly mode a non-empty locally configured stream URL replaces the requested one.
        // The flag is stored as a string and parsed with Boolean.valueOf, so any value other than
        // "true" counts as off.
        if (Boolean.valueOf(localConfig.getNightlyMode())) {
            if (!localConfig.getStreamUrl().isEmpty()) {
                mediaUrl = localConfig.getStreamUrl();
            }

        }
        TrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(mPresenter.BANDWIDTH_METER);
        trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
        trackSelectionHelper = new TrackSelectionHelper(trackSelector, adaptiveTrackSelectionFactory);
        // Extension decoders are turned on only for the "withExtensions" build flavor.
        boolean preferExtensionDecoders = "withExtensions".equals(BuildConfig.FLAVOR);
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode = preferExtensionDecoders
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        if (mContext != null) {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext, null, extensionRendererMode);
            mExoPlayer = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
            mExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mExoPlayer.setPlayWhenReady(true);

            // Effectively-final copy of the resolved URL, so that the error retry inside the
            // listener reloads the same source, nightly override included.
            String finalMediaUrl = mediaUrl;
            mExoPlayer.addListener(new ExoPlayer.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Log.e("PlayerFragment", "ExoPlayer , onPlayerStateChanged");
                    switch (playbackState) {
                        case ExoPlayer.STATE_BUFFERING: {
                            // While buffering, the seek bar's secondary progress shows the
                            // buffered position in milliseconds. This assumes the seek bar's
                            // maximum uses the same unit.
                            if (mExoPlayer.getBufferedPercentage() < 100) {
                                mSeekBar.setSecondaryProgress((int) mExoPlayer.getBufferedPosition());
                                Log.d("Buffering percent", mExoPlayer.getBufferedPercentage() + "%");
                                Log.d("Buffering position", String.valueOf(mExoPlayer.getBufferedPosition()));
                            }
                            break;
                        }
                        case ExoPlayer.STATE_READY: {
                            // Reaching READY resets the retry counter, so each failure streak gets
                            // its own five attempts.
                            retryToPlay = 0;
                            mProgress.setVisibility(View.GONE);
                            videoDuration = mExoPlayer.getDuration();
                            // The condition is true for any nonzero duration. C.TIME_UNSET is
                            // negative, so it counts too, and only an exact zero hides the
                            // duration and seek bar.
                            if (videoDuration > 0 || (videoDuration * -1) > 0) {
                                Log.e("PlayerFragment", "ExoPlayer , onPlayerStateChanged videoDuration > 0 || (videoDuration * -1) > 0");
                                if (!isLive && !isCacheup)
                                    mcDurationTime.setText(TimeUtil.parseDuration(videoDuration));
                                mcDurationTime.setVisibility(View.VISIBLE);
                                mSeekBar.setVisibility(View.VISIBLE);
                                if (isCacheup) {
                                    Log.e("PlayerFragment", "ExoPlayer , isCacheup : " + isCacheup);
                                    // In catch-up mode the label shows the stored catch-up length
                                    // instead of the player's duration.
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
                            checkTimeShift();
                            break;
                        }
                        case ExoPlayer.STATE_ENDED: {
                            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            }
                            // The end of a VAST ad releases the ad player and starts the real
                            // stream unless the screen is really paused. isVastInProgress is
                            // cleared 500 ms later rather than right away, because
                            // preparingPlayerSource still reads it to seek to
                            // currentPausePosition.
                            if (isVastInProgress) {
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
                                // Fires the last video tracker once and sets index past the end of
                                // the list, so it is not sent again.
                                if (index < vastXmlManager.getVideoTracker().size()) {
                                    new TrackerReq().execute(vastXmlManager.getVideoTracker().get(vastXmlManager.getVideoTracker().size() - 1));
                                    index = vastXmlManager.getVideoTracker().size();
                                }
                            } else {
                                mSurfaceView.setVisibility(View.GONE);
                                mVideoThumb.setVisibility(View.VISIBLE);
                                if (programEntity != null) {
                                    // For content whose type contains no "1", the end of playback
                                    // shows the play button and stops the ad and availability
                                    // timers; other types keep them running.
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
                    // A failed ad is abandoned and the real stream starts; failed ads are never
                    // retried.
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
                            // A renderer error means the format cannot be decoded, so the player
                            // gives up at once with a toast and no retries.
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
                                    retryToPlay++;
                                } else {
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
            // Without a context the screen backs out. The calls below still dereference
            // mExoPlayer, which may hold an earlier instance.
            getActivity().onBackPressed();
        }
        mSurfaceView.setPlayer(mExoPlayer);
        mExoPlayer.setPlayWhenReady(true);
        android.util.Log.d("PlayerFragment", "preparingPlayerSource: " + mediaUrl);
        if (mediaUrl != null) {
            Uri mediaUri = Uri.parse(mediaUrl);
            android.util.Log.d("PlayerFragment", "preparingPlayerSource: " + mediaUri);
            MediaSource mediaSource = mPresenter.buildMediaSource(mediaUri, "");
            // prepare is called with resetPosition and resetState both false.
            mExoPlayer.prepare(mediaSource, false, false);

            // For stream type 2 the player seeks to getDuration() right after prepare, to start at
            // the live edge. At that point the duration may still be unknown.
            if (mPresenter.getStreamType() == 2) {
                mExoPlayer.seekTo(mExoPlayer.getDuration());
            }

            // A resumed VAST ad continues from the position saved in onPause.
            if (isVastInProgress) {
                mExoPlayer.seekTo(currentPausePosition);
            }

        }


    }

    /**
     * VAST ad state. index counts how many video-tracker URLs have already been sent.
     */
    boolean skipVast = false;
    boolean isVastInProgress = false;
    int index = 0;
    Handler vastHandler = new Handler();
    Handler trackerHandler = new Handler();
    VastXmlManager vastXmlManager;
    CountDownTimer skipOfssetCountDown;
    View skipLayout;
    View vastClicker;

    /**
     * Sends one tracker URL as a POST off the UI thread. Failures are printed and yield null, and
     * the result is ignored.
     */
    class TrackerReq extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                // params[0] is read before the length check, so an empty argument array throws.
                // That exception is caught and printed below.
                if (params[0] != null && params.length > 0) {
                    Log.e("doInBackground: ", params[0]);
                    result = WebAPIUtil.requestPost(params[0]).getResultContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

}
