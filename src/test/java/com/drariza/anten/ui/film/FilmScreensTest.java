package com.drariza.anten.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.film.detail.MovieDetailFragment;
import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet;
import com.drariza.anten.ui.film.infosheet.MovieInformation;
import com.drariza.anten.ui.film.ticket.CinemaTicketFragment;
import com.drariza.anten.ui.film.ticketresult.TicketResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The film screens, each opened through the main graph of the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class FilmScreensTest {

    private BaseMainActivity activity;

    private Fragment open(int destination, Bundle args) {
        activity = Robolectric.buildActivity(BaseMainActivity.class).setup().get();
        activity.navController.navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destination, activity.navController.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(shown.getView());
        return shown;
    }

    @Test
    public void movieDetailOpens() {
        Bundle args = new Bundle();
        args.putLong("movieId", 7L);
        assertTrue(open(R.id.MovieDetailFragment, args) instanceof MovieDetailFragment);
    }

    @Test
    public void cinemaTicketOpens() {
        Bundle args = new Bundle();
        args.putLong("movieId", 7L);
        args.putString("movieTitle", "Film");
        assertTrue(open(R.id.cinemaTicketFragment, args) instanceof CinemaTicketFragment);
    }

    @Test
    public void ticketResultOpens() {
        Bundle args = new Bundle();
        args.putLong("orderId", 11L);
        assertTrue(open(R.id.ticketResultFragment, args) instanceof TicketResultFragment);
    }

    @Test
    public void infoSheetOpensOverTheDetail() {
        Fragment detail = open(R.id.MovieDetailFragment, new Bundle());
        MovieInfoBottomSheet sheet = MovieInfoBottomSheet.Companion.newInstance(new MovieInformation(7L, null, "Film title", false,
                "7.5", "2020", "IR", "90", 1, null, null, null));
        sheet.show(detail.getChildFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(sheet.getView());
    }
}
