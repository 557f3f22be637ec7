/*
 * Loads the film sliders from the "sliders" path built by buildFilmUrl and fetched through
 * TicketApi.getSliders; the Unit input carries no data.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.film.FilmSlidersItem;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.api.TicketApi;
import com.drariza.anten.utils.MediaUrlHelper;
import base.UseCase;

public final class GetSlidersUseCase extends UseCase {
    @NonNull
    private final TicketApi filmRepository;

    public GetSlidersUseCase(@NonNull TicketApi filmRepository) {
        this.filmRepository = filmRepository;
    }

    public Object invoke(@NonNull Unit unit, Continuation<? super Flow<Resource<List<FilmSlidersItem>>>> $completion) {
        // This uses buildFilmUrl, not the search URL builder that the other film use cases use.
        return filmRepository.getSliders(MediaUrlHelper.ApiEndpoints.INSTANCE.buildFilmUrl("sliders"));
    }


}
