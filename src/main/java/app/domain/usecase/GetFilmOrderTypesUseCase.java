package app.domain.usecase;

import androidx.annotation.NonNull;

import E8.g_2;
import I8.a_2;
import app.api.TicketApi;
import com.drariza.anten.utils.MediaUrlHelper;
import domain.UseCase;

/**
 * Fetches the film order types; the unit argument is ignored.
 */
public final class GetFilmOrderTypesUseCase extends UseCase {
    @NonNull
    private final TicketApi filmRepository;

    public GetFilmOrderTypesUseCase(@NonNull TicketApi filmRepository) {
        this.filmRepository = filmRepository;
    }

    public Object invoke(@NonNull g_2 unit, a_2 $completion) {
        // The endpoint is built by buildSearchUrl.
        return filmRepository.getTickets(MediaUrlHelper.ApiEndpoints.INSTANCE.buildSearchUrl("Film/orderTypes"));
    }


}
