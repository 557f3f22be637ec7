/*
 * Restates the film, like, search, access and ticket calls of TicketApi. Unlike the sibling
 * repositories, each call returns a Flow of unspecified element type rather than an ApiCall. Most
 * calls take only the endpoint URL; the search also takes params and a page, and the two ticket
 * calls take their request models.
 */
package repository

import app.domain.usecase.GetSearchMovieUseCaseParams
import com.drariza.anten.data.send.TicketCreateOrderReq
import com.drariza.anten.data.send.TicketPaymentUrlReq
import kotlinx.coroutines.flow.Flow
import network.ApiCall

/**
 * What the Film use cases ask of FilmRepositoryImpl.
 */
interface FilmRepository : app.api.TicketApi {
    override fun getOrderTypes(url: String): Flow<*>

    override fun getFilms(url: String): Flow<*>

    override fun likeMovie(url: String): Flow<*>

    override fun getGenres(url: String): Flow<*>

    override fun getSearchMovie(url: String, params: GetSearchMovieUseCaseParams, page: Int): Flow<*>

    override fun getUrlAccess(url: String): Flow<*>

    override fun getLikeStatus(url: String): Flow<*>

    override fun getMovieDetail(url: String): Flow<*>

    override fun getCinemaOnlineInfo(url: String): Flow<*>

    override fun getCountries(url: String): Flow<*>

    override fun disLikeMovie(url: String): Flow<*>

    override fun ticketCreateOrder(url: String, ticketCreateOrderReq: TicketCreateOrderReq): Flow<*>

    override fun getTicketPaymentUrl(url: String, ticketPaymentUrlReq: TicketPaymentUrlReq): Flow<*>

    override fun getSliders(url: String): Flow<*>

    override fun getMovieHasAccess(url: String): Flow<*>

    override fun getTypes(url: String): Flow<*>
}
