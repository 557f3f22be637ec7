/*
 * Shows a floating video window that plays one stream at a time and reports playback to the
 * server. onReceiveData with request code 120 takes a PlayingVideoModel, and startPlayback stops
 * any earlier player and creates a PlayerController at the stored position. It also schedules two
 * repeating tasks, a play report and a stat report, each on its own Handler with a period from the
 * config. Each report is routed by the video's type to the program, TV channel or conductor
 * endpoints. A click, a play-report server error or an unknown type ends in returnToSplash, which
 * stops everything and relaunches SplashActivity with the video.
 */
package com.drariza.anten.ui.player.floating;

import floatwindow.BaseFloatingWindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import player.PlayerController;
import player.PlayerListener;

import com.drariza.anten.R;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.ProgramErrorModel;
import com.drariza.anten.data.local.PlayingVideoModel;
import com.drariza.anten.data.send.ReportConductorStatBody;
import com.drariza.anten.data.send.ReportProgramPlaybackBody;
import com.drariza.anten.data.send.ReportTvChannelStatBody;
import com.drariza.anten.ui.SplashActivity;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import utils.ConfigManager;
import utils.ErrorUtil;
import utils.LogUtil;

import overlay.OverlayWindow;

import api.ApiRepository;
import api.ConductorPlaybackCallback;
import api.ProgramPlaybackCallback;
import api.TvChannelPlaybackCallback;

import wei.mark.standout.StandOutWindow;

/*
 The {@link StandOutWindow} extension for the service that creates a floating
 window including a small video player, which returns to the splash screen
 when clicked.
 */
public class WidgetsWindow extends BaseFloatingWindow implements PlayerListener {

    /**
     * Null until the first video arrives; startPlayback replaces it after stopping the old one.
     */
    private PlayerController playbackController;
    private long playerPosition = 0;
    private PlayingVideoModel playingVideo;
    private Runnable playReportTask;
    private Runnable statReportTask;
    /**
     * Handlers created without a looper use the thread that constructs the window. The two tasks
     * are kept in fields so the cancel methods can remove exactly them.
     */
    private Handler playReportHandler = new Handler();
    private Handler statReportHandler = new Handler();
    private SimpleExoPlayerView playerView;

    /**
     * A click returns to the splash unforced, so the video keeps its stream URL.
     */
    private void onPlayerClick(View view) {
        returnToSplash(false);
    }

    /**
     * The task is reposted before dispatching so that, if the dispatch calls returnToSplash, its
     * cancel removes the new post and the cycle stops. With a duration of 30, reports go out 30 s,
     * 60 s and 90 s after scheduling.
     */
    private void runStatReport() {
        statReportHandler.postDelayed(statReportTask, ConfigManager.getInstance().getConfig().getStatReportDuration() * 1000);
        dispatchStatReport();
    }

    /**
     * Works like runStatReport, using the play-report period.
     */
    private void runPlayReport() {
        playReportHandler.postDelayed(playReportTask, ConfigManager.getInstance().getConfig().getPlayReportDuration() * 1000);
        dispatchPlayReport();
    }

    /**
     * The first stat report waits one full period rather than firing at once.
     */
    private void scheduleStatReport() {
        statReportTask = this::runStatReport;
        statReportHandler.postDelayed(statReportTask, ConfigManager.getInstance().getConfig().getStatReportDuration() * 1000);
    }

    /*
    Initializing the player and launching the stream link.
     */
    private void startPlayback(String url) {

        // The old player and both schedules are stopped first, so a new video does not add a
        // second report cycle.
        if (playbackController != null)
            playbackController.stop();
        cancelPlayReport();
        cancelStatReport();

        playbackController = new PlayerController(this, getApplicationContext(), playerView, url);
        playbackController.seekTo((int) playerPosition);
        playbackController.start();

        schedulePlayReport();
        scheduleStatReport();
    }

    @Override
    public StandOutLayoutParams getParams(int id, OverlayWindow window) {

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Landscape windows are a third of the screen width, portrait ones two thirds, both with a
        // height 11/16 of the width. A 1080 px portrait screen gives 720 by 495; a 1920 px
        // landscape screen gives 640 by 440.
        if (metrics.widthPixels > metrics.heightPixels) {

            return new StandOutLayoutParams(id, (metrics.widthPixels / 3), ((metrics.widthPixels / 3) * 11) / 16, Integer.MIN_VALUE, Integer.MIN_VALUE);

        } else {

            return new StandOutLayoutParams(id, ((metrics.widthPixels * 2) / 3), ((((metrics.widthPixels * 2) / 3) * 11) / 16), Integer.MIN_VALUE, Integer.MIN_VALUE);

        }
    }

    /*
    Starting the playback of a newly received video item.
     */
    @Override
    public void onReceiveData(int id, int requestCode, Bundle data, Class<? extends StandOutWindow> fromCls, int fromId) {
        super.onReceiveData(id, requestCode, data, fromCls, fromId);

        // Only request code 120 carries a video; other codes reach only the superclass.
        if (requestCode == 120) {

            playingVideo = (data.getParcelable("something_ar_seplvi"));
            // Playback resumes from the position stored in the received model.
            playerPosition = playingVideo.getPlayerPosition();
            startPlayback(playingVideo.getStreamUrl());

            playerView.requestFocus();
        }
    }

    /*
    Pausing the playback while the window is touched and resuming it once
    the touch is released.
     */
    @Override
    public void Q(int id, OverlayWindow window, View view, MotionEvent event) {
        super.Q(id, window, view, event);

        // hide video view, and do the pause approach
        try {
            // Every touch event hides and pauses the player, and only ACTION_UP shows and resumes
            // it, so the video stays hidden while the finger moves. Before any playback the
            // controller is null, and the exception is caught.
            playerView.setVisibility(View.GONE);
            playbackController.pause();

            if (event.getAction() == MotionEvent.ACTION_UP) {
                playerView.setVisibility(View.VISIBLE);
                playbackController.resume();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Stopping the playback once the window is hidden.
     */
    @Override
    public boolean J(int id, OverlayWindow window) {
        // Before any video arrives the controller is null; the exception is caught and the
        // superclass call still runs.
        try {
            playbackController.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.J(id, window);
    }

    @Override
    public boolean R(int id, OverlayWindow window) {
        LogUtil.error("status", "on show Called");
        // Restores the player view that the touch handler may have left hidden.
        playerView.setVisibility(View.VISIBLE);

        return super.R(id, window);
    }

    @Override
    public int D() {
        return android.R.style.Theme_Black;
    }

    /*
    Creating the window content and attaching the click listener.
     */
    @Override
    public void createAndAttachView(int id, FrameLayout frame) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to the frame directly, while the click listener goes on
        // OverlayWindow's shared contentView.
        View content = inflater.inflate(R.layout.widgets, frame, true);

        playerView = content.findViewById(R.id.player_view);
        OverlayWindow.contentView.setOnClickListener(this::onPlayerClick);
    }

    @Override
    public String j() {
        return getString(R.string.app_name);
    }

    public void cancelPlayReport() {

        // Both checks let this run before any task was scheduled, as startPlayback does for the
        // first video.
        if (playReportHandler != null && playReportTask != null) {
            playReportHandler.removeCallbacks(playReportTask);
        }
    }

    public void cancelStatReport() {

        if (statReportHandler != null && statReportTask != null) {
            statReportHandler.removeCallbacks(statReportTask);
        }
    }

    /*
    Stopping the playback after closing the overlay window.
     */
    @Override
    public void onDestroy() {

        // Stopping the player and removing both tasks keeps reports from firing after the window
        // is gone.
        if (playbackController != null)
            playbackController.stop();

        cancelPlayReport();
        cancelStatReport();

        super.onDestroy();
    }

    private void sendConductorPlayReport() {

        // Success is ignored. A program error always returns to the splash forced; other errors do
        // so only when ErrorUtil.shouldStopPlayback agrees.
        ApiRepository.getInstance().reportConductorPlayback(playingVideo.getReportPlaybackUrl(), new ConductorPlaybackCallback() {
            @Override
            public void onConductorPlaybackReported(Void aVoid) {
            }

            @Override
            public void onProgramError(ProgramErrorModel errorModel) {
                returnToSplash(true);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                if (ErrorUtil.shouldStopPlayback(errorModel))
                    returnToSplash(true);
            }
        });
    }

    private void sendConductorStat() {
        // Stat reports send the selected TV channel id and the video id, with no callback.
        ApiRepository.getInstance().reportConductorStat(playingVideo.getStatUrl(), new ReportConductorStatBody(playingVideo.getSelectedTvChannel().getId(), playingVideo.getId()));
    }

    private void sendProgramPlayReport() {

        // The body carries the selected program's id and its current reporter's id; error handling
        // matches the conductor report.
        ApiRepository.getInstance().reportProgramPlayback(playingVideo.getReportPlaybackUrl(), new ReportProgramPlaybackBody(playingVideo.getSelectedProgram().getId(), playingVideo.getSelectedProgram().getCurrentReporter().getId()), new ProgramPlaybackCallback() {
            @Override
            public void onProgramPlaybackReported(Void aVoid) {
            }

            @Override
            public void onProgramError(ProgramErrorModel errorModel) {
                returnToSplash(true);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                if (ErrorUtil.shouldStopPlayback(errorModel))
                    returnToSplash(true);
            }
        });
    }

    private void sendProgramStat() {

        // Stat reports reuse the play-report body type with the same program and reporter ids.
        ApiRepository.getInstance().reportProgramStat(playingVideo.getStatUrl(),
                new ReportProgramPlaybackBody(playingVideo.getSelectedProgram().getId(), playingVideo.getSelectedProgram().getCurrentReporter().getId()));
    }

    private void sendTvChannelPlayReport() {

        ApiRepository.getInstance().reportTvChannelPlayback(playingVideo.getReportPlaybackUrl(), new TvChannelPlaybackCallback() {
            @Override
            public void onTvChannelPlaybackReported(Void aVoid) {
            }

            @Override
            public void onProgramError(ProgramErrorModel errorModel) {
                returnToSplash(true);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                if (ErrorUtil.shouldStopPlayback(errorModel))
                    returnToSplash(true);
            }
        });
    }

    private void sendTvChannelStat() {

        // Only the video id is sent for TV channel stats.
        ApiRepository.getInstance().reportTvChannelStat(playingVideo.getStatUrl(), new ReportTvChannelStatBody(playingVideo.getId()));
    }

    /*
    Returning to the splash screen with the current playing video; the stream
    url is cleared when forced.
     */
    private void returnToSplash(boolean forced) {

        try {
            // Failures while stopping are caught, so the relaunch below still happens.
            if (playbackController != null)
                playbackController.stop();

            cancelPlayReport();
            cancelStatReport();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle data = new Bundle();
        // The model carries the position back to SplashActivity, which reads it under
        // something_ar_seplvi as launch type 4.
        playingVideo.setPlayerPosition(playerPosition);

        if (forced)
            playingVideo.setStreamUrl(null);

        data.putParcelable("something_ar_seplvi", playingVideo);

        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);

        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(data);

        startActivity(intent);
    }

    private void dispatchPlayReport() {

        // Types 1, 2 and 3 select the program, TV channel and conductor reports; any other type
        // ends playback through a forced return.
        switch (playingVideo.getType()) {

            case 1:
                sendProgramPlayReport();
                break;
            case 2:
                sendTvChannelPlayReport();
                break;
            case 3:
                sendConductorPlayReport();
                break;
            default:
                returnToSplash(true);
        }
    }

    private void dispatchStatReport() {

        // Routed the same way as dispatchPlayReport.
        switch (playingVideo.getType()) {

            case 1:
                sendProgramStat();
                break;
            case 2:
                sendTvChannelStat();
                break;
            case 3:
                sendConductorStat();
                break;
            default:
                returnToSplash(true);
        }
    }

    private void schedulePlayReport() {

        // Mirrors scheduleStatReport, using the play-report period.
        playReportTask = this::runPlayReport;
        playReportHandler.postDelayed(playReportTask, ConfigManager.getInstance().getConfig().getPlayReportDuration() * 1000);
    }
}
