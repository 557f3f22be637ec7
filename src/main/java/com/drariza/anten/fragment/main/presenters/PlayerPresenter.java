/*
 * Builds ExoPlayer media sources for a stream URI, shows a program-status label taken from a
 * stored list, and drives a day, hour, minute and second countdown for the view. buildMediaSource
 * infers the stream type from the URI or an override extension, stores it in streamType, and tells
 * the view which controller to use. It then picks the matching source class. calculateRemainTime
 * splits a millisecond count into four fields, and showNextRemainTime decrements them by one
 * second per call, so the caller sets the pace. Each of the two countdown methods pushes the
 * fields to the view.
 */
package com.drariza.anten.fragment.main.presenters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.drariza.anten.entity.ProgramStatusEntity;
import com.drariza.anten.fragment.main.views.PlayerView;
import com.drariza.anten.util.LocalConfig;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Player Presenter class
 */

public class PlayerPresenter {

    /**
     * Attached to the shared media data source factory, so bandwidth is measured on media and
     * chunk downloads; manifest factories are built without it.
     */
    public final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Loaded once at construction and searched by id in changeProgramStatus.
     */
    private final ArrayList<ProgramStatusEntity> programStatusEntities;
    private Context mContext;
    private PlayerView mView;
    /**
     * The four countdown fields persist between calls so that showNextRemainTime can step them
     * down.
     */
    private int remainDay = 0;
    private int remainHour = 0;
    private int remainMinute = 0;
    private int remainSecond = 0;
    private DataSource.Factory mediaDataSourceFactory;
    private Handler mainHandler;
    /**
     * Stays DASH until buildMediaSource stores the inferred type.
     */
    private int streamType = C.TYPE_DASH;
    /**
     * Null until the first changeProgramStatus call, so the first code is always processed.
     */
    private String lastStatus;

    public PlayerPresenter(PlayerView playerView, Context context) {
        this.mContext = context;
        this.mView = playerView;

        mainHandler = new Handler();
        LocalConfig localConfig = new LocalConfig();
        programStatusEntities = localConfig.getProgramStatus();
        mediaDataSourceFactory = buildDataSourceFactory(true);
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void changeProgramStatus(String code) {

        // A repeated code is ignored, so the view changes only when the status code differs from
        // the last one.
        if (!code.equals(lastStatus)) {
            lastStatus = code;
            // The container stays hidden when no stored status has an id matching the code.
            mView.showStatusContainer(false);

            for (ProgramStatusEntity programStatusEntity : programStatusEntities) {
                if ((String.valueOf(programStatusEntity.getId())).equals(code)) {
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot parse.
                    int color = Color.parseColor(programStatusEntity.getBulletColor());
                    mView.setStatus(programStatusEntity.getText(), color);
                    mView.showStatusContainer(true);
                    break;
                }
            }
        }
    }

    public String getLastStatus() {
        return lastStatus;
    }

    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // The user agent comes from the http.agent system property; passing null instead of the
        // meter attaches no transfer listener.
        return new DefaultDataSourceFactory(mContext,
                useBandwidthMeter ? BANDWIDTH_METER : null,
                new DefaultHttpDataSourceFactory(System.getProperty("http.agent"),
                        useBandwidthMeter ? BANDWIDTH_METER : null));
    }

    public MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // A non-empty override extension takes precedence over the URI; for example, override m3u8
        // is inferred from .m3u8 and gives HLS.
        int contentType = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);

        setStreamType(contentType);
        mView.setMediaController(streamType);
        MediaSource mediaSource;
        switch (streamType) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming load their manifests through a fresh factory without
                // the meter, while chunks use the shared metered factory.
                mediaSource = new DashMediaSource(uri, buildDataSourceFactory(false), new DefaultDashChunkSource.Factory(
                        mediaDataSourceFactory), mainHandler, null);
                break;
            case C.TYPE_SS:
                mediaSource = new SsMediaSource(uri, buildDataSourceFactory(false), new DefaultSsChunkSource.Factory(
                        mediaDataSourceFactory), mainHandler, null);
                break;
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, null);
                break;
            case C.TYPE_OTHER:
                mediaSource = new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(),
                        mainHandler, null);
                break;
            default: {
                // Any inferred type other than these four ends in this exception, after streamType
                // has already been stored and the view told.
                throw new IllegalStateException("Unsupported type: " + streamType);
            }
        }
        return mediaSource;
    }

    public void calculateRemainTime(int schedule) {
        // Each field is what remains after removing the larger units; for example, 90061000 ms
        // gives 1 day, 1 hour, 1 minute and 1 second. Because schedule is an int, at most about
        // 24.8 days fit.
        remainDay = (int) TimeUnit.MILLISECONDS.toDays(schedule);
        remainHour = (int) (TimeUnit.MILLISECONDS.toHours(schedule) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(schedule)));
        remainMinute = (int) (TimeUnit.MILLISECONDS.toMinutes(schedule) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(schedule)));
        remainSecond = (int) (TimeUnit.MILLISECONDS.toSeconds(schedule) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(schedule)));

        mView.showRemainTime(remainDay, remainHour, remainMinute, remainSecond);
    }

    public void showNextRemainTime() {
        // Borrows from the next larger nonzero unit like a clock, so 1 h 0 m 0 s becomes 0 h 59 m
        // 59 s. At all zeros nothing changes, and the countdown holds at zero.
        if (remainSecond > 0) {
            remainSecond--;
        } else {
            if (remainMinute > 0) {
                remainSecond = 59;
                remainMinute--;

            } else if (remainHour > 0) {
                remainMinute = 59;
                remainSecond = 59;
                remainHour--;

            } else if (remainDay > 0) {
                remainHour = 23;
                remainMinute = 59;
                remainSecond = 59;
                remainDay--;
            }
        }
        mView.showRemainTime(remainDay, remainHour, remainMinute, remainSecond);
    }
}
