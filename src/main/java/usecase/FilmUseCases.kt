/*
 * Turns the film screens' requests into repository calls. Every use case composes a path from its
 * parameters, passes it through the endpoint builder and casts the untyped ApiCall the repository
 * returns to the type its screen expects. No use case keeps state, so one instance can serve any
 * number of calls. The parameter classes carry only what goes into a path or query.
 */
@file:Suppress("UNCHECKED_CAST")

package usecase

import com.drariza.anten.data.response.FeaturedContentResponse
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.film.MovieItem
import com.drariza.anten.data.response.film.detail.MovieDetail
import com.drariza.anten.data.response.film.detail.MovieHasAccess
import com.drariza.anten.data.response.film.detail.MovieUrlAccess
import com.drariza.anten.data.response.film.ticket.CinemaOnlineInfo
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints as endpoints
import app.domain.usecase.GetMovieHasAccessUseCaseParams
import network.ApiCall
import repository.FilmRepository
import repository.ProgramRepository

/** The endpoint builder (a Java singleton). */

/*
 * The film screens' use cases. Each one builds the endpoint on the configured film base
 * (endpoints.buildFilmUrl) and hands back the repository's call, typed for its screen.
 */

/** The film and episode to play; a film's own video is episode 0. */
data class MovieUrlAccessParams(
    val movieId: Long,
    val videoId: Long,
    val isOnlineCinema: Boolean,
)

/**
 * isLike goes into the query as the text true or false; unlike the dislike request, this call
 * carries no online-cinema flag.
 */
data class LikeMovieParams(val movieId: Long, val isLike: Boolean)

/**
 * Unlike LikeMovieParams, this carries no vote flag; the online-cinema flag is the only value
 * besides the id that goes into the query.
 */
data class DisLikeMovieParams(val movieId: Long, val isOnlineCinema: Boolean)

/** A film's detail by id, or one page of the films list by page index. */
class GetFilmsUseCase(private val filmRepository: FilmRepository) {
    /**
     * The two invoke overloads differ only by argument type: a Long picks the detail, an Int picks
     * a page. Example: invoke(42L) asks for film 42, while invoke(42) asks for page 42 of the
     * list, so a literal's type decides which request is sent.
     */
    operator fun invoke(movieId: Long): ApiCall<MovieDetail> =
        filmRepository.getMovieDetail(endpoints.buildFilmUrl("movie/$movieId")) as ApiCall<MovieDetail>

    /**
     * The page index is placed into the query as given; nothing here checks that it is zero or
     * more.
     */
    operator fun invoke(page: Int): ApiCall<List<MovieItem>> =
        filmRepository.getFilms(endpoints.buildFilmUrl("movies?pageIndex=$page")) as ApiCall<List<MovieItem>>
}

/** The stream address of a film or episode; its url is null when the user may not watch it. */
class GetMovieUrlAccessUseCase(private val filmRepository: FilmRepository) {
    /**
     * Both ids and the online-cinema flag go into the path and query in that order. Example:
     * movieId 7, videoId 3 and isOnlineCinema true build a path that names film 7 and video 3,
     * with the flag set to true.
     */
    operator fun invoke(params: MovieUrlAccessParams): ApiCall<MovieUrlAccess> =
        filmRepository.getUrlAccess(
            endpoints.buildFilmUrl(
                "movie/${params.movieId}/video/${params.videoId}/url?isOnlineCinema=${params.isOnlineCinema}"
            )
        ) as ApiCall<MovieUrlAccess>
}

/** The stream address of a trailer, which needs no subscription. */
class GetMovieTrailerUrlAccessUseCase(private val filmRepository: FilmRepository) {
    /**
     * The path has the same shape as the stream request except for the trailer segment, so videoId
     * here names a trailer rather than an episode.
     */
    operator fun invoke(params: MovieUrlAccessParams): ApiCall<MovieUrlAccess> =
        filmRepository.getUrlAccess(
            endpoints.buildFilmUrl(
                "movie/${params.movieId}/trailer/${params.videoId}/url?isOnlineCinema=${params.isOnlineCinema}"
            )
        ) as ApiCall<MovieUrlAccess>
}

class GetMovieHasAccessUseCase(private val filmRepository: FilmRepository) {
    /**
     * Only movieId and isOnlineCinema of the params are read to build the address.
     */
    operator fun invoke(params: GetMovieHasAccessUseCaseParams): ApiCall<MovieHasAccess> =
        filmRepository.getMovieHasAccess(
            endpoints.buildFilmUrl("movie/${params.movieId}/hasAccess?isOnlineCinema=${params.isOnlineCinema}")
        ) as ApiCall<MovieHasAccess>
}

class LikeMovieUseCase(private val filmRepository: FilmRepository) {
    operator fun invoke(params: LikeMovieParams): ApiCall<Unit> =
        filmRepository.likeMovie(
            endpoints.buildFilmUrl("movie/${params.movieId}/like?isLike=${params.isLike}")
        ) as ApiCall<Unit>
}

class DisLikeMovieUseCase(private val filmRepository: FilmRepository) {
    operator fun invoke(params: DisLikeMovieParams): ApiCall<Unit> =
        filmRepository.disLikeMovie(
            endpoints.buildFilmUrl("movie/${params.movieId}/dislike?isOnlineCinema=${params.isOnlineCinema}")
        ) as ApiCall<Unit>
}

/** The user's vote on a film: the server's count value (1 liked, -1 disliked, 0 none). */
class LikeStatusUseCase(private val filmRepository: FilmRepository) {
    /**
     * The value type is a nullable Int, so a missing vote can arrive as null as well as 0.
     */
    operator fun invoke(movieId: Long): ApiCall<Int?> =
        filmRepository.getLikeStatus(endpoints.buildFilmUrl("movie/$movieId/likeStatus")) as ApiCall<Int?>
}

/** The bought ticket of an online-cinema order. */
class GetCinemaOnlineOrderInfoUseCase(private val filmRepository: FilmRepository) {
    /**
     * Unlike the other film calls, this address comes from the builder's order-info function,
     * which takes the id itself rather than a path. The method is named execute, not invoke, so
     * callers cannot use call syntax.
     */
    fun execute(orderId: Long): ApiCall<CinemaOnlineInfo> =
        filmRepository.getCinemaOnlineInfo(endpoints.buildOrderInfoUrl(orderId)) as ApiCall<CinemaOnlineInfo>
}

/** The problems a viewer can report, from the given address. */
class GetIssueItemsUseCase(private val programRepository: ProgramRepository) {
    /**
     * The url goes to the repository as given, without the film base, so the caller must pass a
     * complete address.
     */
    operator fun invoke(url: String): ApiCall<Response.IssueItemsResponse> =
        programRepository.getIssueItems(url) as ApiCall<Response.IssueItemsResponse>
}

/** The featured cards of one screen section, such as "android_movie_detail". */
class GetFeaturedContentUseCase(private val programRepository: ProgramRepository) {
    /**
     * The section key is passed straight to the repository; this use case builds no address.
     */
    operator fun invoke(sectionKey: String): ApiCall<List<FeaturedContentResponse>> =
        programRepository.getFeaturedContent(sectionKey) as ApiCall<List<FeaturedContentResponse>>
}
