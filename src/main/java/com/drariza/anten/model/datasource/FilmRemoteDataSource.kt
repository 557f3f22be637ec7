/*
 * Wraps each MovieApi request in safeCall, so every method returns whatever safeCall builds from
 * that call rather than the raw API result. The only state is the injected movieApi. Callers pass
 * the token or url on each call, so no method depends on another having run first.
 */
package com.drariza.anten.model.datasource

import app.domain.usecase.GetSearchMovieUseCaseParams
import app.network.api.MovieApi
import com.drariza.anten.data.send.TicketCreateOrderReq
import com.drariza.anten.data.send.TicketPaymentUrlReq
import com.drariza.anten.model.call.safeCall

class FilmRemoteDataSource(private val movieApi: MovieApi) {
    suspend fun getSliders(token: String) = safeCall {
        movieApi.getFilmSliders(
            token
        )
    }

    suspend fun getFilms(token: String) = safeCall {
        movieApi.getMovieItems(
            token
        )
    }

    /**
     * The caller supplies the url, which is forwarded as the first argument in place of a token,
     * as in getTicketPaymentUrl and getSearchMovie.
     */
    suspend fun ticketCreateOrder(url: String, ticketCreateOrderReq: TicketCreateOrderReq) = safeCall {
        movieApi.createTicketOrder(
            url,
            ticketCreateOrderReq
        )
    }

    suspend fun getTicketPaymentUrl(url: String, ticketPurchaseOrderReq: TicketPaymentUrlReq) = safeCall {
        movieApi.getTicketPaymentUrl(
            url,
            ticketPurchaseOrderReq
        )
    }

    suspend fun getMovieDetail(token: String) = safeCall {
        movieApi.getMovieDetail(
            token
        )
    }

    /**
     * Sends the token through postMovieShare. disLikeMovie below uses postMovieReport, and
     * getLikeStatus reads getMovieCount.
     */
    suspend fun likeMovie(token: String) = safeCall {
        movieApi.postMovieShare(
            token
        )
    }

    suspend fun disLikeMovie(token: String) = safeCall {
        movieApi.postMovieReport(
            token
        )
    }

    suspend fun getLikeStatus(token: String) = safeCall {
        movieApi.getMovieCount(
            token
        )
    }

    suspend fun getCountries(token: String) = safeCall {
        movieApi.getMovieCountries(
            token
        )
    }

    suspend fun getGenres(token: String) = safeCall {
        movieApi.getMovieGenres(
            token
        )
    }

    suspend fun getOrderTypes(token: String) = safeCall {
        movieApi.getMovieOrderTypes(
            token
        )
    }

    suspend fun getTypes(token: String) = safeCall {
        movieApi.getMovieTypes(
            token
        )
    }

    suspend fun getCinemaOnlineInfo(token: String) = safeCall {
        movieApi.getCinemaOnlineInfo(
            token
        )
    }


    suspend fun getMovieHasAccess(token: String) = safeCall {
        movieApi.getMovieHasAccess(
            token
        )
    }

    suspend fun getUrlAccess(token: String) = safeCall {
        movieApi.getMovieUrlAccess(
            token
        )
    }

    /**
     * Passes both params.pageIndex and the separate page argument, in that order after countryId.
     * The order here must match the parameter order of movieApi.searchMovies, because adjacent
     * values of the same type would be silently swapped otherwise.
     */
    suspend fun getSearchMovie(
        url: String,
        params: GetSearchMovieUseCaseParams,
        page: Int,
    ) = safeCall {
        movieApi.searchMovies(
            url,
            params.text,
            params.category,
            params.tagId,
            params.isOnlineCinema,
            params.genreId,
            params.typeId,
            params.orderType,
            params.countryId,
            params.pageIndex,
            page
        )
    }
}
