/*
 * Static forwarder to Track.Video.isAuto; a null track throws.
 */
package player.model;

public final class TrackExtensions {
    private TrackExtensions() {
    }

    public static boolean isAuto(Track.Video track) {
        return track.isAuto();
    }
}
