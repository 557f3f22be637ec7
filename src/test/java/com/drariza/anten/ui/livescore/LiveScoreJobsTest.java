/*
 * Drives the live scores tab of the whole app, started through ScreenHost, and checks what its
 * views show. Each test selects the scores item in the bottom navigation and waits for a known
 * team to render. A recursive lookup then finds shown text views by their exact text. One test
 * switches the day tabs. The other opens a match row and waits for socket-driven changes to appear
 * in the same window. The After hook ends the ScreenHost session so that later test classes start
 * from a fresh host.
 */
package com.drariza.anten.ui.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.programdetail.ProgramDetailScreensTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live scores tab from the program's start against the stand-in: its day tabs, leagues, match events, socket. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreJobsTest {

    /** Tests after this one run the app on the code's own hosts again, not on this test's stand-in. */
    @After
    public void leaveTheStandIn() {
        ScreenHost.finish();
    }

    /** The shown text view with the text, or null. */
    private static TextView text(View root, String text) {
        // The whole text must match, so a search for "2" finds only a view showing exactly 2,
        // never "21:00". isShown is false when the view or any ancestor is hidden, so hidden
        // copies of the text are skipped.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        // Depth-first in child order: the first match in layout order wins, which matters when the
        // same name appears in several rows.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The program's start, then the scores tab until today's matches show. */
    private static View openScores(BaseMainActivity activity) {
        activity.binding.bottomNavigation.setSelectedItemId(R.id.liveScoreFragment);
        View root = activity.getWindow().getDecorView();
        // Red is a team from today's data, so seeing it means the tab has loaded and bound its
        // list, not merely been selected.
        ScreenHost.await(() -> text(root, "Red") != null);
        return root;
    }

    @Test
    public void tabsShowTheLeaguesAndMatchesOfTheirDay() {
        BaseMainActivity activity = ScreenHost.start();
        View root = openScores(activity);
        TabLayout tabs = ProgramDetailScreensTest.find(root, TabLayout.class, null);
        // Three day tabs with Today selected on open. Gold belongs to the day at tab 0, so it
        // stays unshown until that tab is selected.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Today", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertNotNull(text(root, "Premier"));
        assertNotNull(text(root, "White"));
        assertNull(text(root, "Gold"));
        tabs.getTabAt(0).select();
        ScreenHost.await(() -> text(root, "Gold") != null);
    }

    @Test
    public void aMatchWithDetailsOpensItsEventsAndTheSocketChangesTheRow() {
        BaseMainActivity activity = ScreenHost.start();
        View root = openScores(activity);
        View row = text(root, "Red");
        // Climbs from the team's label to the RecyclerView's direct child, the item view, so the
        // click lands on the whole row rather than the label.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        ScreenHost.await(() -> text(root, "Rossi") != null);
        // A few seconds after connecting, the hub sends the match's new score, a new event and its clock.
        ScreenHost.await(() -> text(root, "2") != null && text(root, "Costa") != null && text(root, "32'") != null);
        assertNotNull(text(root, "Red"));
        assertTrue(text(root, "Rossi") != null);
    }
}
