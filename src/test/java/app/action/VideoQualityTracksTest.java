/*
 * Checks how VideoQualityTracks turns a player's current video formats into a quality menu. A fake
 * SimpleBasePlayer exposes one track group built from chosen heights. The test expects an auto
 * entry first, then one entry per distinct nonzero height, tallest first. It also expects the 1080
 * entry to count as synthetic while the auto entry does not.
 */
package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import player.model.Track;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoQualityTracksTest {

    /**
     * Builds an H.264 format of the given height at a 16:9 width; integer division gives 480 →
     * 853, 720 → 1280 and 1080 → 1920.
     */
    private static Format video(int height) {
        return new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setWidth(height * 16 / 9).setHeight(height).build();
    }

    /** A player whose current tracks are one video group of the given heights. */
    private static Player playerWithHeights(int... heights) {
        // Parallel arrays holding one format and one support value per requested height, in the
        // order given, with duplicates and zero kept.
        Format[] formats = new Format[heights.length];
        int[] support = new int[heights.length];
        for (int i = 0; i < heights.length; i++) {
            formats[i] = video(heights[i]);
            support[i] = 4;
        }
        // One group that is not adaptive, with no track marked selected (the all-false array).
        Tracks tracks = new Tracks(ImmutableList.of(new Tracks.Group(new TrackGroup(formats), false, support, new boolean[heights.length])));
        // getState advertises every command and a single playlist item carrying these tracks, so
        // the player's current tracks come from that item.
        return new SimpleBasePlayer(Looper.getMainLooper()) {
            @Override
            protected State getState() {
                return new State.Builder()
                        .setAvailableCommands(new Player.Commands.Builder().addAllCommands().build())
                        .setPlaylist(ImmutableList.of(new MediaItemData.Builder("item").setTracks(tracks).build()))
                        .build();
            }

            // Answers any video-output request with a future that is already finished, so such a
            // call completes at once.
            @Override
            protected ListenableFuture<?> handleSetVideoOutput(Object videoOutput) {
                return Futures.immediateVoidFuture();
            }
        };
    }

    @Test
    public void autoFirstThenDistinctHeightsHighestFirst() {
        // Example: heights 480, 1080, 720, 480 and 0 give four entries (auto, 1080p, 720p, 480p);
        // the repeated 480 appears once and 0 does not appear at all.
        List<Track.Video> tracks = VideoQualityTracks.INSTANCE.buildQualityTracks(playerWithHeights(480, 1080, 720, 480, 0), null);
        assertEquals(4, tracks.size());
        assertTrue(tracks.get(0).isAuto());
        assertEquals("1080p", tracks.get(1).getLabel());
        assertEquals("720p", tracks.get(2).getLabel());
        assertEquals("480p", tracks.get(3).getLabel());
        // heights known only to the player become placeholders
        assertTrue(VideoQualityTracks.INSTANCE.isSyntheticTrack(tracks.get(1)));
        assertFalse(VideoQualityTracks.INSTANCE.isSyntheticTrack(tracks.get(0)));
    }
}
