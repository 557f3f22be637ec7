/*
 * Declares the one member-injection method that fills CinemaTicketFragment's injected fields.
 */
package banner;

import com.drariza.anten.ui.film.ticket.CinemaTicketFragment;

/**
 * Injection hook of the fragment component for CinemaTicketFragment, listed in app/FeatureComponent.
 */
public interface BannerEntryPoint {
    void inject(CinemaTicketFragment cinemaTicketFragment);
}
