package app.domain.usecase;

import androidx.annotation.NonNull;

import E8.g_2;
import I8.a_2;
import app.api.TicketApi;
import com.drariza.anten.utils.MediaUrlHelper;
import domain.UseCase;

/**
 * Fetches the "sliders" film endpoint; the unit argument is ignored.
 */
public final class GetSlidersUseCase extends UseCase {
    @NonNull
    private final TicketApi filmRepository;

    public GetSlidersUseCase(@NonNull TicketApi filmRepository) {
        this.filmRepository = filmRepository;
    }

    public Object invoke(@NonNull g_2 unit, a_2 $completion) {
        // The path is fixed, and the full url is built by buildFilmUrl.
        return filmRepository.getTicketCount(MediaUrlHelper.ApiEndpoints.INSTANCE.buildFilmUrl("sliders"));
    }


}
