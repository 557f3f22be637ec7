/*
 * For three navigation actions, builds the argument Bundle with the source screen's generated
 * Directions and reads it back with the destination's fromBundle, so the assertions fail if sender
 * and reader disagree on a key.
 */
package navargs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.drariza.anten.ui.feed.FeedFragmentDirections;
import com.drariza.anten.ui.film.category.CategoryFragmentDirections;
import com.drariza.anten.ui.profile.ProfileFragmentDirections;

import models.MovieDetailFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each screen reads its arguments under the keys that the Directions leading to it put them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavArgsKeysTest {
    @Test
    public void destinationsReadTheKeysTheirDirectionsSend() {
        // TvActivationArgs and FeedVideoPlayerFragmentArgs are not imported, so they resolve in
        // this navargs package, while MovieDetailFragmentArgs comes from models.
        assertEquals("A1B2C", TvActivationArgs.fromBundle(
                ProfileFragmentDirections.Companion.actionToTvActivation("A1B2C").getArguments()).getCode());
        assertEquals(42L, MovieDetailFragmentArgs.fromBundle(
                CategoryFragmentDirections.Companion.actionToMovieDetail(42L).getArguments()).getContentId());
        FeedVideoPlayerFragmentArgs video = FeedVideoPlayerFragmentArgs.fromBundle(FeedFragmentDirections.FACTORY
                .actionToFeedVideoPlayerFragment("https://feed/video/7", "cover.jpg").getArguments());
        assertEquals("https://feed/video/7", video.getVideoDetailUrl());
        assertEquals("cover.jpg", video.getCover());
    }
}
