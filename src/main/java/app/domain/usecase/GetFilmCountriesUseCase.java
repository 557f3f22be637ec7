/*
 * Lists film countries: invoke builds a search endpoint with a fixed query and hands it to
 * TicketApi.getCountries, returning the Flow of Resource of a MovieCountry list.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.film.search.MovieCountry;
import java.util.List;

import app.api.TicketApi;
import base.UseCase;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetFilmCountriesUseCase extends UseCase {
    private final TicketApi filmRepository;

    public GetFilmCountriesUseCase(TicketApi filmRepository) {
        Intrinsics.checkNotNullParameter(filmRepository, "filmRepository");
        this.filmRepository = filmRepository;
    }

    public Object invoke(Unit params, Continuation<? super Flow<Resource<List<MovieCountry>>>> continuation) {
        // The query string fixes page 0 with a size of 200 in a single request, and no further
        // pages are requested.
        return this.filmRepository.getCountries(MediaUrlHelper.ApiEndpoints.INSTANCE.buildSearchUrl("Film/countries?pageSize=200&pageIndex=0"));
    }
}
