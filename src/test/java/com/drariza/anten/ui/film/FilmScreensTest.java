package com.drariza.anten.ui.film;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.film.detail.MovieDetailFragment;
import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet;
import com.drariza.anten.ui.film.infosheet.MovieInformation;
import com.drariza.anten.ui.film.ticket.CinemaTicketFragment;
import com.drariza.anten.ui.film.ticketresult.TicketResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film screens, each opened through the main graph of the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class FilmScreensTest {

    @Test
    public void movieDetailOpens() {
        Bundle args = new Bundle();
        args.putLong("movieId", 7L);
        assertTrue(ScreenHost.open(R.id.MovieDetailFragment, args) instanceof MovieDetailFragment);
    }

    @Test
    public void cinemaTicketOpens() {
        Bundle args = new Bundle();
        args.putLong("movieId", 7L);
        args.putString("movieTitle", "Film");
        assertTrue(ScreenHost.open(R.id.cinemaTicketFragment, args) instanceof CinemaTicketFragment);
    }

    @Test
    public void ticketResultOpens() {
        Bundle args = new Bundle();
        args.putLong("orderId", 11L);
        assertTrue(ScreenHost.open(R.id.ticketResultFragment, args) instanceof TicketResultFragment);
    }

    @Test
    public void infoSheetOpensOverTheDetail() {
        Fragment detail = ScreenHost.open(R.id.MovieDetailFragment, new Bundle());
        MovieInfoBottomSheet sheet = MovieInfoBottomSheet.Companion.newInstance(new MovieInformation(7L, null, "Film title", false,
                "7.5", "2020", "IR", "90", 1, null, null, null));
        sheet.show(detail.getChildFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(sheet.getView());
    }
}
