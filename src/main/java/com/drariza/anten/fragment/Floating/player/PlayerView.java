/*
 * Callbacks through which a presenter reports playback position and state to the screen.
 */
package com.drariza.anten.fragment.Floating.player;

public interface PlayerView {
    void getVideoPositins(int CurrentPositin, int BufferedPosition);

    void pauseVideo();
    void playVideo();
    void stopVideo();
    void finishVideo();
}
