package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.api.TicketApi;
import com.drariza.anten.utils.MediaUrlHelper;
import base.UseCase;

/**
 * Fetches the "sliders" film endpoint; the unit argument is ignored.
 */
public final class GetSlidersUseCase extends UseCase {
    @NonNull
    private final TicketApi filmRepository;

    public GetSlidersUseCase(@NonNull TicketApi filmRepository) {
        this.filmRepository = filmRepository;
    }

    public Object invoke(@NonNull Unit unit, Continuation $completion) {
        // The path is fixed, and the full url is built by buildFilmUrl.
        return filmRepository.getSliders(MediaUrlHelper.ApiEndpoints.INSTANCE.buildFilmUrl("sliders"));
    }


}
