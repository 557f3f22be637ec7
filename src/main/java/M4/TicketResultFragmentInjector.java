/*
 * Holds one injection method; calling it fills the given TicketResultFragment's @Inject fields
 * from the component.
 */
package M4;

import com.drariza.anten.ui.film.ticketresult.TicketResultFragment;

/**
 * Implemented by the generated fragment component; Hilt_TicketResultFragment casts generatedComponent() to this type.
 */
public interface TicketResultFragmentInjector {
    void injectTicketResultFragment(TicketResultFragment ticketResultFragment);
}
