/*
 * Searches film contents. invoke builds the "Film/contents" search URL and passes it, together
 * with the search params and a fixed page size, to TicketApi.getSearchMovie. Companion has a
 * private constructor and no members.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.film.Episode;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.TicketApi;
import com.drariza.anten.utils.MediaUrlHelper;
import base.UseCase;

public final class GetFilmContentsUseCase extends UseCase {

    public static final Companion Companion = new Companion();

    /**
     * The page size is sent with every search, and callers have no way to change it.
     */
    private static final int PAGE_SIZE = 30;

    @NonNull
    private final TicketApi filmRepository;

    public GetFilmContentsUseCase(@NonNull TicketApi filmRepository) {
        this.filmRepository = filmRepository;
    }

    public Object invoke(@NonNull GetSearchMovieUseCaseParams params, Continuation<? super Flow<Resource<List<Episode>>>> $completion) {
        return filmRepository.getSearchMovie(MediaUrlHelper.ApiEndpoints.INSTANCE.buildSearchUrl("Film/contents"), params, PAGE_SIZE);
    }

    public static final class Companion {

        private Companion() {
        }

    }

}
