/*
 * One method, through which the component fills the injected fields of the given
 * CinemaTicketFragment.
 */
package L4;

import com.drariza.anten.ui.film.ticket.CinemaTicketFragment;

/**
 * Implemented by the generated fragment component; Hilt_CinemaTicketFragment casts generatedComponent() to this type.
 */
public interface CinemaTicketFragmentInjector {
    void injectCinemaTicketFragment(CinemaTicketFragment cinemaTicketFragment);
}
