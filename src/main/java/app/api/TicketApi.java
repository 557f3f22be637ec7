package app.api;

import network.ApiCall;
import app.domain.usecase.GetSearchMovieUseCaseParams;

import com.drariza.anten.data.send.TicketCreateOrderReq;
import com.drariza.anten.data.send.TicketPaymentUrlReq;

/**
 * Support ticket endpoints.
 */
public interface TicketApi {
    ApiCall getTickets(String spec);

    ApiCall getTicketDetail(String ticketId);

    ApiCall getTicketDepartments(String spec);

    ApiCall getTicketStatuses(String spec);

    /**
     * Takes use case params and a season id alongside the ticket id.
     */
    ApiCall getTicketMessages(String ticketId, GetSearchMovieUseCaseParams movieId, int seasonId);

    ApiCall getTicketTypes(String spec);

    ApiCall getTicketCategories(String spec);

    ApiCall getTicketPriorities(String spec);

    ApiCall getTicketAttachments(String ticketId);

    ApiCall closeTicket(String ticketId);

    ApiCall reopenTicket(String ticketId);

    /**
     * Order creation needs a token and a request body.
     */
    ApiCall createTicket(String token, TicketCreateOrderReq request);

    /**
     * Asks for a payment URL for a ticket order.
     */
    ApiCall getTicketPaymentUrl(String token, TicketPaymentUrlReq request);

    ApiCall getTicketCount(String spec);

    ApiCall deleteTicket(String ticketId);

    ApiCall getTicketSummary(String spec);
}
