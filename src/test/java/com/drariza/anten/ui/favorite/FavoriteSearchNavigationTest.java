/*
 * Builds the favorites-to-search action's arguments and reads them back through
 * FavoriteSearchFragmentArgs, checking that the URL, position, title and collapsable flag come out
 * as they went in.
 */
package com.drariza.anten.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Editing a favorites row opens the search sheet on that row's URL, category and title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteSearchNavigationTest {
    @Test
    public void searchSheetReadsWhatTheFavoritesListSends() {
        // The directions put the four values into a Bundle and fromBundle reads that same Bundle,
        // so each getter must return exactly what was passed.
        FavoriteSearchFragmentArgs args = FavoriteSearchFragmentArgs.fromBundle(
                ActionFavoriteFragmentDirections.Actions.actionFavoriteToFavoritesSearch(
                        "https://api/user-favorites", 2, "Teams", false).getArguments());
        assertEquals("https://api/user-favorites", args.getFavoritesUrl());
        assertEquals(2, args.getPosition());
        assertEquals("Teams", args.getToolbarTitle());
        assertFalse(args.isCollapsable());
    }
}
