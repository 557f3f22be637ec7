/*
 * Holds a playing flag as a SingleLiveEvent. It is created lazily with false on first read or
 * write, so getPlaying never returns null and setPlaying always has a target.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;

import com.drariza.anten.SingleLiveEvent;

public class ConductorPlayerViewModel extends BaseViewModel {

    private SingleLiveEvent<Boolean> playing;

    public LiveData<Boolean> getPlaying() {
        if(playing == null) initPlaying();
        return playing;
    }


    public void setPlaying(boolean playing) {
        if(this.playing == null) initPlaying();
        this.playing.setValue(playing);
    }

    private void initPlaying() {
        this.playing = new SingleLiveEvent<>();
        this.playing.setValue(false);
    }
}
