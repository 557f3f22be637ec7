package com.drariza.anten.model.datasource

import app.domain.usecase.GetSearchMovieUseCaseParams
import app.network.api.MovieApi
import com.drariza.anten.data.send.TicketCreateOrderReq
import com.drariza.anten.data.send.TicketPaymentUrlReq
import com.drariza.anten.model.call.safeCall

/**
 * Thin layer over MovieApi. Each method passes the token through unchanged and wraps the call in
 * safeCall, so every return type is whatever safeCall builds from that response. The class keeps
 * no state besides movieApi.
 */
class FilmRemoteDataSource(private val movieApi: MovieApi) {
    suspend fun getSliders(token: String) = safeCall {
        movieApi.getFilmSliders(
            token = token
        )
    }

    suspend fun getFilms(token: String) = safeCall {
        movieApi.getMovieItems(
            token = token,
        )
    }

    /**
     * The request body is passed to MovieApi as given, with no checks or changes here.
     */
    suspend fun ticketCreateOrder(token: String, request: TicketCreateOrderReq) = safeCall {
        movieApi.createTicketOrder(
            token = token,
            request = request
        )
    }

    suspend fun getTicketPaymentUrl(token: String, request: TicketPaymentUrlReq) = safeCall {
        movieApi.getTicketPaymentUrl(
            token = token,
            request = request
        )
    }

    suspend fun getMovieDetail(token: String) = safeCall {
        movieApi.getMovieDetail(
            token = token
        )
    }

    suspend fun likeMovie(token: String) = safeCall {
        movieApi.postMovieShare(
            token = token
        )
    }

    suspend fun disLikeMovie(token: String) = safeCall {
        movieApi.postMovieReport(
            token = token
        )
    }

    suspend fun getLikeStatus(token: String) = safeCall {
        movieApi.getMovieCount(
            token = token
        )
    }

    suspend fun getCountries(token: String) = safeCall {
        movieApi.getMovieCountries(
            token = token
        )
    }

    suspend fun getGenres(token: String) = safeCall {
        movieApi.getMovieGenres(
            token = token
        )
    }

    suspend fun getOrderTypes(token: String) = safeCall {
        movieApi.getMovieOrderTypes(
            token = token
        )
    }

    suspend fun getTypes(token: String) = safeCall {
        movieApi.getMovieTypes(
            token = token
        )
    }

    suspend fun getCinemaOnlineInfo(token: String) = safeCall {
        movieApi.getCinemaOnlineInfo(
            token = token
        )
    }


    suspend fun getMovieHasAccess(token: String) = safeCall {
        movieApi.getMovieHasAccess(
            token = token
        )
    }

    suspend fun getUrlAccess(token: String) = safeCall {
        movieApi.getMovieUrlAccess(
            token = token
        )
    }

    /**
     * Page size comes from the caller, not from params. The page position is params.pageIndex,
     * sent as pageNumber.
     */
    suspend fun getSearchMovie(
        token: String,
        params: GetSearchMovieUseCaseParams,
        pageSize: Int,
    ) = safeCall {
        // Some names differ between params and the API: category is sent as filterBy, typeId as
        // filterMovieTypeId, and orderType as filterOrderById.
        movieApi.searchMovies(
            token = token,
            searchText = params.text,
            filterBy = params.category,
            filterTagId = params.tagId,
            isOnlineCinema = params.isOnlineCinema,
            filterGenreId = params.genreId,
            filterMovieTypeId = params.typeId,
            filterOrderById = params.orderType,
            filterCountryId = params.countryId,
            pageNumber = params.pageIndex,
            pageSize = pageSize
        )
    }
}
