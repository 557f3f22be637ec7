/*
 * Opens the favorites destination through the main graph with an api url that gets no answer in
 * the test. Even then the screen must show its "My favorites" title and an empty list that already
 * has its adapter.
 */
package com.drariza.anten.ui.favorite;

import static com.drariza.anten.ui.programdetail.ProgramDetailScreensTest.find;
import static com.drariza.anten.ui.ScreenHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.drariza.anten.ui.ScreenHost;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favorites screen opened through the main graph; the favorites request fails offline. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {

    @After
    public void finish() {
        // Runs after the test, passed or failed, so the next test starts with its own host.
        ScreenHost.finish();
    }

    @Test
    public void favoritesOpensWithItsTitleAndAnEmptyList() {
        // The url is passed in through ScreenHost.apiUrl. With no reply the list stays at zero
        // items, but its adapter must already be set.
        Fragment shown = open(R.id.favoritesFragment, ScreenHost.apiUrl("https://api.example/favorites"));
        assertTrue(shown instanceof FavoritesFragment);
        View root = shown.getView();
        assertNotNull(find(root, TextView.class, "My favorites"));
        RecyclerView list = find(root, RecyclerView.class, null);
        assertNotNull(list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
