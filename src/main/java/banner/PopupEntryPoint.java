/*
 * Declares the one member-injection method that fills TicketResultFragment's injected fields.
 */
package banner;

import com.drariza.anten.ui.film.ticketresult.TicketResultFragment;

/**
 * Injection hook of the fragment component for TicketResultFragment, listed in app/FeatureComponent.
 */
public interface PopupEntryPoint {
    void inject(TicketResultFragment ticketResultFragment);
}
