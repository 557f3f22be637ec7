/*
 * Places a ticket order: invoke builds the film endpoint for "order/create" through
 * MediaUrlHelper, then passes it with the caller's request body to TicketApi.ticketCreateOrder and
 * returns the Flow of Resource that call gives.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.film.ticket.TicketCreateOrderRes;

import app.api.TicketApi;
import base.UseCase;
import com.drariza.anten.data.send.TicketCreateOrderReq;
import com.drariza.anten.utils.MediaUrlHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTicketOrderUseCase extends UseCase {
    private final TicketApi filmRepository;

    public CreateTicketOrderUseCase(TicketApi filmRepository) {
        // Throws at construction when the repository is null, so invoke never has to check it.
        Intrinsics.checkNotNullParameter(filmRepository, "filmRepository");
        this.filmRepository = filmRepository;
    }

    public Object invoke(TicketCreateOrderReq params, Continuation<? super Flow<Resource<TicketCreateOrderRes>>> continuation) {
        return this.filmRepository.ticketCreateOrder(MediaUrlHelper.ApiEndpoints
                .INSTANCE.buildFilmUrl("order/create"), params);
    }
}
