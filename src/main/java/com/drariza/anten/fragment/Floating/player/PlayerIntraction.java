/*
 * Defines a player contract: start a link inside a given ExoPlayer view, optionally from a start
 * time, then stop, pause, resume or poll the position. Callers get results through the two nested
 * callback interfaces.
 */
package com.drariza.anten.fragment.Floating.player;

import android.content.Context;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public interface PlayerIntraction {

    interface OnPlayListener {
        void Sucsses();

        void Error();
    }

    interface onGetCurrentPostion {
        void OnPostions(int CurrentPositin, int BufferedPosition);
    }

    void play(Context context, SimpleExoPlayerView simpleExoPlayerView, OnPlayListener onPlayListener, String link);

    void play(Context context, SimpleExoPlayerView simpleExoPlayerView, OnPlayListener onPlayListener, String link,int time);

    void stop();

    void pause();

    void resume();

    void getPosition(onGetCurrentPostion getCurrentPostion);
}
