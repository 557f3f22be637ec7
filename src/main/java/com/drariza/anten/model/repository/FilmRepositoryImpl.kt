/*
 * Adapts the film, genre, country, slider, like and ticket endpoints of FilmRemoteDataSource to
 * the FilmRepository contract that app.domain use cases call. Data moves one way: the caller
 * supplies a complete url plus any request object, the matching data source method runs inside a
 * flowResult block, and the result reaches the caller only through the returned Flow. The only
 * state is the injected data source, which all methods share. No method needs another to have been
 * called first.
 */
package com.drariza.anten.model.repository

import repository.FilmRepository
import app.domain.usecase.GetSearchMovieUseCaseParams
import com.drariza.anten.data.send.TicketCreateOrderReq
import com.drariza.anten.data.send.TicketPaymentUrlReq
import com.drariza.anten.model.call.flowResult
import com.drariza.anten.model.datasource.FilmRemoteDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Implements FilmRepository by delegating every call to FilmRemoteDataSource. Each method wraps the
 * call in flowResult, so nothing is fetched until the returned Flow is collected, and each
 * collection makes a fresh request.
 */
class FilmRepositoryImpl(
    private val filmRemoteDataSource: FilmRemoteDataSource
) : FilmRepository {

    /**
     * Each element type is star-projected as Flow<*>, so callers must cast emitted values
     * themselves. The url is forwarded unchanged, so building the endpoint address is the caller's
     * job.
     */
    override fun getOrderTypes(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getOrderTypes(url)
    }

    override fun getFilms(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getFilms(url)
    }

    override fun likeMovie(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.likeMovie(url)
    }

    override fun getGenres(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getGenres(url)
    }

    /**
     * Search filters in params and the page number are passed on as they are. Paging is driven by
     * the caller, who calls again with, for example, page 2 after page 1.
     */
    override fun getSearchMovie(
        url: String,
        params: GetSearchMovieUseCaseParams,
        page: Int
    ): Flow<*> = flowResult {
        filmRemoteDataSource.getSearchMovie(
            url = url,
            params = params,
            page = page
        )
    }

    override fun getUrlAccess(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getUrlAccess(url)
    }

    override fun getLikeStatus(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getLikeStatus(url)
    }

    override fun getMovieDetail(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getMovieDetail(url)
    }

    override fun getCinemaOnlineInfo(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getCinemaOnlineInfo(url)
    }

    override fun getCountries(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getCountries(url)
    }

    override fun disLikeMovie(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.disLikeMovie(url)
    }

    /**
     * The order request body is handed over untouched, so any checking of its fields happens
     * outside this class.
     */
    override fun ticketCreateOrder(url: String, ticketCreateOrderReq: TicketCreateOrderReq): Flow<*> = flowResult {
        filmRemoteDataSource.ticketCreateOrder(
            url = url,
            ticketCreateOrderReq = ticketCreateOrderReq
        )
    }

    /**
     * The named argument maps ticketPaymentUrlReq onto the data source's ticketPurchaseOrderReq
     * parameter. Renaming either side breaks compilation here rather than silently mismatching
     * arguments.
     */
    override fun getTicketPaymentUrl(url: String, ticketPaymentUrlReq: TicketPaymentUrlReq): Flow<*> = flowResult {
        filmRemoteDataSource.getTicketPaymentUrl(
            url = url,
            ticketPurchaseOrderReq = ticketPaymentUrlReq
        )
    }

    override fun getSliders(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getSliders(url)
    }

    /**
     * Like getUrlAccess, only the url decides which movie or resource is checked for access.
     */
    override fun getMovieHasAccess(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getMovieHasAccess(url)
    }

    override fun getTypes(url: String): Flow<*> = flowResult {
        filmRemoteDataSource.getTypes(url)
    }
}
