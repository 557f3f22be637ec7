/*
 * Lists the available film sort orders by fetching the "Film/orderTypes" search URL through
 * TicketApi.getOrderTypes; the Unit argument carries no data.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.film.search.MovieOrderType;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.api.TicketApi;
import com.drariza.anten.utils.MediaUrlHelper;
import base.UseCase;

public final class GetFilmOrderTypesUseCase extends UseCase {
    @NonNull
    private final TicketApi filmRepository;

    public GetFilmOrderTypesUseCase(@NonNull TicketApi filmRepository) {
        this.filmRepository = filmRepository;
    }

    public Object invoke(@NonNull Unit unit, Continuation<? super Flow<Resource<List<MovieOrderType>>>> $completion) {
        // Unlike the genres request, this path has no paging query added.
        return filmRepository.getOrderTypes(MediaUrlHelper.ApiEndpoints.INSTANCE.buildSearchUrl("Film/orderTypes"));
    }


}
