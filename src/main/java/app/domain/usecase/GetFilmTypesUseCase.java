/*
 * Lists film types by sending the "Film/types" search endpoint to TicketApi.getTypes and returning
 * its Flow of Resource of a MovieType list.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.film.search.MovieType;
import java.util.List;

import app.api.TicketApi;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetFilmTypesUseCase extends UseCase {
    private final TicketApi filmRepository;

    public GetFilmTypesUseCase(TicketApi filmRepository) {
        Intrinsics.checkNotNullParameter(filmRepository, "filmRepository");
        this.filmRepository = filmRepository;
    }

    public Object invoke(Unit params, Continuation<? super Flow<Resource<List<MovieType>>>> continuation) {
        // Unlike the countries call, no paging query is added: the endpoint is sent bare and the
        // Unit argument is ignored.
        return this.filmRepository.getTypes(MediaUrlHelper.ApiEndpoints
                .INSTANCE.buildSearchUrl("Film/types"));
    }
}
