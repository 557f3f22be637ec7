/*
 * Gives tests one way to launch BaseMainActivity, navigate its controller, read what it shows and
 * wait for asynchronous results. Every launch records its ActivityController in a static list that
 * finish empties, so each test's @After must call finish or the activities and the anten.server
 * property outlive the test. open navigates and then asks shown, which idles the main looper
 * before reading the NavHostFragment's children. await polls a condition while advancing both
 * looper time and real time, and describe and texts walk the view tree to flatten visible text
 * into lines.
 */
package com.drariza.anten.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.drariza.anten.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StandIn;

/** Opens one destination of the main graph in the launched BaseMainActivity, as the app's own navigation does. */
public final class ScreenHost {

    private ScreenHost() {
    }

    /** The activities the test launched, closed by finish(). */
    private static final List<ActivityController<BaseMainActivity>> launched = new ArrayList<>();

    public static BaseMainActivity launch() {
        return launch(null);
    }

    /** Launches the activity as the system starts it with the intent (e.g. a link the app is opened with). */
    public static BaseMainActivity launch(Intent intent) {
        // setup drives create, start, resume and the first layout, so the returned activity is on
        // screen. A null intent gets Robolectric's default intent.
        ActivityController<BaseMainActivity> controller = Robolectric.buildActivity(BaseMainActivity.class, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /**
     * After a test: the activities it launched are closed, so the answers still under way touch no screen of the next
     * test, and the stand-in's setting is cleared, so the next tests' apps keep the code's fixed hosts.
     */
    public static void finish() {
        for (ActivityController<BaseMainActivity> controller : launched) {
            // Closing drives each activity through the rest of its lifecycle. The list is then
            // cleared, so a later finish does not close the same activities again.
            controller.close();
        }
        launched.clear();
        System.clearProperty("anten.server");
        // Idling runs whatever the closes posted to the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The program's start, as a user starts it: the stand-in backend (started afresh), the launcher activity, and its
     * splash screen until the main tabs show.
     */
    public static BaseMainActivity start() {
        StandIn.start();
        BaseMainActivity activity = launch();
        // The splash is over once the bottom bar becomes visible, and await fails the test if that
        // takes more than its 300 rounds.
        await(() -> activity.binding.bottomNavigation.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** What the screen shows: the current screen, the bottom tabs (the selected one marked) and the texts shown. */
    public static List<String> describe(BaseMainActivity activity) {
        List<String> lines = new ArrayList<>();
        Fragment shown = shown(activity);
        // The label comes from the current NavDestination, so when a sheet is over a screen the
        // line names the sheet's class and the sheet destination's label.
        lines.add("screen: " + (shown == null ? "none" : shown.getClass().getSimpleName())
                + " (" + activity.navController.getCurrentDestination().getLabel() + ")");
        Menu tabs = activity.binding.bottomNavigation.getMenu();
        StringBuilder titles = new StringBuilder("tabs:");
        for (int i = 0; i < tabs.size(); i++) {
            // The checked tab is wrapped in brackets, for example tabs: [Live] Channels Profile.
            titles.append(tabs.getItem(i).isChecked() ? " [" + tabs.getItem(i).getTitle() + "]" : " " + tabs.getItem(i).getTitle());
        }
        lines.add(titles.toString());
        texts(activity.binding.fragmentContainer, lines);
        return lines;
    }

    /** The texts of the shown views under the view, in layout order. */
    public static List<String> texts(View view, List<String> into) {
        // A view that is not VISIBLE, whether INVISIBLE or GONE, is skipped along with all its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        // An empty TextView adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Launches the activity and opens the destination in it. */
    public static Fragment open(int destinationId, Bundle args) {
        return open(launch(), destinationId, args);
    }

    /**
     * Navigates to the destination (a nested graph opens on its start screen), idles the main looper and returns the
     * shown fragment, its view built.
     */
    public static Fragment open(BaseMainActivity activity, int destinationId, Bundle args) {
        // navigate commits the fragment change through the main looper, and shown idles that
        // looper before the fragment is read.
        activity.navController.navigate(destinationId, args);
        Fragment shown = shown(activity);
        NavDestination current = activity.navController.getCurrentDestination();
        // For a nested graph id the current destination is the graph's start screen, so its
        // parent's id is what matches.
        assertTrue(current.getId() == destinationId || current.getParent().getId() == destinationId);
        assertNotNull(shown.getView());
        return shown;
    }

    /** Idles the main looper and returns the fragment the activity's navigation host shows: a sheet on top, else the screen. */
    public static Fragment shown(BaseMainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // A sheet (a <dialog> destination) is added after the screen under it; it is not the primary fragment.
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        // The last child added is taken, so a dialog destination over a screen returns the dialog
        // fragment. The method returns null when the host has no children.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Idles the main looper until the condition holds: answers of the network arrive on other threads, in real time. */
    public static void await(BooleanSupplier done) {
        // The condition is asked once a round and its last answer kept: asking again idles the looper, and may see it change.
        boolean held = done.getAsBoolean();
        // Runs at most 300 rounds of 50 ms of looper time plus 50 ms of real sleep, about 15
        // seconds of wall time, before the final assertion fails.
        for (int i = 0; i < 300 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            held = done.getAsBoolean();
        }
        assertTrue(held);
    }

    /**
     * Packs the URL under the apiUrl key, ready to pass as open's arguments.
     */
    public static Bundle apiUrl(String url) {
        Bundle args = new Bundle();
        args.putString("apiUrl", url);
        return args;
    }
}
