/*
 * One shared INSTANCE builds a fresh DefaultTrackSelector with default parameters on each call, so
 * no two players share selector state.
 */
package playback;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** Builds the track selector each player of the app is given. */
public final class TrackSelectors {
    public static final TrackSelectors INSTANCE = new TrackSelectors();

    private TrackSelectors() {
    }

    /** A default track selector for the player named by playerName (e.g. "playerPreroll"). */
    public DefaultTrackSelector create(Context context, String playerName) {
        return new DefaultTrackSelector(context);
    }
}
