/*
 * Presenter that passes its stored context, view and link to a new PlayerIntractionImpl and
 * forwards play, stop, pause and resume to it. It registers itself as both the play listener and
 * the position callback, and relays each position report to the PlayerView given at construction.
 */
package com.drariza.anten.fragment.Floating.player;

import android.content.Context;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class PlayerPresentImpl implements PlayerPresnter,PlayerIntraction.OnPlayListener, PlayerIntraction.onGetCurrentPostion {


    private Context context;
    private String play_link;
    private SimpleExoPlayerView simpleExoPlayerView;
PlayerIntraction playerIntraction;
PlayerView playerView;
    /**
     * The link is fixed for this presenter, so every play call replays the same link, with or
     * without a start time.
     */
    public PlayerPresentImpl(PlayerView playerView ,Context context, SimpleExoPlayerView simpleExoPlayerView, String play_link) {
        this.playerView=playerView;
        this.playerIntraction=new PlayerIntractionImpl();
        this.play_link = play_link;
        this.context = context;
        this.simpleExoPlayerView = simpleExoPlayerView;

    }

    @Override
    public void play() {
        playerIntraction.play(context,simpleExoPlayerView,this,play_link);
    }

    @Override
    public void play(int time) {
        playerIntraction.play(context,simpleExoPlayerView,this,play_link,time);
    }

    @Override
    public void stop() {
        playerIntraction.stop();
    }

    @Override
    public void pause() {
        playerIntraction.pause();
    }

    @Override
    public void resume() {
        playerIntraction.resume();
    }

    @Override
    public void next() {

    }

    @Override
    public void back() {

    }

    @Override
    public void backWard() {

    }

    @Override
    public void forward() {

    }

    @Override
    public void getCurentPosition() {
        // Starts the once-a-second poll; results arrive in OnPostions, and stop ends the poll.
        playerIntraction.getPosition(this);
    }

    @Override
    public void touch() {

    }

    @Override
    public void Sucsses() {

    }

    @Override
    public void Error() {

    }

    @Override
    public void OnPostions(int CurrentPositin,int BufferedPosition) {
// The second value is the player's buffered percentage, passed through unchanged.
playerView.getVideoPositins(CurrentPositin,BufferedPosition);
    }
}
