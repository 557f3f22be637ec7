/*
 * Lists the playback actions a player screen can ask of its presenter.
 */
package com.drariza.anten.fragment.Floating.player;

public interface PlayerPresnter {

    void play();
    void play(int time);
    void stop();
    void pause();
    void resume();
    void next();
    void back();
    void backWard();
    void forward();
    void getCurentPosition();
    void touch();

}
