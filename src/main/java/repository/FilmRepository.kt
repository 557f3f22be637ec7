package repository

import app.domain.usecase.GetSearchMovieUseCaseParams
import com.drariza.anten.data.send.TicketCreateOrderReq
import com.drariza.anten.data.send.TicketPaymentUrlReq
import kotlinx.coroutines.flow.Flow
import network.ApiCall

/**
 * What the Film use cases ask of FilmRepositoryImpl.
 */
interface FilmRepository {
    fun getOrderTypes(url: String): Flow<*>

    fun getFilms(url: String): Flow<*>

    fun likeMovie(url: String): Flow<*>

    fun getGenres(url: String): Flow<*>

    fun getSearchMovie(url: String, params: GetSearchMovieUseCaseParams, page: Int): Flow<*>

    fun getUrlAccess(url: String): Flow<*>

    fun getLikeStatus(url: String): Flow<*>

    fun getMovieDetail(url: String): Flow<*>

    fun getCinemaOnlineInfo(url: String): Flow<*>

    fun getCountries(url: String): Flow<*>

    fun disLikeMovie(url: String): Flow<*>

    fun ticketCreateOrder(url: String, ticketCreateOrderReq: TicketCreateOrderReq): Flow<*>

    fun getTicketPaymentUrl(url: String, ticketPaymentUrlReq: TicketPaymentUrlReq): Flow<*>

    fun getSliders(url: String): Flow<*>

    fun getMovieHasAccess(url: String): Flow<*>

    fun getTypes(url: String): Flow<*>
}
