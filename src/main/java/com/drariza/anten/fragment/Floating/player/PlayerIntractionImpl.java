/*
 * Wraps an ExoPlayer instance for one link. Each play call builds a fresh player, bandwidth meter,
 * data source factory and track selector, and binds the player to the given view. It then picks an
 * HLS or extractor source from the link text, starts playback and may seek to a start time. A
 * listener on the player restarts playback from the last position after errors, up to three times
 * in a row, and resets that count once the player becomes ready. pause, resume and stop act on the
 * current player, and getPosition polls it once a second on a handler until stop removes the poll.
 */
package com.drariza.anten.fragment.Floating.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.drariza.anten.R;
import com.drariza.anten.util.Log;
import com.google.android.exoplayer2.DefaultLoadControl;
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
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

public class PlayerIntractionImpl implements PlayerIntraction {


    /**
     * Last duration read from the player, in milliseconds, refreshed on every state change; it
     * only decides whether the progress bar shows.
     */
    private long videoDuration = 0;
    /**
     * Current player, null until the first play call, so stop, pause, resume and getPosition need
     * play to have run first; every play, including a retry, replaces it.
     */
    private SimpleExoPlayer player;
    private BandwidthMeter bandwidthMeter;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private DefaultExtractorsFactory extractorsFactory;
    private Runnable runnable;
    private Handler mainHandler;
    /**
     * Created with this object, so it posts to the looper of the thread that constructed it, and
     * the position poll runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Counts error restarts since the player last reached STATE_READY, and caps them at three.
     */
    private int retryToPlay = 0;

    @Override
    public void play(Context context, SimpleExoPlayerView simpleExoPlayerView, OnPlayListener onPlayListener, String link) {

        play(context, simpleExoPlayerView, onPlayListener, link, 0);
    }

    @Override
    public void play(final Context context, final SimpleExoPlayerView simpleExoPlayerView, final OnPlayListener onPlayListener, final String link, final int time) {
        // Every call builds a new meter, factory, selector and player; the meter is also passed as
        // the transfer listener so it sees the bytes that are loaded.
        bandwidthMeter = new DefaultBandwidthMeter();
        mediaDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "mediaPlayerSample"), (TransferListener) bandwidthMeter);
        mainHandler = new Handler();
        trackSelector = new DefaultTrackSelector();
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, new DefaultLoadControl());
        simpleExoPlayerView.setPlayer(player);

        player.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Runs on every state or play-when-ready change. The progress bar shows only for
                // media of at least 60000 ms: a 45-second file hides it and a 2-minute file shows
                // it. An unknown duration, which ExoPlayer reports as a negative value, hides it
                // too.
                videoDuration = player.getDuration();
                // Reaching READY means the source loaded, so later errors get a fresh set of three
                // restarts.
                if (playbackState == ExoPlayer.STATE_READY) {
                    retryToPlay = 0;
                }
                View duration = simpleExoPlayerView.findViewById(R.id.exo_progress);
                duration.setVisibility(videoDuration >= 60000? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {


                String err = "";

                Log.e("fuckkkkingExo", error.getMessage() + "   FUCK   " + error.getLocalizedMessage());
                // Playback resumes where it failed, or at the requested start time if the player
                // has no position yet: failing at 0 with time 5000 restarts at 5000, and failing
                // at 83000 restarts at 83000.
                long position = player.getCurrentPosition();
                int resumeAt = position > 0 ? (int) position : time;
                switch (error.type) {
                    // Source and renderer errors release the failed player before restarting,
                    // because play creates a new player bound to the same view.
                    case ExoPlaybackException.TYPE_SOURCE:
                        player.stop();
                        player.release();
                        // With the counter at 0, 1 or 2 the player restarts; the fourth error in a
                        // row leaves it released and sets the counter back to 0.
                        if (retryToPlay < 3) {
                            retryToPlay++;
                            play(context, simpleExoPlayerView, onPlayListener, link, resumeAt);
                        } else {
                            retryToPlay = 0;
                        }
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        player.stop();
                        player.release();
                        if (retryToPlay < 3) {
                            retryToPlay++;
                            play(context, simpleExoPlayerView, onPlayListener, link, resumeAt);
                        } else {
                            retryToPlay = 0;
                        }
                        break;
                    default:
                        // The counter allows three restarts, then playback stops and the counter
                        // resets.
                        if (retryToPlay < 3) {
                            player.stop();
                            player.release();
                            play(context, simpleExoPlayerView, onPlayListener, link, resumeAt);
                            retryToPlay++;

                        } else {
                            player.stop();
                            player.release();
                            retryToPlay = 0;
                        }
                        break;
                }


                if (!err.isEmpty()) {
                    player.stop();
                }

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });

        extractorsFactory = new DefaultExtractorsFactory();
        try {
            MediaSource mediaSource = null;
            // A link containing m3u8 anywhere is played as HLS with the duration text hidden. Any
            // other link goes through the extractor source with duration and progress shown again,
            // which undoes what an earlier HLS or short-media call hid.
            if (link.contains("m3u8")) {

                View duration = simpleExoPlayerView.findViewById(R.id.exo_duration);
                duration.setVisibility(View.INVISIBLE);
                mediaSource = new HlsMediaSource(Uri.parse(link), mediaDataSourceFactory, null, null);
            } else {

                View duration = simpleExoPlayerView.findViewById(R.id.exo_duration);
                duration.setVisibility(View.VISIBLE);
                View vduration = simpleExoPlayerView.findViewById(R.id.exo_progress);
                vduration.setVisibility(View.VISIBLE);
                mediaSource = new ExtractorMediaSource(Uri.parse(link), mediaDataSourceFactory, extractorsFactory, null, null);
            }

            // A failure while building or preparing the source is only printed below, and the
            // player is still told to play.
            player.prepare(mediaSource);

        } catch (Exception e) {
            e.printStackTrace();
        }
        player.getDuration();
        int bufferedPercent = player.getBufferedPercentage();
        long currentPosition = player.getCurrentPosition();
        int state = player.getPlaybackState();
        player.setPlayWhenReady(true);
        // Seeks only for a positive start time; the shorter overload passes 0 and starts from the
        // beginning.
        if (time > 0) {
            player.seekTo(time);
        }

    }


    @Override
    public void stop() {
        // Stops and releases the player and cancels the position poll; exceptions, such as the one
        // from a call before any play, are printed and swallowed.
        try {
            player.stop();
            player.release();
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void resume() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void getPosition(final onGetCurrentPostion getCurrentPostion) {
        // Reports the position in ms and the buffered percentage (0 to 100), not a buffered
        // position: 90500 ms with 40 percent buffered gives OnPostions(90500, 40).
        runnable = new Runnable() {
            @Override
            public void run() {
                int bufferedPercent = player.getBufferedPercentage();
                long currentPosition = player.getCurrentPosition();
                getCurrentPostion.OnPostions((int) player.getCurrentPosition(), player.getBufferedPercentage());
                // Each run reposts itself a second later, so the poll continues until stop removes
                // the runnable.
                handler.postDelayed(this, 1000);
            }
        };

        // The first report is posted with no delay.
        handler.postDelayed(runnable, 0);
    }


}
