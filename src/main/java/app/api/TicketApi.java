package app.api;

import kotlinx.coroutines.flow.Flow;
import app.domain.usecase.GetSearchMovieUseCaseParams;

import com.drariza.anten.data.send.TicketCreateOrderReq;
import com.drariza.anten.data.send.TicketPaymentUrlReq;

/**
 * Support ticket endpoints.
 */
public interface TicketApi {
    Flow getOrderTypes(String spec);

    Flow getFilms(String ticketId);

    Flow likeMovie(String spec);

    Flow getGenres(String spec);

    /**
     * Takes use case params and a season id alongside the ticket id.
     */
    Flow getSearchMovie(String ticketId, GetSearchMovieUseCaseParams movieId, int seasonId);

    Flow getUrlAccess(String spec);

    Flow getLikeStatus(String spec);

    Flow getMovieDetail(String spec);

    Flow getCinemaOnlineInfo(String ticketId);

    Flow getCountries(String ticketId);

    Flow disLikeMovie(String ticketId);

    /**
     * Order creation needs a token and a request body.
     */
    Flow ticketCreateOrder(String token, TicketCreateOrderReq request);

    /**
     * Asks for a payment URL for a ticket order.
     */
    Flow getTicketPaymentUrl(String token, TicketPaymentUrlReq request);

    Flow getSliders(String spec);

    Flow getMovieHasAccess(String ticketId);

    Flow getTypes(String spec);
}
