/*
 * Guards the numeric resource ids written as literals against the resources Robolectric packages,
 * so a change that shifts ids fails here. Each literal is compared with its generated R field and
 * with the type and entry name the resource table gives. Format strings, toast layouts, styleable
 * arrays and custom-view attribute indices are checked the same way. The two navigation graphs are
 * also read to confirm their start destinations and the action ids used for navigation.
 */
package com.drariza.anten;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import app.ui.nav.StyleableResIds;
import app.ui.nav.ViewResIds;
import ui.attrs.ResourceIds;

/** The numeric resource ids written in the code against the packaged resources, and the nav graphs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    /**
     * The Robolectric application, whose resources every lookup below reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Compares the literal with the generated R value, then asks the resource table for the
     * literal's type and entry name. The name is also the failure message of the first check, so a
     * mismatch says which resource moved.
     */
    private void assertPinned(int literal, int rValue, String type, String name) {
        assertEquals(name, literal, rValue);
        Resources res = context.getResources();
        assertEquals(type, res.getResourceTypeName(literal));
        assertEquals(name, res.getResourceEntryName(literal));
    }

    @Test
    public void literalIdsOfEachTypeAreThePinnedResources() {
        // One literal for each resource type, from attr through style.
        assertPinned(2130969442, R.attr.listPopupWindowStyle, "attr", "listPopupWindowStyle");
        assertPinned(2131100624, R.color.live_indicator, "color", "live_indicator");
        assertPinned(2131165269, R.dimen.appCornerRadiusMedium, "dimen", "appCornerRadiusMedium");
        assertPinned(2131231239, R.drawable.ic_player_rewind, "drawable", "ic_player_rewind");
        assertPinned(2131296256, R.font.iran_yekan, "font", "iran_yekan");
        assertPinned(2131361875, R.id.action_feedFragment_to_feedNewsDetailFragment, "id",
                "action_feedFragment_to_feedNewsDetailFragment");
        assertPinned(2131362265, R.id.exo_player_rewind, "id", "exo_player_rewind");
        assertPinned(2131558600, R.layout.list_row_dialog_checkbox, "layout", "list_row_dialog_checkbox");
        assertPinned(2132017229, R.string.button_retry, "string", "button_retry");
        assertPinned(2132083009, R.style.BottomSheetDialogTheme, "style", "BottomSheetDialogTheme");
        // These ids are held in static fields rather than written inline, so they are compared
        // with R directly.
        assertEquals(R.id.searchView, ViewResIds.searchViewId);
        assertEquals(R.id.emptyView, ViewResIds.emptyViewId);
        // the literal of a library id is that library's own id
        assertEquals(androidx.media3.ui.R.id.exo_rew, 2131362269);
    }

    @Test
    public void formattedStringsTakeTheArgumentsTheCodePasses() {
        // Each format string must accept the arguments in the order and types passed: three
        // integers, then strings mixed with integers, then a long for the view count.
        assertEquals("1403/1/2", context.getString(2132017750, 1403, 1, 2));
        assertEquals("Saturday 1 Farvardin 1403", context.getString(2132017274, "Saturday", 1, "Farvardin", 1403));
        assertEquals("12 views", context.getString(2132017401, 12L));
    }

    @Test
    public void toastLayoutsHoldTheViewsTheCodeLooksUp() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // All three toast layouts must inflate with the same root id and contain the same child
        // id, since the views are found by these literals.
        for (int layout : new int[] {2131558804, 2131558807, 2131558810}) {
            View root = inflater.inflate(layout, null);
            assertEquals(2131362149, root.getId());
            assertNotNull(root.findViewById(2131362978));
        }
    }

    @Test
    public void literalAttributeArraysAreTheNavigationStyleables() {
        // The literal int arrays must match the navigation library's styleable arrays element for
        // element, order included.
        assertArrayEquals(androidx.navigation.common.R.styleable.NavAction, ResourceIds.ATTRS_SLIDER);
        assertArrayEquals(androidx.navigation.common.R.styleable.NavArgument, ResourceIds.ATTRS_BUTTON);
        assertArrayEquals(androidx.navigation.common.R.styleable.NavDeepLink, ResourceIds.ATTRS_CARD);
        assertArrayEquals(androidx.navigation.common.R.styleable.NavGraphNavigator, ResourceIds.ATTRS_DIVIDER);
        assertArrayEquals(androidx.navigation.common.R.styleable.Navigator, ResourceIds.ATTRS_TOOLBAR);
        assertArrayEquals(androidx.navigation.fragment.R.styleable.NavHostFragment, StyleableResIds.customAttrs);
        assertArrayEquals(androidx.navigation.fragment.R.styleable.FragmentNavigator, StyleableResIds.androidAttrs);
    }

    /** AppButtonView and EmptyView read their attributes by index. */
    @Test
    public void customViewAttributesSitAtTheIndicesTheViewsRead() {
        // Styleable indices are positions in the attribute array, so a view that reads by index
        // depends on these exact numbers. Adding an attribute to either declaration can shift
        // them.
        assertEquals(1, R.styleable.AppButtonView_appButtonCheckable);
        assertEquals(4, R.styleable.EmptyView_emptyViewEmptyMessage);
        assertEquals(10, R.styleable.EmptyView_emptyViewLoadingMessage);
        assertEquals(12, R.styleable.EmptyView_emptyViewContentWidth);
        assertEquals(13, R.styleable.EmptyView_emptyViewState);
        assertEquals(14, R.styleable.EmptyView_emptyViewAnimation);
    }

    /**
     * NavController needs a FragmentNavigator to inflate fragment destinations, so one is
     * registered first, with android.R.id.content as its container.
     */
    private NavController navController() {
        // setup drives the activity to resumed, so its fragment manager is ready.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(activity);
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        return controller;
    }

    @Test
    public void feedGraphInflatesWithItsStartAndActions() {
        NavGraph graph = navController().getNavInflater().inflate(R.navigation.feed_navigation);
        assertEquals(R.id.feedFragment, graph.getStartDestinationId());
        // The action is looked up by the same literal that assertPinned checks for this action
        // name.
        NavAction toNews = graph.findNode(R.id.feedFragment).getAction(2131361875);
        assertNotNull(toNews);
        assertEquals(R.id.feedNewsDetailFragment, toNews.getDestinationId());
        assertNotNull(graph.findNode(R.id.feedNewsDetailFragment).getAction(2131361878));
        // The fragment class named in the graph must be this one.
        assertEquals("com.drariza.anten.ui.feed.FeedFragment",
                ((FragmentNavigator.Destination) graph.findNode(R.id.feedFragment)).getClassName());
    }

    /** Until the argument classes (FilterData, OrderModel, ...) build, NavInflater cannot load this graph: read its XML. */
    @Test
    public void mainGraphStartsAtSplashAndHoldsTheNumericActions() throws Exception {
        XmlResourceParser parser = context.getResources().getXml(R.navigation.main_navigation);
        // This stays 0 if no navigation tag carries startDestination, which then fails the splash
        // check.
        int start = 0;
        Set<Integer> actions = new HashSet<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attr = parser.getAttributeName(i);
                if (parser.getName().equals("navigation") && attr.equals("startDestination")) {
                    // Reference attributes come back as resource ids; 0 is the default for a value
                    // that is not a reference.
                    start = parser.getAttributeResourceValue(i, 0);
                } else if (parser.getName().equals("action") && attr.equals("id")) {
                    actions.add(parser.getAttributeResourceValue(i, 0));
                }
            }
        }
        assertEquals(R.id.splashFragment, start);
        for (int id : new int[] {2131361857, 2131361870, 2131361903, 2131361904, 2131361906, 2131361907,
                2131361925, 2131361926, 2131361927, 2131361928}) {
            // The entry name is the failure message, so a missing action reports which one it is.
            assertTrue(context.getResources().getResourceEntryName(id), actions.contains(id));
        }
    }
}
