/*
 * Movie catalogue, detail, access, online-cinema and ticketing calls, each a Retrofit suspend
 * function whose trailing Continuation receives the parsed result. No path is fixed: every method
 * takes a full or relative URL through @Url, so callers choose the endpoint and any path values.
 * Every request sends X-Api-Version: 1.1. The methods keep no state and need no order between
 * calls.
 */
package app.network.api;

import com.drariza.anten.data.response.film.FilmSlidersItem;
import com.drariza.anten.data.response.film.MovieItem;
import com.drariza.anten.data.response.film.detail.MovieDetail;
import com.drariza.anten.data.response.film.detail.MovieHasAccess;
import com.drariza.anten.data.response.film.detail.MovieUrlAccess;
import com.drariza.anten.data.response.film.search.MovieCountry;
import com.drariza.anten.data.response.film.search.MovieGenre;
import com.drariza.anten.data.response.film.search.MovieOrderType;
import com.drariza.anten.data.response.film.search.MovieType;
import com.drariza.anten.data.response.film.Episode;
import com.drariza.anten.data.response.film.ticket.CinemaOnlineInfo;
import com.drariza.anten.data.response.film.ticket.TicketCreateOrderRes;
import com.drariza.anten.data.response.film.ticket.TicketPaymentUrlRes;
import com.drariza.anten.data.send.TicketCreateOrderReq;
import com.drariza.anten.data.send.TicketPaymentUrlReq;
import com.drariza.anten.network.PublicApiComponent;
import net.brarizo.Surface;
import network.api.PublicApiTarget;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface MovieApi {

    @PublicApiTarget(component = PublicApiComponent.MOVIE)
    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieDetail(
            @Url String url,
            Continuation<? super MovieDetail> continuation);

    @PublicApiTarget(component = PublicApiComponent.MOVIE)
    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieGenres(
            @Url String url,
            Continuation<? super List<MovieGenre>> continuation);

    @PublicApiTarget(component = PublicApiComponent.MOVIE)
    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieTypes(
            @Url String url,
            Continuation<? super List<MovieType>> continuation);

    @PublicApiTarget(component = PublicApiComponent.MOVIE)
    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieCountries(
            @Url String url,
            Continuation<? super List<MovieCountry>> continuation);

    @PublicApiTarget(component = PublicApiComponent.MOVIE)
    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieOrderTypes(
            @Url String url,
            Continuation<? super List<MovieOrderType>> continuation);

    /**
     * Adds X-Platform:mobile alongside the version header, and both listed headers are sent.
     */
    @PublicApiTarget(component = PublicApiComponent.MOVIE)
    @Surface("movie")
    @GET
    @Headers({"X-Platform:mobile", "X-Api-Version: 1.1"})
    Object getFilmSliders(
            @Url String url,
            Continuation<? super List<FilmSlidersItem>> continuation);

    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getCinemaOnlineInfo(
            @Url String url,
            Continuation<? super CinemaOnlineInfo> continuation);

    /**
     * Retrofit leaves out any query parameter whose value is null, while PageIndex and PageSize
     * are primitives and always sent; for example title "war", page 2, limit 20 and every other
     * filter null appends ?Title=war&PageIndex=2&PageSize=20 to the given URL.
     */
    @PublicApiTarget(component = PublicApiComponent.MOVIE)
    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object searchMovies(
            @Url String url,
            @Query("Title") String title,
            @Query("Category") String category,
            @Query("TagId") Integer tagId,
            @Query("IsOnlineCinema") Boolean isOnlineCinema,
            @Query("GenreId") Integer genreId,
            @Query("TypeId") Integer typeId,
            @Query("OrderType") Integer orderType,
            @Query("CountryId") Integer countryId,
            @Query("PageIndex") int page,
            @Query("PageSize") int limit,
            Continuation<? super List<Episode>> continuation);

    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieHasAccess(
            @Url String url,
            Continuation<? super MovieHasAccess> continuation);

    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieUrlAccess(
            @Url String url,
            Continuation<? super MovieUrlAccess> continuation);

    /**
     * The response is parsed into a single Integer rather than an object.
     */
    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieCount(
            @Url String url,
            Continuation<? super Integer> continuation);

    @PublicApiTarget(component = PublicApiComponent.MOVIE)
    @Surface("movie")
    @GET
    @Headers("X-Api-Version: 1.1")
    Object getMovieItems(
            @Url String url,
            Continuation<? super List<MovieItem>> continuation);

    /**
     * Sends a POST with no body, so everything the server needs sits in the URL; the Unit result
     * carries no data, and a non-2xx reply surfaces as an exception from the suspend call.
     */
    @Surface("movie")
    @POST
    @Headers("X-Api-Version: 1.1")
    Object postMovieReport(
            @Url String url,
            Continuation<? super Unit> continuation);

    /**
     * Same shape as postMovieReport: a bodyless POST with a Unit result.
     */
    @Surface("movie")
    @POST
    @Headers("X-Api-Version: 1.1")
    Object postMovieShare(
            @Url String url,
            Continuation<? super Unit> continuation);

    /**
     * The request object is serialized by the converter configured on the Retrofit instance and
     * sent as the POST body; the created order comes back as TicketCreateOrderRes.
     */
    @Surface("movie")
    @POST
    @Headers("X-Api-Version: 1.1")
    Object createTicketOrder(
            @Url String url,
            @Body TicketCreateOrderReq body,
            Continuation<? super TicketCreateOrderRes> continuation);

    /**
     * Posts a TicketPaymentUrlReq body and decodes the reply into TicketPaymentUrlRes.
     */
    @Surface("movie")
    @POST
    @Headers("X-Api-Version: 1.1")
    Object getTicketPaymentUrl(
            @Url String url,
            @Body TicketPaymentUrlReq body,
            Continuation<? super TicketPaymentUrlRes> continuation);
}
