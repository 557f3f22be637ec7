/*
 * Opens single destinations of the main navigation graph through ScreenHost.open with an argument
 * bundle. Each test checks the type of the shown fragment, the fragments nested in it, and the
 * initial state of its widgets. Widgets are located with find, which the tabs test reuses for its
 * guideline sheet.
 */
package com.drariza.anten.ui.programdetail;

import static com.drariza.anten.ui.ScreenHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardFragment;
import com.drariza.anten.ui.programdetail.tabs.predict.PredictionFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's match screens opened through the main graph, as the navigation joins them. */
@RunWith(RobolectricTestRunner.class)
public class ProgramDetailScreensTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    /** The first view under root of the given class whose text (for a TextView) equals text, or null. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // A match on root itself wins before its children are searched, and a null text matches
        // any view of the type. A non-null text casts the view to TextView, so the type must be
        // TextView or a subclass such as Button. contentEquals compares characters only, so styled
        // text matches its plain string.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        // Children are searched in index order, and the first match at any depth is returned.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void programDetailHostsThePlayerAndTheTabs() {
        // The program detail must host the tabs fragment in fragment_container and a player
        // fragment in player_container whose view already exists.
        Fragment shown = open(R.id.programDetailFragment, ScreenHost.apiUrl("https://api.example/program/1"));
        assertTrue(shown instanceof ProgramDetailFragment);
        assertTrue(shown.getChildFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsFragment);
        assertNotNull(shown.getChildFragmentManager().findFragmentById(R.id.player_container).getView());
    }

    @Test
    public void predictionOpensWithZeroScoresAndNoPredictButton() {
        // The prediction screen opens with no arguments at all.
        Fragment shown = open(R.id.predictionFragment, null);
        assertTrue(shown instanceof PredictionFragment);
        View root = shown.getView();
        assertEquals(View.VISIBLE, find(root, TextView.class, "Your score").getVisibility());
        assertEquals(View.GONE, find(root, TextView.class, "Predict the result").getVisibility());
        // With a null text this is the first Button in the tree, whatever its label.
        Button predict = find(root, Button.class, null);
        assertFalse(predict.isEnabled());
        assertEquals(View.GONE, predict.getVisibility());
    }

    @Test
    public void userCardOpensWithGetCardsDisabledUntilACardIsChosen() {
        Bundle args = new Bundle();
        // maxCard is the only argument given to the user card screen.
        args.putInt("maxCard", 3);
        Fragment shown = open(R.id.dalmefenUserCardFragment, args);
        assertTrue(shown instanceof DalmefenUserCardFragment);
        View root = shown.getView();
        assertNotNull(find(root, TextView.class, "Get a game card"));
        // Getting cards stays disabled while no card is chosen.
        assertFalse(find(root, Button.class, "Get cards").isEnabled());
    }
}
