/*
 * Wraps ExoPlayer.seekTo so that any exception thrown by a seek is caught, and the call just
 * returns.
 */
package com.drariza.anten.ui.player;

import androidx.media3.exoplayer.ExoPlayer;

public abstract class PlayerExtensionsKt {
    public static final void seekTo(ExoPlayer player, long position) {

        try {
            player.seekTo(position);
        } catch (Exception exception) {
            // Seek failures are ignored.
        }

    }

}
