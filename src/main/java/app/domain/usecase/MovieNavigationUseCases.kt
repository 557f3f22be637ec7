/*
 * Two thin wrappers, each building its own use case from the given film repository and forwarding
 * invoke to it. One returns the call for a film's detail by id, the other the call for a stream
 * address by its params.
 */
package app.domain.usecase

import com.drariza.anten.data.response.film.detail.MovieDetail
import com.drariza.anten.data.response.film.detail.MovieUrlAccess
import network.ApiCall
import repository.FilmRepository
import usecase.GetFilmsUseCase
import usecase.GetMovieUrlAccessUseCase
import usecase.MovieUrlAccessParams

/**
 * A film's detail, for starting playback from the films list.
 */
class ProgramInfoUseCases(filmRepository: FilmRepository) {
    private val getFilms = GetFilmsUseCase(filmRepository)

    operator fun invoke(movieId: Long): ApiCall<MovieDetail> = getFilms(movieId)
}

/**
 * A film's or episode's stream address, for starting playback from the films list.
 */
class ProgramTabUseCases(filmRepository: FilmRepository) {
    private val getUrlAccess = GetMovieUrlAccessUseCase(filmRepository)

    operator fun invoke(params: MovieUrlAccessParams): ApiCall<MovieUrlAccess> = getUrlAccess(params)
}
