/*
 * Lists film genres by fetching the "Film/genres" search URL through TicketApi.getGenres; the Unit
 * argument carries no data.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.film.search.MovieGenre;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.api.TicketApi;
import com.drariza.anten.utils.MediaUrlHelper;
import base.UseCase;

public final class GetFilmGenresUseCase extends UseCase {
    @NonNull
    private final TicketApi filmRepository;

    public GetFilmGenresUseCase(@NonNull TicketApi filmRepository) {
        this.filmRepository = filmRepository;
    }

    public Object invoke(@NonNull Unit unit, Continuation<? super Flow<Resource<List<MovieGenre>>>> $completion) {
        // The query asks for page 0 with a page size of 200, so genres beyond the first 200 are
        // not fetched.
        return filmRepository.getGenres(MediaUrlHelper.ApiEndpoints.INSTANCE.buildSearchUrl("Film/genres?pageSize=200&pageIndex=0"));
    }


}
