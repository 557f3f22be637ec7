/*
 * Opens each feed-graph destination on a newly launched main activity after first switching to the
 * feed graph, then checks the fragment's type and the first state it shows. Arguments are string
 * bundles keyed by the names each screen reads. The hosts end in .invalid, which never resolve, so
 * every request fails and each test sees its screen without data.
 */
package com.drariza.anten.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;

import app.databinding.FeedNewsDetailBinding;
import app.databinding.ShimmerSearchBinding;

import com.drariza.anten.R;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.feed.news.FeedNewsDetailFragment;
import com.drariza.anten.ui.feed.news.FeedNewsImagePreviewFragment;
import com.drariza.anten.ui.feed.search.FeedSearchFragment;
import com.drariza.anten.ui.feed.video.FeedVideoPlayerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feed graph's screens beyond the feed itself, each opened through the main activity's navigation. */
@RunWith(RobolectricTestRunner.class)
public class FeedGraphScreensTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    /**
     * The feed graph is opened before the destination, so the destination is reached from inside
     * that graph.
     */
    private static Fragment open(int destination, Bundle args) {
        BaseMainActivity activity = ScreenHost.launch();
        ScreenHost.open(activity, R.id.feed_navigation, null);
        return ScreenHost.open(activity, destination, args);
    }

    /**
     * Takes key, value pairs in order, so args("a", "1") puts "1" under "a". The count must be
     * even; an odd count throws when the missing value is read.
     */
    private static Bundle args(String... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) b.putString(pairs[i], pairs[i + 1]);
        return b;
    }

    @Test
    public void searchOpensWithThePromptAndNoRetry() {
        Fragment shown = open(R.id.feedSearchFragment, args("searchBaseUrl", "https://api.invalid/feed/search"));
        assertTrue(shown instanceof FeedSearchFragment);
        ShimmerSearchBinding b = ShimmerSearchBinding.bind(shown.requireView());
        assertEquals(View.VISIBLE, b.titleView.getVisibility());
        // Before anything is typed, the title shows the search prompt and the retry button is
        // gone.
        assertEquals(shown.getString(R.string.feed_search_prompt), b.titleView.getText().toString());
        assertEquals(View.GONE, b.actionButton.getVisibility());
    }

    @Test
    public void newsDetailShowsRetryWhenTheArticleFails() {
        Fragment shown = open(R.id.feedNewsDetailFragment, args("detailUrl", "https://api.invalid/feed/news/1"));
        assertTrue(shown instanceof FeedNewsDetailFragment);
        FeedNewsDetailBinding b = DataBindingUtil.getBinding(shown.requireView());
        // The article cannot load from the .invalid host, so the retry button must become visible;
        // the wait itself is the check.
        ScreenHost.await(() -> b.actionButton.getVisibility() == View.VISIBLE);
    }

    @Test
    public void videoPlayerOpens() {
        Fragment shown = open(R.id.feedVideoPlayerFragment, args("detailUrl", "https://api.invalid/feed/video/1"));
        // Only the fragment's type is checked, since nothing can load from the .invalid host.
        assertTrue(shown instanceof FeedVideoPlayerFragment);
    }

    @Test
    public void imagePreviewOpens() {
        Fragment shown = open(R.id.feedNewsImagePreviewFragment, args("imageUrl", "https://img.invalid/a.png"));
        assertTrue(shown instanceof FeedNewsImagePreviewFragment);
    }
}
