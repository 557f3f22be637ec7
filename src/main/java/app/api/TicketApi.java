/*
 * Film catalogue reads, like and dislike actions, and ticket order and payment URL requests, each
 * returned as a Flow; only the two ticket calls take a Req object alongside their token string.
 */
package app.api;

import kotlinx.coroutines.flow.Flow;
import app.domain.usecase.GetSearchMovieUseCaseParams;

import com.drariza.anten.data.send.TicketCreateOrderReq;
import com.drariza.anten.data.send.TicketPaymentUrlReq;

/**
 * What the film use cases ask of FilmRepositoryImpl; each call takes the full address.
 */
public interface TicketApi {
    Flow getOrderTypes(String spec);

    Flow getFilms(String ticketId);

    Flow likeMovie(String spec);

    Flow getGenres(String spec);

    /**
     * Besides the string, search takes the use case's params object and an int seasonId.
     */
    Flow getSearchMovie(String ticketId, GetSearchMovieUseCaseParams movieId, int seasonId);

    Flow getUrlAccess(String spec);

    Flow getLikeStatus(String spec);

    Flow getMovieDetail(String spec);

    Flow getCinemaOnlineInfo(String ticketId);

    Flow getCountries(String ticketId);

    Flow disLikeMovie(String ticketId);

    Flow ticketCreateOrder(String token, TicketCreateOrderReq request);

    Flow getTicketPaymentUrl(String token, TicketPaymentUrlReq request);

    Flow getSliders(String spec);

    Flow getMovieHasAccess(String ticketId);

    Flow getTypes(String spec);
}
