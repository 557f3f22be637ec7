/*
 * Hands out a new, empty PictureInPictureParams.Builder for the caller to configure and build.
 */
package app.player.ads;

import android.app.PictureInPictureParams;

public abstract class PipParamsFactory {
    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
